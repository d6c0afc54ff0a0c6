/*
 * Navigation screen for uploading vehicle info. getLayoutId supplies the layout, onCreate binds
 * the annotated views with ButterKnife, and taps go through onViewClicked to open
 * UpRentingActivity or go back. The init and loading hooks do nothing here.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;

/**
 * 上传车辆信息的导航页
 */

public class UpCarHomeActivity extends BaseActivityNo {
    @BindView(R.id.activity_up_car_home)
    RelativeLayout activityUpCarHome;
    @BindView(R.id.activity_up_car_home_1)
    TextView activityUpCarHome1;
    @BindView(R.id.activity_up_car_home_2)
    TextView activityUpCarHome2;
    @BindView(R.id.activity_up_car_home_3)
    TextView activityUpCarHome3;
    @BindView(R.id.activity_up_car_home_4)
    TextView activityUpCarHome4;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_car_home;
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
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the fields are looked up only once the base class
        // setup has run.
        ButterKnife.bind(this);
    }

    @OnClick({2131756391, 2131756392, 2131756393, 2131756394})
    public void onViewClicked(View view) {
        // Only the second and fourth items react. Any other clicked id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.activity_up_car_home_2://添加
                // This screen is not finished, so it stays under the new form and is shown again
                // on return.
                startActivity(new Intent(this,UpRentingActivity.class));
                break;
            case R.id.activity_up_car_home_4://返回
                // Same path as the system back key.
                onBackPressed();
                break;
        }
    }
}
