/*
 * Activity that creates a u6a21u677fPresenter in loadPresenter, uses the activity_main layout and
 * implements the contract's view interface. Its setup hooks, loading hooks and Success and Fail
 * callbacks have empty bodies, and the click switch has no cases, so nothing on screen changes in
 * response to the presenter.
 */
package com.evdafen.wowo.mvp.Mvpu6a21u677f.activity;

import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.Mvpu6a21u677f.contract.u6a21u677fContract;
import com.evdafen.wowo.mvp.Mvpu6a21u677f.presenter.u6a21u677fPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class u6a21u677fActivity extends BaseActivity<u6a21u677fPresenter> implements u6a21u677fContract.u6a21u677fView {

    @Override
    public u6a21u677fPresenter loadPresenter() {
        return new u6a21u677fPresenter();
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
        switch (view.getId()) {

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void Success(BaseError result) {

    }

    @Override
    public void Fail(String message) {

    }
}
