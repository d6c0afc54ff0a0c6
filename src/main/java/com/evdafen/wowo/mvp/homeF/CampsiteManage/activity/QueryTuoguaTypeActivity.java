/*
 * Lets the user pick a trailer room type for a campsite and hands the choice back to the screen
 * that opened it. The starter always opens it for a result, and initView reads resortId once.
 * initData asks the presenter for the presets while no bean is held, and builds
 * SelectTuoguaTypeAdapter once one arrives. Tapping a row stores that row's id and group name and
 * calls onBackPressed. onBackPressed always returns SELECTTUOGUATYPERESULT with both values, so
 * leaving without a pick returns them still empty. isAddLast keeps a single request in flight.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter.SelectTuoguaTypeAdapter;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaTypeBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaTypeContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.QueryTuoguaTypePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

//选择挂车类型
public class QueryTuoguaTypeActivity extends BaseActivity<QueryTuoguaTypePresenter> implements QueryTuoguaTypeContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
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
    @BindView(R.id.activity_select_tuogua_type)
    RelativeLayout activitySelectTuoguaType;
    @BindView(R.id.a_model_list_delete_no_no)
    LinearLayout aModelListDeleteNoNo;
    private SelectTuoguaTypeAdapter mAdapter;//列表表述器
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Stays null until a successful response with a non-null preset list, and initData branches on
     * it.
     */
    private QueryTuoguaTypeBean bean;
    private String  resortId = "";

    /**
     * RoomType and GroupName start as empty strings and are returned as they stand if the user
     * leaves without tapping a row.
     */
    private String RoomType = "";
    private String GroupName ="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tuogua_type;
    }
    @Override
    protected QueryTuoguaTypePresenter loadPresenter() {
        return new QueryTuoguaTypePresenter();
    }
    public static void startQueryTuoguaTypeActivity(Activity activity, String resortId) {
        Intent intent = new Intent(activity, QueryTuoguaTypeActivity.class);
        intent.putExtra("resortId", resortId);
        // Always opened for a result with request code REFRESH, so the caller receives the choice
        // in onActivityResult.
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }
    @Override
    protected void initView() {
        // isOneinitView is declared further down, but field initializers run before any method, so
        // it is already true on the first call.
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            resortId =intent.getExtras().getString("resortId");
            title.setText("房间类型");
        }
    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {//初始化接口
        if (isAddLast) {
            isAddLast = false;
            // Only resortId is sent. The request returns the preset room types that become the
            // list.
            mPresenter.systemRoomPresetting(resortId);
        }
    }
    private boolean isOneinitData =true;
    @Override
    protected void initData() {
        // No spinner is shown, and the list stays empty until systemRoomPresettingSuccess supplies
        // the bean and calls back here.
        if (bean == null) {
            initHttp();
        } else {
            if (mAdapter == null) {
                mAdapter = new SelectTuoguaTypeAdapter(this, bean, new SelectTuoguaTypeAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // position indexes getPresetting(), and the numeric id is turned into a
                        // string by concatenation before it goes into the result.
                        RoomType =""+bean.getPresetting().get(position).getId();
                        GroupName =bean.getPresetting().get(position).getGroupName();
                        // The tap both sets the result and finishes the screen, since
                        // onBackPressed does both.
                        onBackPressed();
                    }
                });
                // The layout manager and divider belong to recyclerView, so this flag stops
                // repeated builds from stacking more dividers.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    protected void otherViewClick(View view) {
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                break;
        }
    }



    //<editor-fold desc="接口返回">
    private boolean isAddLast = true;//记录是否可以加载数据

    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void systemRoomPresettingSuccess(QueryTuoguaTypeBean isData) {
        // The gate reopens on any answer, OK or not.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
                // A null preset list leaves the screen as it was and shows no message.
                if (isData.getPresetting() != null) {
                // Dropping the old adapter and bean sends initData down the build branch with the
                // new data.
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
        } else {
            // For a non-OK status only the server's message is toasted; the list is left
            // unchanged.
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }
    @Override
    public void systemRoomPresettingFail(String Msg) {
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }
    //</editor-fold>

    private boolean isOneinitView = true;//判断跳转参数是否已经初始化

    //返回所选房型
    @Override
    public void onBackPressed() {

        // The out button also ends up here, so every way of leaving reports the current RoomType
        // and GroupName.
        Intent intent = new Intent();
        intent.putExtra("RoomType", RoomType);
        intent.putExtra("GroupName", GroupName);
        // The result code is SELECTTUOGUATYPERESULT from SaveUpTuoguaManageActivity, not
        // RESULT_OK, so callers must test for that value.
        setResult(SaveUpTuoguaManageActivity.SELECTTUOGUATYPERESULT, intent);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        super.onBackPressed();
    }
}
