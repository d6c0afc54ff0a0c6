/*
 * Static helper that tests whether a version string equals "8".
 */
package com.evdafen.wowo.mvp.homePage;

public class Versions_pop {

    public static void Versions_pop(String Versions) {
        if (Versions.equals("8")) {
        }
    }


}
