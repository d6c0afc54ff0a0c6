// Stand-in for MobLink: getMobID issues an id for the scene and keeps the scene in memory (as MobLink's server keeps it);
// updateNewIntent gives a SceneRestorable activity the scene of a link that carries such an id (query parameter "mobid").
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class MobLink {
    private static final Map<String, Scene> scenes = new HashMap<>();

    public static synchronized void getMobID(Scene scene, ActionListener listener) {
        String id = String.valueOf(scenes.size() + 1);
        scenes.put(id, scene);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(id));
    }

    public static synchronized void updateNewIntent(Intent intent, Activity activity) {
        Uri u = intent == null ? null : intent.getData();
        Scene s = u == null || u.isOpaque() ? null : scenes.get(u.getQueryParameter("mobid"));
        if (s != null && activity instanceof SceneRestorable) ((SceneRestorable) activity).onReturnSceneData(s);
    }
}
