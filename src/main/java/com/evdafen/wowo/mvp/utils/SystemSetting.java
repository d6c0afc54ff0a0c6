/*
 * Keeps string settings in one private SharedPreferences file under the fixed key names; building
 * an instance opens that file into a static field, which getValue and setValue on every instance
 * then share.
 */
package com.evdafen.wowo.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用于全局变量设置
 */
public class SystemSetting {
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_USER_ADDRESS = "key_user_address";
    public static final String KEY_USER_NAME = "key_user_name";
    public static final String KEY_USER_IMAGE_URL = "key_user_image_url";
    public static final String KEY_USER_PROVINCE = "key_user_province";
    public static final String KEY_IS_INTRODUCE = "key_is_introduce";
    public static final String KEY_IS_LOGIN = "key_is_login";
    public static final String KEY_WOWO_COUNT = "key_wowo_count";
    public static final String KEY_ATTRACTION_COUNT = "key_attraction_count";
    public static final String KEY_ENTERAINMENT_COUNT = "key_enterainment_count";
    public static final String KEY_STAY_COUNT = "key_stay_count";
    public static final String KEY_FOOD_COUNT = "key_food_count";
    public static final String KEY_FRIEND_RANGE = "key_friend_range";
    public static final String KEY_WOWO_RANGE = "key_wowo_range";
    public static final String KEY_ACCESS_TOKEN = "key_access_token";
    public static final String KEY_LAST_REQUEST_DATE = "key_last_request_date";
    public static final String KEY_LICENCE_STATUS = "key_licence_status";
    public static final String KEY_UNIQUE_TOKEN = "key_unique_token";
    private static final String PREFERENCE_NAME = "com.lql.weight.systemlixuan";
    
    /**
     * Static, so each new instance replaces it for all instances; calling getValue or setValue
     * before any instance is built throws NullPointerException.
     */
    private static SharedPreferences settingPreference;
    
    public SystemSetting(Context context) {
        settingPreference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
    
    public String getValue(String key) {
        // Returns null for a key that was never set, so callers must handle null.
        return settingPreference.getString(key, null);
    }
    
    public void setValue(String key, String value) {
        SharedPreferences.Editor editor = settingPreference.edit();
        editor.putString(key, value);
        // commit writes to disk before returning, so the calling thread waits for the save.
        editor.commit();
    }
    
}
