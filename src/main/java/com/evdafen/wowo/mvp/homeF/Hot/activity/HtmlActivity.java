/*
 * initView builds the WebView in code with JavaScript and DOM storage on, attaches its clients and
 * adds it to the bound root layout. binding is created once, so a repeated initView returns at
 * once. Page titles flow into the title bar, which the share panel later reads. Back and the out
 * button share one path that walks page history first, and the WebView is destroyed with the
 * activity.
 */
package com.evdafen.wowo.mvp.homeF.Hot.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.ActivityHtmlBinding;
import com.evdafen.wowo.mvp.chooser.Share.popShareApp;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.L;

/**
 * In-app browser: shows the page of the "url" extra in a WebView under a title bar with back and
 * share. Links with another scheme than http(s) are handed to the system.
 */
public class HtmlActivity extends BaseActivityNo implements View.OnClickListener {
    private ActivityHtmlBinding binding;
    private WebView webView;

    /**
     * Opens the share panel for a web page; the page title is the share title.
     */
    public static void homeClicShare(Activity activity, String url, TextView title) {
        shareData data = new shareData();
        // The title's text is read at click time, so the share name is the last title the page
        // reported.
        data.setName(title.getText().toString());
        data.setAddress(url);
        data.setUrl("");
        data.setUniqueToken("");
        data.setSiteType(0);
        data.setWwwUrl(url);
        // The hint callback does nothing, so the panel's callback is ignored here.
        popShareApp pop = new popShareApp(activity, data, new popShareApp.InfoHint() {
            @Override
            public void setOnClickListener(String s) {
            }
        });
        pop.showAtLocation(title, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initView() {
        if (binding != null) {
            return;
        }
        binding = ActivityHtmlBinding.bind(findViewById(R.id.activity_html));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://") && url.contains("://")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        // When no app takes the url the exception is logged, and true is still
                        // returned, so the WebView does not try to load it.
                        L.e(url);
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                binding.title.setText(t);
            }
        });
        // Fills the layout root bound as activityHtml, below the title bar views it already holds.
        binding.activityHtml.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra("url");
        // Without the extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {
        binding.out.setOnClickListener(this);
        binding.homeClickShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.out) {
            onBackPressed();
        } else if (v == binding.homeClickShare) {
            // getUrl is the page shown now, which can differ from the starting extra after
            // navigation.
            homeClicShare(this, webView.getUrl(), binding.title);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through page history and closes the activity only when there is none left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView before the activity is torn down.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void showLoading() {
    }

    @Override
    protected void hideLoading() {
    }
}
