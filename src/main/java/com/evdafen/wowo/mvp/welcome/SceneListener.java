/*
 * Tells MobLink which activity to open when a link scene is restored. Only willRestoreScene
 * chooses anything; the other two callbacks just log.
 */
package com.evdafen.wowo.mvp.welcome;

import android.app.Activity;

import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;
import com.evdafen.wowo.mvp.welcome.activity.WelcomeActivity;

public class SceneListener implements RestoreSceneListener {

    @Override
    public void completeRestore(Scene scene) {
        L.e("");
    }

    @Override
    public void notFoundScene(Scene scene) {
        L.e("");
    }

    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        //用户已授权时按场景路径决定恢复的界面
        if ((Boolean) SpUtils.get(WoxingApplication.USER_AUTHORIZATION, false)) {
            // Only the "/app/registered" path changes the target. Any other path falls through to
            // WelcomeActivity.
            String path = scene.path;
            switch (path) {
                case "/app/registered":
                    // The stored "Login" flag picks the target: true opens HomeActivity, and false
                    // or unset opens LoginActivity.
                    if ((Boolean) SpUtils.get("Login", false)) {//判断是否登录过
                        return HomeActivity.class;
                    } else {
                        return LoginActivity.class;
                    }
            }
        }
        // Also reached when the authorization flag is false or unset, whatever the path.
        return WelcomeActivity.class;
    }
}
