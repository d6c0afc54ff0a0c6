/*
 * A screen on BaseActivity that asks PacketPresenter for a cash result and shows it. initView
 * hides the result layout. A tap on activity_packet_ok calls tipShare once, and isAddLast blocks
 * repeats until Success sets it back. Success with status "OK" hides the icon and button and shows
 * the layout with the cash value, Fail shows an error toast, and activity_packet_ok_2 closes the
 * screen.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homePage.bean.PacketBean;
import com.evdafen.wowo.mvp.homePage.contract.PacketContract;
import com.evdafen.wowo.mvp.homePage.presenter.PacketPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;

public class PacketActivity extends BaseActivity<PacketPresenter> implements PacketContract.PacketView {


    @BindView(R.id.activity_packet_ic_1)
    ImageView activityPacketIc1;
    @BindView(R.id.activity_packet_tv)
    TextView activityPacketTv;
    @BindView(R.id.activity_packet)
    RelativeLayout activityPacket;
    @BindView(R.id.activity_packet_ll)
    LinearLayout activityPacketLl;
    @BindView(R.id.activity_packet_ok)
    TextView activityPacketOk;
    @BindView(R.id.activity_packet_ok_2)
    TextView activityPacketOk2;

    /**
     * True while a tipShare request may be sent; initHttp clears it and Success sets it again.
     */
    private boolean isAddLast = true;
    /**
     * Makes initView hide the result layout only on its first run, even if the base class calls it
     * again.
     */
    private boolean isOneinitView = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_packet;
    }

    @Override
    protected PacketPresenter loadPresenter() {
        return new PacketPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void Success(PacketBean isData){
        // Reset before the status check, so a non-"OK" reply also allows another request.
        isAddLast = true;
        // equals is called on the returned status, so a null status throws here.
        if (isData.getStatus().equals("OK")){
            activityPacketOk.setText("确定");
            activityPacketIc1.setVisibility(View.GONE);
            activityPacketOk.setVisibility(View.GONE);
            activityPacketLl.setVisibility(View.VISIBLE);
            activityPacketTv.setText(""+isData.getCash());
        }
    }
    @Override
    public void Fail(String Msg){
        Customization.CustomizationToastError(Msg);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            activityPacketLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * With isAddLast false, a second tap before Success arrives sends nothing.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.tipShare("活动");
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @OnClick({R.id.activity_packet_ok_2, R.id.activity_packet_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_packet_ok_2:
                finish();
                break;
            case R.id.activity_packet_ok:
                initHttp();
                break;
        }
    }


@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        }


}
