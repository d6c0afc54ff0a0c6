/*
 * Process-wide static lists of selector ids; both stay null until assigned, and clearIds resets
 * them.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.selector;

import java.util.List;

public class SelectorCache {

    private static List<String> shownIds;

    private static List<String> pendingIds;

    public static boolean containsId(String id) {
        if (shownIds == null)
            return false;
        // With no list yet, every id counts as absent.
        return shownIds.contains(id);
    }

    public static List<String> getShownIds() {
        // May return null; after clearIds, any list obtained earlier is empty.
        return shownIds;
    }

    public static void clearIds() {
        if (shownIds != null) {
            shownIds.clear();
            shownIds = null;
        }
        if (pendingIds != null) {
            pendingIds.clear();
            pendingIds = null;
        }
    }
}
