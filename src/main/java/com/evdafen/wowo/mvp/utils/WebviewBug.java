/*
 * Applies a fixed set of WebSettings to the given WebView: JavaScript, DOM storage, wide viewport
 * with overview mode to fit page width. It also installs a plain WebViewClient so followed links
 * load inside the view.
 */
package com.evdafen.wowo.mvp.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Settings every in-app WebView needs: JavaScript and DOM storage on, pages kept in the view.
 */
public class WebviewBug {
    public static void setWebviewBug(WebView webView) {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
