/*
 * Fills BaseActivity's hooks with a layout id, a new GetActivityPresenter, no view setup and one
 * fetch in initData. Of the callbacks only Fail acts, showing an error toast; Success and the
 * loading hooks are empty.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetActivityContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.GetActivityPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * Template screen of the MVP layer (v1): runs the presenter's single fetch on open and reports a
 * failure.
 */
public class GetActivityActivity extends BaseActivity<GetActivityPresenter> implements GetActivityContract.GetActivityView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_activity;
    }

    @Override
    protected GetActivityPresenter loadPresenter() {
        return new GetActivityPresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Starts the presenter's fetch; the result arrives later through Success or Fail.
        mPresenter.get();
    }

    @Override
    public void Success(BaseError base) {
    }

    @Override
    public void Fail(String message) {
        Customization.CustomizationToastError(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
