/*
 * Shows web pages in the home screen through AgentWeb, starting from the goods list address.
 * initView builds the web view once per fragment view, and the lifecycle overrides forward pause,
 * resume and destroy to it. The page client tracks the current address and shows the back button
 * only off the start page; the chrome client copies page titles into the header.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Hot.activity.HtmlActivity;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.mvp.base.BaseFragmentNoV4;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class HtmlFragment extends BaseFragmentNoV4 {
    /**
     * Set in onCreateView and released in onDestroyView, after the base class has handled the
     * view's teardown.
     */
    Unbinder unbinder;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_click_refresh)
    LinearLayout homeClickRefresh;
    @BindView(R.id.home_click_share)
    LinearLayout homeClickShare;
    @BindView(R.id.activity_html)
    LinearLayout activityHtml;
    @BindView(R.id.all_top_px)
    LinearLayout all_top_px;
    private String goodUurl = UrlHelper.goodslist;
    /**
     * Updated to each page that starts loading, so sharing uses the page on screen rather than the
     * start address.
     */
    private String thisUurl = goodUurl;
    private AgentWeb mAgentWeb;
    /**
     * Guards initView so the web view is built only once per view, even if the base class calls
     * initView again for the same view.
     */
    private boolean isOneinitView = true;
    /**
     * Allows the not-installed toast and its fallback load only once; unlike isOneinitView it is
     * never reset, so the limit holds for the fragment's whole lifetime.
     */
    private boolean isOneToast = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_f;
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            L.e(goodUurl);
            // Pushes the header below the app-wide top margin; the cast requires all_top_px to sit
            // in a LinearLayout parent.
            LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) all_top_px.getLayoutParams();
            pp.topMargin = WoxingApplication.home_marginTop;
            all_top_px.setLayoutParams(pp);
            mAgentWeb = AgentWeb.with(HtmlFragment.this)
                    .setAgentWebParent(activityHtml, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebViewClient(mWebViewClient) //设置WebViewClient.
                    .setWebChromeClient(mWebChromeClient) //设置WebChromeClient。
                    .createAgentWeb()
                    .ready()
                    .go(goodUurl);

            mAgentWeb.clearWebCache();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Destroys the web view and drops it, then clears the guard so the next initView call for
        // a new view builds a fresh one.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        isOneinitView = true;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPause() {
        // Forwards pause and resume to the web view before the base class handles them; mAgentWeb
        // is null once the view has been destroyed, hence the checks.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        private HashMap<String, Long> timer = new HashMap<>();

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            timer.put(url, System.currentTimeMillis());
            thisUurl = url;
            // The comparison is exact: a start page reached through a redirect, or with any
            // character changed, counts as a different page and keeps the back button visible.
            if (url.equals(goodUurl)) {
                out.setVisibility(View.GONE);
            } else {
                out.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // An empty address only sets the header text; returning false lets the web view handle
            // the request itself.
            if (TextUtils.isEmpty(url)) {
                title.setText("系统版本低于5.0");
                return false;
            }
            try {
                if (!url.startsWith("http://") && !url.startsWith("https://") && url.contains("://")) {
                    //如果不是http  而且包含"://"
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    L.e(url);
                    return true;
                }
            } catch (Exception e) {
                L.e(url);
                e.printStackTrace();
                if (isOneToast) {
                    isOneToast = false;
                    String[] strings = url.split(":");
                    Toast.makeText(getContext(), "未安装" + strings[0], Toast.LENGTH_SHORT).show();
                    view.loadUrl("https://" + strings[1]);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * The file chooser request is claimed by returning true without ever calling the callback.
     */
    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            //重写方法
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String t) {
            title.setText(t);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            //重写方法
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            //重写方法
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            //重写方法
        }

    };

    /**
     * Refresh reloads the current page, share passes the current address and the header view to
     * HtmlActivity, and back steps through the web history.
     */
    @OnClick({R.id.home_click_refresh, R.id.home_click_share, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_click_refresh:
                mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.home_click_share:
                HtmlActivity.homeClicShare(getActivity(), thisUurl, title);
                break;
            case R.id.out:
                if (mAgentWeb != null) {
                    mAgentWeb.back();
                }
                break;
        }
    }


}
