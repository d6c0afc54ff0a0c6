/*
 * Shows the detail page's HTML text in a WebView and hides the pane when there is none. The host
 * sets html before initView runs. initView renders it only once, and only after the WebView has
 * been bound.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;

/**
 * 详情页的富文本（点评/介绍）
 */
public class CommentHtmlFragment extends BaseFragment<BasePresenter> {

    @BindView(R.id.activity_discuss_html)
    LinearLayout activityDiscussHtml;
    @BindView(R.id.WebView)
    WebView WebView;
    public String html;
    /**
     * Cleared on the first render, so later initView calls do not reload the page.
     */
    boolean isOneinitView = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_html;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    public void initView() {
        if (isOneinitView && WebView != null) {
            isOneinitView = false;
            // Without content the pane is hidden.
            activityDiscussHtml.setVisibility(html == null || html.isEmpty() ? View.GONE : View.VISIBLE);
            // Loads with a null base URL and utf-8 encoding; a null html loads as an empty page.
            WebView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initData() {
    }
}
