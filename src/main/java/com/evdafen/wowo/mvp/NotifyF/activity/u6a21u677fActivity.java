/*
 * Activity that pairs the u6a21u677f view with u6a21u677fPresenter and inflates
 * R.layout.activity_main. Apart from creating the presenter and returning the layout id, every
 * lifecycle hook and the Success and Fail callbacks have empty bodies.
 */
package com.evdafen.wowo.mvp.NotifyF.activity;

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
    public void initView() {

     }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View v) {
        // The switch has no cases, so any click routed here does nothing.
        switch (v.getId()) {

        }

    }


    @Override
    public void Success(BaseError baseBean) {

    }

    @Override
    public void Fail(String error) {

    }

}
