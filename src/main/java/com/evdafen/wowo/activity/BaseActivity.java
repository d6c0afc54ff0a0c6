/*
 * Base for the app's screens: each instance registers itself in WoxingApplication.activitys on
 * create and removes itself on destroy, so Logout can finish every open screen. It fixes portrait
 * orientation, hides the title bar and exposes helpers that swap fragments in R.id.container.
 * Back-key handling works on the same back stack those helpers fill. Resume and pause report to
 * MobclickAgent, and every screen except LoginActivity starts the location service on resume.
 */
package com.evdafen.wowo.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.data.SystemSetting;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FragmentActivity {

	protected FragmentManager mFragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any subclass calls setContentView, which is why subclasses call
		// super.onCreate first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mFragmentManager = getSupportFragmentManager();
		WoxingApplication.activitys.add(this);
	}

	/**
	 * Does nothing when no user id is stored. Otherwise it blanks the four login keys, finishes
	 * every registered activity including this one, and then opens LoginActivity.
	 */
	public void Logout() {
		SystemSetting systemSetting = new SystemSetting(BaseActivity.this);
		if (!TextUtils.isEmpty(systemSetting.getValue("key_user_id"))) {
			systemSetting.setValue("key_is_login", "");
			systemSetting.setValue("key_user_id", "");
			systemSetting.setValue("key_user_name", "");
			systemSetting.setValue("key_user_image_url", "");
			for (android.app.Activity activity : WoxingApplication.activitys) {
				activity.finish();
			}
			startActivity(new Intent(getApplicationContext(), LoginActivity.class));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// LoginActivity is excluded so the location service only starts for screens shown after
		// login.
		if (!(this instanceof LoginActivity)) {
			startService(new Intent("com.evdafen.wowo.service.LocationService").setPackage(getPackageName()));
		}
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * With needBackPressed true, the transaction is pushed so that a later removeContent or back
	 * press can undo it; false makes it permanent for this activity.
	 */
	public void replaceContent(Fragment fragment, boolean needBackPressed) {
		if (needBackPressed) {
			mFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
		} else {
			mFragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
		}
	}

	public void addContent(Fragment fragment, boolean needBackPressed) {
		if (needBackPressed) {
			mFragmentManager.beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit();
		} else {
			mFragmentManager.beginTransaction().add(R.id.container, fragment).commit();
		}
	}

	public void removeContent() {
		mFragmentManager.popBackStackImmediate();
	}

	public void removeAllStackFragment() {
		mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WoxingApplication.activitys.remove(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With zero or one entry the activity finishes instead of popping. This keeps the
			// first fragment pushed (as AuthActivity does) from being popped and leaving an empty
			// container.
			if (mFragmentManager.getBackStackEntryCount() == 1 || mFragmentManager.getBackStackEntryCount() == 0) {
				finish();
			} else {
				removeContent();
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
