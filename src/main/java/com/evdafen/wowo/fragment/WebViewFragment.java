/*
 * Shows a web page in a WebView built in code and titles the activity with the given title. URLs
 * matching the pattern below are passed through HttpUtils.resolve first.
 */
package com.evdafen.wowo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdafen.wowo.http.HttpUtils;

import java.io.IOException;

/**
 * A web page (rules, ads) inside the v1 screens. Pages of the v1 server go to the address set for
 * it (HttpUtils); without that setting nothing is loaded.
 */
public class WebViewFragment extends BaseFragment {
    private String url;
    private String title;

    public WebViewFragment() {
    }

    /**
     * The values also go into the arguments, so a fragment the system re-creates through the empty
     * constructor can read them in onCreateView.
     */
    public WebViewFragment(String url, String title) {
        this.url = url;
        this.title = title;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        WebView web = new WebView(mActivity);
        // With a WebViewClient set, followed links load in this view instead of another app.
        web.setWebViewClient(new WebViewClient());
        mActivity.setTitle(title);
        String target = url;
        if (url != null && url.matches("^https?://203\\.0\\.113\\.\\d+.*")) {
            try {
                target = HttpUtils.resolve(url);
            } catch (IOException e) {
                // A failed resolve shows a blank page, not an error.
                target = "about:blank";
            }
        }
        // A null url reaches here unchanged and also loads the blank page.
        web.loadUrl(target == null ? "about:blank" : target);
        return web;
    }
}
