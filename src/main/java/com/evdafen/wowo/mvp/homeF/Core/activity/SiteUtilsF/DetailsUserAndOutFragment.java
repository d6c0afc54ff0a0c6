/*
 * Builds the bottom bar of a detail page in code: the publisher's name, a collect toggle, a
 * private message item, and a book button shown only for RV rentals. The host assigns bean (and,
 * for rentals, the rent times) before initView fills the texts. Taps on the items lead to the
 * publisher's page, a collect request through the presenter, a private chat, or the order screen.
 * isAddLast blocks a second collect request while one is pending.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.DetailsUserAndOutContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF.DetailsUserAndOutPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Renting.activity.StartIndentActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * 详情页底部栏：发布者、收藏、私信；房车租赁另有“立即预订”（进入下单）
 */
public class DetailsUserAndOutFragment extends BaseFragment<DetailsUserAndOutPresenter> implements DetailsUserAndOutContract.View {

    public VOSite bean;
    public String rentStartTime;
    public String rentEndTime;
    boolean isOneinitView = true;
    private boolean isAddLast = true;
    TextView userName, collect, message, book;

    @Override
    protected int getLayoutId() {
        // No layout resource is used; onCreateView builds the bar itself.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        userName = item(bar);
        collect = item(bar);
        message = item(bar);
        book = item(bar);
        message.setText("私信");
        book.setText("立即预订");
        view = bar;
        // The presenter is created and attached here so that mPresenter is ready before any tap
        // reaches collect.
        mPresenter = loadPresenter();
        mPresenter.attachView(this);
        return bar;
    }

    private TextView item(LinearLayout bar) {
        TextView tv = new TextView(getContext());
        tv.setPadding(24, 24, 24, 24);
        tv.setOnClickListener(this);
        // Width 0 with weight 1 gives the four items equal shares of the bar.
        bar.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    @Override
    protected DetailsUserAndOutPresenter loadPresenter() {
        return new DetailsUserAndOutPresenter();
    }

    @Override
    public void initView() {
        // Runs once, and only after a bean is set and onCreateView has built the items. An earlier
        // call does nothing, leaving a later call to fill the bar.
        if (!isOneinitView || bean == null || userName == null) return;
        isOneinitView = false;
        if (bean.getUserInfo() != null) userName.setText(bean.getUserInfo().getName());
        collect.setText(bean.getIsCollect() ? "已收藏" : "收藏");
        // A null site type compares unequal to the code, so the button is hidden.
        book.setVisibility(SiteType.房车租赁.getCode().equals(bean.getSiteType()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void otherViewClick(View v) {
        if (bean == null) return;
        if (v == userName && bean.getUserInfo() != null) {
            MeCustomization.setSkipDetailsMyUser(bean.getUserInfo().getId(), getContext());
        } else if (v == collect && isAddLast) {
            isAddLast = false;
            mPresenter.collect(bean.getSiteId());
        } else if (v == message && bean.getUserInfo() != null) {
            privateActivity.startprivateActivity(getContext(), bean.getUserInfo().getId(), bean.getUserInfo().getName(), bean.getUserInfo().getIcon());
        } else if (v == book) {
            // Passes the rent times as the host set them; they are null if the host never set
            // them.
            StartIndentActivity.startStartIndentActivity(getContext(), true, bean.getSiteId(), rentStartTime, rentEndTime);
        }
    }

    @Override
    public void collectSuccess(Boolean data) {
        isAddLast = true;
        // data is the new collect state. The bean is updated too, so its value matches the label.
        bean.setIsCollect(data);
        collect.setText(data ? "已收藏" : "收藏");
    }

    @Override
    public void collectFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
