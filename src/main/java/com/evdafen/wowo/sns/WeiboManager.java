/*
 * Signs in to Weibo through SSO and keeps the OAuth token with AccessTokenKeeper, reporting
 * results to a WeiboLoginListener. weiboLogin first reads the saved token and reports success if
 * it is still valid. Otherwise it starts SSO authorization, and AuthListener parses the returned
 * bundle: a valid token is saved and reported as success, while an invalid token, a cancel or an
 * SDK exception is reported as failure. The token and the SSO handler are static, so all instances
 * share them.
 */
package com.evdafen.wowo.sns;

import android.app.Activity;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.openapi.StatusesAPI;

public class WeiboManager
{
	/**
	 * Set by weiboLogin and by a successful authorization; sendMsg reads it, so one of those must
	 * have run first.
	 */
	public static Oauth2AccessToken mAccessToken;
	public static SsoHandler mSsoHandler;
	
	public static final String APP_KEY  = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "http://203.0.113.1";
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog,invitation_write";
	
	private WeiboAuth mWeiboAuth;
	private Activity mActivity;
	private WeiboLoginListener weiboLoginListener;
	
	public WeiboManager(Activity activity, WeiboLoginListener listener)
	{
		mActivity = activity;
		weiboLoginListener = listener;
		mWeiboAuth = new WeiboAuth(activity, APP_KEY, REDIRECT_URL, SCOPE);
	}
	
	public void weiboLogin()
	{
		mAccessToken = AccessTokenKeeper.readAccessToken(mActivity);
		if(mAccessToken.isSessionValid())
		{
			if(weiboLoginListener != null)
				weiboLoginListener.authSuccess();
            return;
        } else
        {
            mSsoHandler = new SsoHandler(mActivity, mWeiboAuth);
        	mSsoHandler.authorize(new AuthListener());
        }
	}
	
	public void sendMsg()
	{
	    // Posts a fixed status text with the current token; call it after login so that
	    // mAccessToken is set.
	    StatusesAPI statusesAPI = new StatusesAPI(mAccessToken);
		statusesAPI.update("test", null, null, null);
	}
	
	class AuthListener implements WeiboAuthListener
	{
		@Override
		public void onComplete(Bundle values)
		{
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			if(mAccessToken.isSessionValid())
			{
				if(weiboLoginListener != null)
					weiboLoginListener.authSuccess();
                // Saved only when valid and after the listener has been told, so the next
                // weiboLogin can reuse it without SSO.
                AccessTokenKeeper.writeAccessToken(mActivity, mAccessToken);
            }else
            {
            	if(weiboLoginListener != null)
    				weiboLoginListener.authFailed();
            }
		}

		@Override
		public void onCancel()
		{
			if(weiboLoginListener != null)
				weiboLoginListener.authFailed();
		}

		@Override
		public void onWeiboException(WeiboException e)
		{
			if(weiboLoginListener != null)
				weiboLoginListener.authFailed();
		}
		
	}
	
	public interface WeiboLoginListener
	{
		public void authSuccess();
		public void authFailed();
	}
}
