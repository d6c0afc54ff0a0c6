/*
 * Finds Activities in three ways. getCurrentActivity reads the framework's private ActivityThread
 * records by reflection, and any reflection failure gives null. findActivity unwraps a Context
 * through its ContextWrapper chain. isActivityGone counts a null, finishing or destroyed Activity
 * as gone.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;

public final class ActivityUtils {

	@SuppressLint("PrivateApi")
	public static Activity getCurrentActivity() {
		try {
			// 反射获取 ActivityThread 类，该类包含当前应用进程的所有信息
			Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");


			// 获取当前 ActivityThread 实例
			Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);

			// 获取 ActivityThread 中存储的所有 Activity
			Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
			// The field is private framework state, so it must be made accessible before get, or
			// an exception ends the lookup with null.
			activitiesField.setAccessible(true);
			@SuppressWarnings("unchecked")
			Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

			// 如果 activities 为空，返回 null
			if (activities == null) return null;

			// 遍历存储的 Activity，找到未暂停的 Activity
			for (Object activityRecord : activities.values()) {
				Class<?> activityRecordClass = activityRecord.getClass();
				// getDeclaredField looks only at the record's own class, so a field inherited from
				// a superclass throws, and the whole method returns null.
				Field pausedField = activityRecordClass.getDeclaredField("paused");
				pausedField.setAccessible(true);

				// 判断 Activity 是否未暂停
				if (!pausedField.getBoolean(activityRecord)) {
					Field activityField = activityRecordClass.getDeclaredField("activity");
					activityField.setAccessible(true);
					Activity activity = (Activity) activityField.get(activityRecord);
					if (activity != null) {
						Objects.toString(activity.getComponentName());
					}
					// The first unpaused record in map iteration order wins, even when its
					// activity is null; later records are not checked.
					return activity;
				}
			}
		} catch (Throwable ignored) {
		}
		return null;
	}

	public static Activity findActivity(Context ctx) {
		if (ctx instanceof Activity) {
			return (Activity) ctx;
		}

		Context curr = ctx;
		while (curr instanceof ContextWrapper) {
			if (curr instanceof Activity) {
				return (Activity) curr;
			}
			curr = ((ContextWrapper) curr).getBaseContext();
		}
		// Reached when the chain ends in a non-wrapper context, or when ctx is null, since
		// instanceof is false for null.
		return null;
	}

	public static boolean isActivityGone(Activity activity) {
		if (activity == null) return true;
		if (activity.isFinishing()) return true;
		if (activity.isDestroyed()) return true;
		return false;
	}
}
