// Stand-in for MobLink's RestoreSceneListener.
package com.mob.moblink;

import android.app.Activity;

public interface RestoreSceneListener {
    Class<? extends Activity> willRestoreScene(Scene scene);
    void completeRestore(Scene scene);
    void notFoundScene(Scene scene);
}
