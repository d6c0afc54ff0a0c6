/*
 * Screen that shows and changes which third-party accounts are linked to the user, tracked as open
 * types 1 and 3 behind two checkboxes. The first initData, with no data yet, asks the presenter
 * for the binding list; on success the list is stored and initData runs again to tick the matching
 * boxes. Tapping a box starts ShareSDK authorization for that platform. onComplete then sends the
 * platform user id and unionid to presenter.bindOpen, and a successful bind fetches the list
 * again. The isAddLast flag lets only one request run at a time, and UI feedback from ShareSDK
 * callbacks is posted through UIHandler to handleMessage.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.bindOpenBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.bindOpenContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.bindOpenPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

import java.util.HashMap;
import java.util.Map;

public class bindOpenActivity extends BaseActivity<bindOpenPresenter> implements bindOpenContract.View, Handler.Callback, PlatformActionListener {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_inform_set_cb_1)
    CheckBox activityInformSetCb1;
    @BindView(R.id.activity_inform_set_cb_2)
    CheckBox activityInformSetCb2;
    /**
     * Message codes posted through UIHandler and switched on in handleMessage.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;

    /**
     * True while no presenter request is running. initHttp and onComplete both skip their request
     * when it is false, and every presenter callback sets it back to true.
     */
    private boolean isAddLast = true;
    /**
     * Last binding list from the server. It stays null until the first getBbindDataSuccess, which
     * decides the branch taken in initData.
     */
    private bindOpenBean bean;

    @Override
    public bindOpenPresenter loadPresenter() {
        return new bindOpenPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_open;
    }

    public static void startbindOpenActivity(Activity activity) {
        Intent intent = new Intent(activity, bindOpenActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initView() {
        title.setText("绑定、解绑第三方应用");

    }

    @Override
    public void initData() {
        // With no data yet, it requests the list and clears both boxes; with data, it only ticks
        // boxes.
        if(bean==null){
            initHttp();
            activityInformSetCb1.setChecked(false);
            activityInformSetCb2.setChecked(false);
        }else{
            // A null list shows a toast and leaves both boxes in their current state.
            if(bean.getOpenAuthList()==null){
                ToastUtil.setToastContextShort("获取失败",this);
                return;
            }
            // Entries with open type 1 tick the first box and type 3 the second; other types are
            // ignored. Boxes are only ever set true here, so a box that is already ticked stays
            // ticked even if its entry is missing from a refreshed list.
            for (int i=0;i<bean.getOpenAuthList().size();i++){
                if(bean.getOpenAuthList().get(i).getOpenType()==1){
                    activityInformSetCb1.setChecked(true);
                }
                if(bean.getOpenAuthList().get(i).getOpenType()==3){
                    activityInformSetCb2.setChecked(true);
                }
            }
        }
    }

    private void initHttp(){
        if (isAddLast) {
            isAddLast=false;
            showLoading();
            mPresenter.getBbindData();
        }
    }



    @Override
    public void getBbindDataSuccess(bindOpenBean data) {
        // The bean is stored before initData, so initData takes the tick branch rather than
        // requesting again.
        isAddLast=true;
        hideLoading();
        this.bean=data;
        initData();
    }

    @Override
    public void getBbindDataFail(String msg) {

        isAddLast=true;
        hideLoading();
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void bindOpenSuccess(Object data) {
        // The flag must be reset before initHttp, which otherwise returns without sending the
        // refresh request.
        isAddLast=true;
        hideLoading();
        initHttp();
    }

    @Override
    public void bindOpenFail(String msg) {

        isAddLast=true;
        hideLoading();
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View v) {

    }

    @OnClick({R.id.out, R.id.activity_inform_set_cb_1, R.id.activity_inform_set_cb_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.activity_inform_set_cb_1:
                sns_type="1";
                sns_name="QQ";
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.activity_inform_set_cb_2:
                sns_type="3";
                sns_name="微信";
                authorize(ShareSDK.getPlatform(Wechat.NAME));
                break;
        }
    }
    private void authorize(Platform plat) {
        // Any stored authorization is removed first, so each tap goes through the platform login
        // again and onComplete gets fresh user data.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.setPlatformActionListener(this);
        plat.showUser(null);//授权并获取用户信息

    }
    /**
     * Written by the click that started authorization and read in onComplete when bindOpen is
     * sent.
     */
    private String sns_type="";//1=QQ,3=微信
    private String sns_name="";//QQ,微信

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Stays empty when the user-info map has no "unionid" key; bindOpen is then sent with an
        // empty string.
        String unionid="";
        if (action == Platform.ACTION_USER_INFOR) {
            /*授权成功的回调*/
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            L.e("绑定、解绑第三方应用","====================");
              for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                  Object key = entry.getKey();
                  Object value = entry.getValue();
                  if(key.equals("unionid")){
                  unionid=value.toString();
                  }

              }
            L.e("绑定、解绑第三方应用","====================");
                // If another request is still running, this authorization result is dropped and
                // bindOpen is not sent.
                if (isAddLast) {
                    isAddLast=false;
                    mPresenter.bindOpen(sns_type,platform.getDb().getUserId(), unionid);
                }
        }
        // The platform name goes in msg.obj, where handleMessage uses it as the format argument
        // for the logging-in string.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_LOGIN;
            msg.obj = platform.getName();
            UIHandler.sendMessage(msg, this);
        }

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The overlay is hidden here right away, and the error toast is posted only for the
        // user-info action.
        hideLoading();
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        throwable.printStackTrace();

    }

    @Override
    public void onCancel(Platform platform, int i) {

        hideLoading();
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the required-view lookups succeed only if the layout is
        // already set by then.
        ButterKnife.bind(this);

    }

    @Override
    public boolean handleMessage(Message message) {
        // Login, complete and user-id messages show the overlay; cancel and error hide it. It
        // returns false for every message, which under the Handler.Callback contract marks none as
        // handled.
        switch (message.what) {
            case MSG_USERID_FOUND: {
                Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT).show();

                showLoading();
            }
            break;
            case MSG_LOGIN: {
                Toast.makeText(this, getResources().getString(R.string.logining, message.obj), Toast.LENGTH_SHORT).show();

                showLoading();
            }
            break;
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                hideLoading();
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                hideLoading();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();

                showLoading();
            }
            break;
        }
        return false;
    }

    @Override
    public void showLoading() {
        // Uses only the ll2 group of overlay views; the two trailing zeros are passed unchanged to
        // LoadingSample.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv,0,0);
    }

    @Override
    public void hideLoading(){
        // Uses the same four views as showLoading, so the two calls toggle one overlay state.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);

    }

}
