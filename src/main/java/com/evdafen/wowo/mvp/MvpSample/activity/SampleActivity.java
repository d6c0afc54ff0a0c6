/*
 * Screen paired with SamplePresenter through loadPresenter() that uses the activity_main layout;
 * the presenter reports its request outcome back through Success(BaseError) or Fail(String).
 */
package com.evdafen.wowo.mvp.MvpSample.activity;

import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MvpSample.contract.SampleContract;
import com.evdafen.wowo.mvp.MvpSample.presenter.SamplePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class SampleActivity extends BaseActivity<SamplePresenter> implements
        SampleContract.SampleView {

    @Override
    public SamplePresenter loadPresenter() {
        // A new presenter instance is created on every call.
        return new SamplePresenter();
    }


    /**
     * SamplePresenter calls this when the model's request delivers a BaseError; Fail receives the
     * error message instead.
     */
    @Override
    public void Success(BaseError base) {

    }

    @Override
    public void Fail(String falsea) {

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
}
