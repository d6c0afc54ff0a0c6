// Stand-in for the Weibo SDK's StatusesAPI: posting needs a valid token and the Weibo service, neither available here, so update reports a WeiboException.
package com.sina.weibo.sdk.openapi;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class StatusesAPI {
    private final Oauth2AccessToken token;

    public StatusesAPI(Oauth2AccessToken token) { this.token = token; }

    public void update(String content, String lat, String lon, RequestListener l) {
        if (l != null) l.onWeiboException(new WeiboException(token != null && token.isSessionValid() ? "Weibo service not available" : "no valid access token"));
    }
}
