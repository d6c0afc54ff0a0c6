// Stand-in for SecVerify's UiSettings: the look of the one-click login page (never shown here).
package com.mob.secverify.datatype;

public class UiSettings { }
