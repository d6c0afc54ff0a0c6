// Stand-in for SecVerify's UiLocationHelper: screen positions of the login page's views (none, the page never opens here).
package com.mob.secverify;

import java.util.HashMap;

public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();

    public static UiLocationHelper getInstance() { return INSTANCE; }

    public HashMap<String, int[]> getViewLocations() { return new HashMap<>(); }
}
