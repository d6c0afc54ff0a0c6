// Stand-in for MobLink: no MobLink server issues link ids here (getMobID fails); a link Intent's own path and query become the Scene.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public class MobLink {
    public static void getMobID(Scene scene, ActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new Throwable("MobLink service not available")));
    }

    /** Gives a SceneRestorable activity the scene of a link Intent (its data path and query parameters). */
    public static void updateNewIntent(Intent intent, Activity activity) {
        Uri u = intent == null ? null : intent.getData();
        if (u == null || u.getPath() == null || !(activity instanceof SceneRestorable)) return;
        Scene s = new Scene();
        s.path = u.getPath();
        s.params = new HashMap<>();
        for (String k : u.getQueryParameterNames()) s.params.put(k, u.getQueryParameter(k));
        ((SceneRestorable) activity).onReturnSceneData(s);
    }
}
