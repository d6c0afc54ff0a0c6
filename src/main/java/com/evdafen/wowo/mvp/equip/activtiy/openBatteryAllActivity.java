/*
 * Hosts OpenBatteryAllFragment in a data-bound layout whose viewModel variable is set to the base
 * class's MainViewModel, and adds that fragment only when the activity is first created.
 */
package com.evdafen.wowo.mvp.equip.activtiy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.ActivityOpenBatteryAllBinding;
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.MainViewModel;
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.OpenBatteryAllFragment;
import com.evdafen.wowo.mvvm.base.BaseActivity;

public class openBatteryAllActivity extends BaseActivity<MainViewModel, ActivityOpenBatteryAllBinding>  {

    /**
     * deviceunique goes into the extras under the "deviceunique" key; none of the code here reads
     * it back.
     */
    public static void startopenBatteryAllActivity(Activity mContext,String deviceunique){
        Intent intent = new Intent(mContext, openBatteryAllActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("deviceunique",deviceunique);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_open_battery_all;
    }

    @Override
    public void setViewModel() {
        // Binds the view model into the layout so expressions in activity_open_battery_all can use
        // it.
        binding.setViewModel(mViewModel);
    }

    @Override
    public void processLogic(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the existing fragment, so it is added
        // only on a fresh start; commitNow runs the transaction at once rather than queuing it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OpenBatteryAllFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }
}
