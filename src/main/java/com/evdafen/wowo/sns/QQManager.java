/*
 * Starts QQ login through the Tencent QQAuth SDK and reports the outcome to a QQLoginListener.
 * qqLogin reports success at once when the session is still valid. Otherwise it starts the SDK
 * login, whose callback maps completion to authSuccess and maps an error or a cancel to
 * authFailed.
 */
package com.evdafen.wowo.sns;

import android.app.Activity;

import com.evdafen.wowo.utils.ToastUtil;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQManager
{
	public static final String APP_KEY = "YOUR_QQ_APP_ID";
	private Activity mActivity;
	private QQLoginListener mQQLoginListener;

    /**
     * Static, so each new QQManager replaces the instance used by all the others.
     */
    public static QQAuth mQQAuth;
	
	public QQManager(Activity activity, QQLoginListener listener)
	{
		mActivity = activity;
		mQQLoginListener = listener;
		mQQAuth = QQAuth.createInstance(APP_KEY, activity);
	}
	
	public void qqLogin()
	{
		if(mQQAuth == null)
		{
			ToastUtil.showShortToast(mActivity, "QQ登录失败");
			return;
		}
		if (!mQQAuth.isSessionValid())
        {
            mQQAuth.login(mActivity, "all", new BaseUiListener());
        }else{
		if(mQQLoginListener != null)
			mQQLoginListener.authSuccess();
        }
	}
	
	private class BaseUiListener implements IUiListener
	{
		@Override
		public void onComplete(Object response)
		{
			// Assumes the SDK returns a JSONObject; the nickname, when present, is only shown as a
			// toast and is not passed on.
			JSONObject json = (JSONObject) response;
			if(json.has("nickname"))
			{
				try {
					ToastUtil.showShortToast(mActivity, json.getString("nickname"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(mQQLoginListener != null)
				mQQLoginListener.authSuccess();
		}

		@Override
		public void onError(UiError e)
		{
			if(mQQLoginListener != null)
				mQQLoginListener.authFailed();
		}

		@Override
		public void onCancel()
		{
			if(mQQLoginListener != null)
				mQQLoginListener.authFailed();
		}
	}
	
	public interface QQLoginListener
	{
		public void authSuccess();
		public void authFailed();
	}
}
