/*
 * Supplies a new PlaceholderPresenter and the activity_main layout to the MVP base activity. The
 * view, loading and result callbacks take no action, so a result changes nothing on screen.
 */
package com.evdafen.wowo.mvp.MvpPlaceholder.activity;

import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MvpPlaceholder.contract.PlaceholderContract;
import com.evdafen.wowo.mvp.NotifyF.presenter.PlaceholderPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * Screen of the MVP template: the presenter's get() result goes to Success or Fail.
 */
public class PlaceholderActivity extends BaseActivity<PlaceholderPresenter> implements PlaceholderContract.PlaceholderView {

    @Override
    public PlaceholderPresenter loadPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void Success(BaseError o) {
    }

    @Override
    public void Fail(String string) {
    }
}
