/*
 * Shows a screen for editing one device button's icon image and name, seeded from the SwitchBean
 * passed in the launching intent. initView reads that bean once. initData shows the current icon
 * and name, then either requests the list of selectable icons or fills the grid adapter with it.
 * Picking a grid item replaces the icon URL. The "完成" button sends the id, device key, icon URL
 * and typed name to the presenter. A single flag, isAddLast, keeps the icon fetch and the save
 * request from overlapping, and every presenter callback clears it again.
 */
package com.evdafen.wowo.mvp.equip.activtiy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.Bean.EquipIconBean;
import com.evdafen.wowo.mvp.equip.Bean.MessageEquipIcon;
import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.equip.adapter.EquipIconAdapter;
import com.evdafen.wowo.mvp.equip.contract.EquipIconContract;
import com.evdafen.wowo.mvp.equip.presenter.EquipIconPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 按扭设置
 */

public class EquipIconActivity extends  BaseActivity<EquipIconPresenter> implements EquipIconContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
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
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.activity_equip_icon)
    RelativeLayout activityEquipIcon;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_equip_icon_ic)
    ImageView activityEquipIconIc;
    @BindView(R.id.activity_equip_icon_tv)
    EditText activityEquipIconTv;
    @BindView(R.id.activity_equip_icon_ll)
    LinearLayout activityEquipIconLl;

    /**
     * Selectable icons from the last successful fetch; it stays null until Success, and initData
     * uses that null check to choose between fetching and binding the adapter.
     */
    private List<EquipIconBean> bean ;

    private EquipIconAdapter adapter;

    private SwitchBean switchBean;

    /**
     * imageurl starts as the button's current image and is overwritten by each grid pick; the save
     * request sends whatever value it holds when the button is pressed.
     */
    private String imageurl,btnname,deviceunique;
    private Integer switch_id;

    /**
     * Makes sure the four-column staggered layout manager is attached to the list only on the
     * first adapter build.
     */
    private boolean isOneinitData=true;

    /**
     * Busy flag shared by the icon fetch and the save request: it is false while either is in
     * flight, so a pull-to-refresh during a save is ignored, and so is a second tap on the save
     * button.
     */
    private boolean isAddLast=true ;

    /**
     * Keeps initView's setup to a single run even if the base class calls it again.
     */
    private boolean isOneinitView=true;

    /**
     * The bean goes in under the "switchBean" key that initView reads back with getSerializable,
     * so SwitchBean must be Serializable and both keys must match.
     */
    public static void startEquipIconActivity(Activity activity, SwitchBean bean) {
        Intent intent = new Intent(activity, EquipIconActivity.class);
        intent.putExtra("switchBean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // switchBean is set in initView; if initData ran before it, this block would be skipped
        // and the id, device key, image and name would stay null for the save request.
        if(switchBean!=null){
            switch_id=switchBean.getId();
            deviceunique=switchBean.getDeviceunique();
            imageurl=switchBean.getBtnimage();
            btnname=switchBean.getBtnname();
            GlideShow.Multilateral(imageurl,this,activityEquipIconIc);
            activityEquipIconTv.setText(btnname);
        }
        // On the first pass the list is null, so a fetch is sent; Success stores the list and
        // calls initData again, which then takes the adapter branch.
        if(bean ==null){
            // 刷新请求
            initHttp();
            // Registers the pull-to-refresh handler, which calls initHttp; initHttp sends
            // getDeviceBtnImage only while isAddLast is true and clears the flag until a callback
            // restores it.
            initSf();
        }else{
            if(adapter ==null){
                // The callback's i indexes the same list handed to setBean, so a tap on position 2
                // loads bean.get(2)'s image URL into the preview.
                adapter = new EquipIconAdapter(this, new EquipIconAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int i, String type) {
                        imageurl= bean.get(i).getImageurl();
                        GlideShow.Multilateral(imageurl,EquipIconActivity.this,activityEquipIconIc);
                    }
                });
                adapter.setBean(bean);
                if(isOneinitData){
                    isOneinitData=false;
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                }
                recyclerView.setAdapter(adapter);
            }else{
                adapter.setBean(bean);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 初始化下拉刷新
     */ private void initSf() { hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { @Override public void onRefresh() { initHttp(); } }); } private void initHttp() { if(isAddLast){ isAddLast=false; mPresenter.getDeviceBtnImage(); } }
    @Override
    public int getLayoutId() {
        return R.layout.activity_equip_icon;
    }


    @Override
    public void initView() {
        if(isOneinitView){
            isOneinitView=false;
            Bundle bundle=getIntent().getExtras();
            // Reads back the key written by startEquipIconActivity.
            switchBean=(SwitchBean) bundle.getSerializable("switchBean");
            /**
             * 初始化下拉刷新组建
             */
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            title.setText("按扭设置");
            add.setVisibility(View.VISIBLE);
            add.setText("完成");
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public EquipIconPresenter loadPresenter() {
        return new EquipIconPresenter();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Loading and finished states both drive only the ll2 group of the loading overlay; the
        // ll0 and ll1 groups are bound but not used here.
        LoadingSample.statusLoading(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv,0,0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv);
    }

    @Override
    public void Success(List<EquipIconBean> bean) {
        // Stops the refresh spinner and releases the busy flag before rebinding, so the next
        // pull-to-refresh can fetch again.
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        hideLoading();
        if(bean!=null){
            this.bean=bean;
            // Re-entering initData also reapplies switchBean's image, which replaces any icon
            // picked since the last fetch.
            initData();
        }
    }

    /**
     * On a failed fetch the list keeps its previous contents; only the spinner, the overlay and
     * the busy flag are reset before the error toast.
     */
    @Override
    public void Fail(String err) {
        hideLoading();
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        Customization.CustomizationToastError(err);
    }

    @Override
    public void editDeviceBtnSuccess(Object bean) {
        isAddLast=true;
        hideLoading();
        // Posts the refresh message through the default EventBus so subscribers on other screens
        // can reload, then leaves this screen.
        EventBus.getDefault().post(new MessageEquipIcon("刷新"));
        onBackPressed();
    }

    @Override
    public void editDeviceBtnFail(String err) {
        // The screen stays open after a failed save, and the flag is released so the user can
        // retry.
        hideLoading();
        isAddLast=true;
        Customization.CustomizationToastError(err);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // The flag is checked and cleared before showLoading, so a second tap during the
                // request sends nothing.
                if(isAddLast){
                    isAddLast=false;
                    showLoading();
                    // The name is read from the edit field when the button is pressed, so typed
                    // changes take effect without any text listener.
                    btnname=activityEquipIconTv.getText().toString();
                    mPresenter.editDeviceBtn(switch_id,deviceunique,imageurl,btnname);
                }
                break;
        }
    }
}
