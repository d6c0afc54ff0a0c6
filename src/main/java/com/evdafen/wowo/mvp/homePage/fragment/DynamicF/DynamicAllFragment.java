/*
 * Fragment built on BaseFragment: the base class inflates the layout, attaches a
 * DynamicAllPresenter and then calls initView, initListener and initData, which here add nothing.
 * The only visible output is the error toast shown for a loginFail message.
 */
package com.evdafen.wowo.mvp.homePage.fragment.DynamicF;

import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.homePage.contract.F.DynamicF.DynamicAllContract;
import com.evdafen.wowo.mvp.homePage.presenter.F.DynamicF.DynamicAllPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * Dynamic page with the "all" and "hot" switches (v2); the nest list arrives through Success.
 */
public class DynamicAllFragment extends BaseFragment<DynamicAllPresenter> implements DynamicAllContract.DynamicAllView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_all;
    }

    @Override
    protected DynamicAllPresenter loadPresenter() {
        return new DynamicAllPresenter();
    }

    @Override
    public void Success(NestWorldBean nestWorldBean) {
    }

    @Override
    public void loginFail(String Msg) {
        Customization.CustomizationToastError(Msg);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void otherViewClick(View view) {
    }

    /**
     * Both loading hooks have empty bodies, so a running request shows no progress indication.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
