/*
 * Stores string settings in one private SharedPreferences file, using the fixed key constants
 * below. Constructing an instance opens the file and assigns it to a static field, so all
 * instances share the handle. getValue and setValue work only after at least one instance has been
 * constructed. Reads return null for absent keys, and each write is committed before setValue
 * returns.
 */
package com.evdafen.wowo.aWoI.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储系统设置
 */
public class SystemSetting {

	/**
	 * 用户名
	 */
	public static final String KEY_USER_NAME = "key_user_name";

	/**
	 * 用户头像
	 */
	public static final String KEY_USER_IMAGE_URL = "key_user_image_url";

	/**
	 * 是否已经登陆
	 */
	public static final String KEY_IS_LOGIN = "key_is_login";

	/**
	 * 是否已安装wo+
	 */
	public static final String KEY_IS_INTRODUCE = "key_is_introduce";

	/**
	 * 用户所在省
	 */
	public static final String KEY_USER_PROVINCE = "key_user_province";

	/**
	 * 用户id
	 */
	public static final String KEY_USER_ID = "key_user_id";

	/**
	 * 验证信息
	 */
	public static final String KEY_UNIQUE_TOKEN = "key_unique_token";

	/**
	 * 好友请求范围
	 */
	public static final String KEY_FRIEND_RANGE = "key_friend_range";

	/**
	 * wo+请求范围
	 */
	public static final String KEY_WOWO_RANGE = "key_wowo_range";

	/**
	 * 用户所在城市
	 */
	public static final String KEY_USER_ADDRESS = "key_user_address";

	/**
	 * 好友个数
	 */
	public static final String KEY_WOWO_COUNT = "key_wowo_count";

	/**
	 * 美景个数
	 */
	public static final String KEY_ATTRACTION_COUNT = "key_attraction_count";

	/**
	 * 美食个数
	 */
	public static final String KEY_FOOD_COUNT = "key_food_count";

	/**
	 * 酒店个数
	 */
	public static final String KEY_STAY_COUNT = "key_stay_count";

	/**
	 * 娱乐个数
	 */
	public static final String KEY_ENTERAINMENT_COUNT = "key_enterainment_count";

	/**
	 * 最后一次更新时间
	 */
	public static final String KEY_LAST_REQUEST_DATE = "key_last_request_date";

	/**
	 * 登录验证密钥
	 */
	public static final String KEY_ACCESS_TOKEN = "key_access_token";


	/**
	 * 授权状态
	 */
	public static final String KEY_LICENCE_STATUS = "key_licence_status";

	/**
	 * Name of the backing preferences file; values saved under one name are not found once a
	 * different name is used.
	 */
	private final static String PREFERENCE_NAME = "com.lql.weight.systemsample";

	private static SharedPreferences settingPreference;

	/**
	 * 构造函数
	 */
	public SystemSetting(Context context) {
		// Overwrites the shared static handle; because the name and mode are fixed, every
		// construction points at the same file.
		settingPreference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 获取
	 */
	public String getValue(String field) {
		// The null default means a key that was never set, such as KEY_USER_ID before the first
		// setValue, reads as null rather than an empty string.
		return settingPreference.getString(field, null);
	}

	/**
	 * 设置
	 */
	public void setValue(String field, String value) {
		SharedPreferences.Editor editor = settingPreference.edit();
		editor.putString(field, value);
		// commit writes synchronously on the calling thread, so the value is stored before
		// setValue returns.
		editor.commit();
	}

}
