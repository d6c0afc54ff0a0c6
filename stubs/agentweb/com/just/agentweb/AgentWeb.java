// Stand-in for AgentWeb: puts a WebView (with an optional top progress bar) into the given parent, loads the URL, and passes its events to the app's clients.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;

public class AgentWeb {
    private final WebView webView;

    AgentWeb(WebView webView) { this.webView = webView; }

    public static Builder with(Activity activity) { return new Builder(activity); }

    public static Builder with(Fragment fragment) { return new Builder(fragment.requireActivity()); }

    public AgentWeb clearWebCache() { webView.clearCache(true); return this; }

    public WebLifeCycle getWebLifeCycle() { return new WebLifeCycle(); }

    public UrlLoader getUrlLoader() { return new UrlLoader(); }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public class WebLifeCycle {
        public void onResume() { webView.onResume(); }

        public void onPause() { webView.onPause(); }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public class UrlLoader {
        public void reload() { webView.reload(); }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private WebViewClient viewClient;
        private WebChromeClient chromeClient;
        private WebView webView;

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) { this.parent = parent; this.params = params; return this; }

        public Builder useDefaultIndicator() { indicator = true; return this; }

        public Builder setWebViewClient(WebViewClient client) { viewClient = client; return this; }

        public Builder setWebChromeClient(WebChromeClient client) { chromeClient = client; return this; }

        public Builder createAgentWeb() {
            FrameLayout box = new FrameLayout(activity);
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            box.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setVisibility(View.GONE);
            if (indicator) box.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
            webView.setWebViewClient(viewClient != null ? viewClient : new android.webkit.WebViewClient());
            // Only the progress, title and file-chooser callbacks reach the app's client here,
            // while AgentWeb passes every WebChromeClient callback through to it.
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    bar.setProgress(progress);
                    bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                    if (chromeClient != null) chromeClient.onProgressChanged(view, progress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) { if (chromeClient != null) chromeClient.onReceivedTitle(view, title); }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                    return chromeClient != null && chromeClient.onShowFileChooser(view, callback, params);
                }
            });
            if (parent != null) parent.addView(box, params != null ? params : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return this;
        }

        public Builder ready() { return this; }

        public AgentWeb go(String url) {
            if (webView == null) createAgentWeb();
            if (url != null) webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
