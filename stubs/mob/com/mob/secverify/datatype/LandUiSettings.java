// Stand-in for SecVerify's LandUiSettings: the look of the one-click login page (never shown here).
package com.mob.secverify.datatype;

public class LandUiSettings { }
