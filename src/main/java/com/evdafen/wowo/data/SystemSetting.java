/*
 * Wraps one private SharedPreferences file as a string-only key/value store, and lists the keys
 * the app keeps in it. Each instance opens the file through the given Context; getValue returns
 * null for an absent key, and setValue commits synchronously, so a value written is visible to the
 * next read.
 */
package com.evdafen.wowo.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SystemSetting {

    /**
     * Changing this string points to a different preferences file, so values saved under the old
     * name would no longer be read.
     */
    private static final String PREFERENCE_NAME = "com.lql.weight.system";
    private SharedPreferences settingPreference;

    public SystemSetting(Context context)
    {
        settingPreference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }


    public String getValue(String key)
    {
        // With a null default, an absent key and a removed key both read back as null.
        return settingPreference.getString(key, null);
    }


    public void setValue(String key, String value)
    {
        SharedPreferences.Editor editor = settingPreference.edit();
        // Passing null as the value removes the key, after which getValue returns null.
        editor.putString(key, value);
        // commit() writes on the calling thread and blocks until done, unlike apply(); its boolean
        // result is not checked here.
        editor.commit();
    }


    /**
     * Every key holds a String, since getValue and setValue handle only strings, so counts and
     * flags are stored as text.
     */
    public static final String KEY_IS_INTRODUCE = "key_is_introduce";
    public static final String KEY_IS_LOGIN = "key_is_login";
    public static final String KEY_UNIQUE_TOKEN = "key_unique_token";
    public static final String KEY_ACCESS_TOKEN = "key_access_token";
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_USER_NAME = "key_user_name";
    public static final String KEY_USER_IMAGE_URL = "key_user_image_url";
    public static final String KEY_WOWO_COUNT = "key_wowo_count";
    public static final String KEY_ATTRACTION_COUNT = "key_attraction_count";
    public static final String KEY_STAY_COUNT = "key_stay_count";
    public static final String KEY_FOOD_COUNT = "key_food_count";
    public static final String KEY_ENTERAINMENT_COUNT = "key_enterainment_count";
    public static final String KEY_WOWO_RANGE = "key_wowo_range";
    public static final String KEY_FRIEND_RANGE = "key_friend_range";
    public static final String KEY_LICENCE_STATUS = "key_licence_status";
    public static final String KEY_LAST_REQUEST_DATE = "key_last_request_date";
}
