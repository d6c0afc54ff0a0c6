// Stand-in for SecVerify's PageCallback: the login page's open/fail code.
package com.mob.secverify;

public interface PageCallback { void pageCallback(int code, String message); }
