/*
 * Hosts LoginFragment in the shared activity layout. loginSuccess copies the session fields into
 * static fields of WoxingApplication and writes them, along with the count values, through
 * SystemSetting. It then starts MainActivity and closes. onActivityResult passes results to
 * WeiboManager's static SSO handler so that a Weibo authorization can complete.
 */
package com.evdafen.wowo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.fragment.login.LoginFragment;
import com.evdafen.wowo.sns.WeiboManager;

public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);

        replaceContent(new LoginFragment(), true);

    }

    /**
     * The five count arguments are only stored through SystemSetting; they are not kept in
     * WoxingApplication. Every value, including the "key_is_login" flag, is stored as a string.
     */
    public void loginSuccess(String userId, String username,String imageUrl, String accessToken, String uniqueToken,String wowoCount, String attractionCount, String stayCount, String foodCount,
                             String enterainmentCount, String auth_status) {
        WoxingApplication.userId = userId;
        WoxingApplication.userName = username;
        WoxingApplication.imageUrl = imageUrl;
        WoxingApplication.accessToken = accessToken;
        WoxingApplication.uniqueToken = uniqueToken;
        WoxingApplication.licenseAuthStatus = auth_status;

        SystemSetting systemSetting = new SystemSetting(this);
        systemSetting.setValue("key_is_login", "true");
        systemSetting.setValue("key_user_id", userId);
        systemSetting.setValue("key_user_name", username);
        systemSetting.setValue("key_user_image_url", imageUrl);
        systemSetting.setValue("key_access_token",accessToken);
        systemSetting.setValue("key_unique_token",uniqueToken);
        systemSetting.setValue("key_licence_status",auth_status);
        systemSetting.setValue("key_wowo_count",wowoCount);
        systemSetting.setValue("key_attraction_count",attractionCount);
        systemSetting.setValue("key_stay_count",stayCount);
        systemSetting.setValue("key_food_count",foodCount);
        systemSetting.setValue("key_enterainment_count",enterainmentCount);

        // Finishing after starting MainActivity takes the login screen off the back stack.
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipped when no SSO handler is set, so results unrelated to Weibo pass through without
        // error.
        if( WeiboManager.mSsoHandler != null){
            WeiboManager.mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
