// Stand-in for JCore's JCollectionAuth: records whether the user allowed device-identifier collection.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static Boolean auth;

    /**
     * Only stores the choice.
     */
    public static void setAuth(Context c, boolean b) { auth = b; }
}
