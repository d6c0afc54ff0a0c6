/*
 * Skeleton MVP screen: loadPresenter supplies a new presenter, getLayoutId points at the main
 * layout, and every other callback is empty, so the screen only shows that layout and reacts to no
 * data, loading state or click.
 */
package com.evdafen.wowo.mvp.homeF.Hot.activity;

import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.Mvpu6a21u677f.contract.u6a21u677fContract;
import com.evdafen.wowo.mvp.Mvpu6a21u677f.presenter.u6a21u677fPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 *  MVP模板
 */
public class u6a21u677fActivity extends BaseActivity<u6a21u677fPresenter> implements u6a21u677fContract.u6a21u677fView {


    @Override
    public void Success(BaseError data) {

    }

    @Override
    public void Fail(String msg) {

    }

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
    public void otherViewClick(View v) {
        // The add case and the default case both just break, so a click on any view, add included,
        // currently does nothing.
        switch (v.getId()) {
            case R.id.add:

                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

}
