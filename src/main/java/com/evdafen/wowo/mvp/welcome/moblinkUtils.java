/*
 * Asks MobLink for an ID for the "/app/registered" scene, carrying the user's unique token as a
 * parameter. The ID arrives later through the callback and is only logged, appended to the share
 * URI as mobid.
 */
package com.evdafen.wowo.mvp.welcome;

import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class moblinkUtils {
    public static void start() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("UniqueToken", WoxingApplication.getUserUniqueToken());//获取用户token
        Scene scene = new Scene();
        // Must match the path that SceneListener checks, or the restored link opens
        // WelcomeActivity.
        scene.path = "/app/registered";
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener() {
            @Override
            public void onResult(Object o) {
                String id = o.toString();
                L.e("SHARE_APP_URI=" + UrlHelper.SHARE_APP_URI + "&mobid=" + id);
            }

            @Override
            public void onError(Throwable throwable) {
                L.e("");
            }
        });

    }
}
