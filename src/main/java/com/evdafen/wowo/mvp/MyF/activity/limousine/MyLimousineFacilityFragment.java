/*
 * Shows the user's remote devices in a pull-to-refresh swipe list and opens a device screen plus a
 * TCP connection when a row is tapped. initView caches the login token from stored personal info.
 * When initData runs with no bean, it requests the device list through the presenter.
 * getDevicesCompanysSuccess stores and caches the reply, then calls initData again to draw the
 * tip, the ad and the rows. The isAddLast flag lets only one list fetch or unbind wait for a reply
 * at a time, and each result callback clears it. When the fragment is created with type 0, it
 * turns off WoxingApplication.IsShowView while alive and, on destroy, turns it back on and starts
 * a countdown thread that closes the TCP connection.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipActivity;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.MyF.adapter.limousine.MyLimousineFacilityAdapter;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.MyF.contract.limousine.MyLimousineFacilityContract;
import com.evdafen.wowo.mvp.MyF.presenter.limousine.MyLimousineFacilityPresenter;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.equip.Bean.MessageRestart;
import com.evdafen.wowo.mvp.equip.activtiy.EquipActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.MyGlideUrl;
import com.evdafen.wowo.mvp.homeF.Core.utils.ViewThanHW;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.homePage.fragment.MeFragment;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;
import org.xutils.x;

/**
 * 我奔的设备-底层碎片
 */

public class MyLimousineFacilityFragment extends BaseFragment<MyLimousineFacilityPresenter> implements MyLimousineFacilityContract.View {


    /**
     * Loading overlay views; showLoading and hideLoading drive aLoadingAll together with the ll2
     * progress group.
     */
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
    @BindView(R.id.ad_vertising)
    ImageView adVertising;
    /**
     * Annual-fee row, visible only when the reply carries a non-empty tip; tapping it opens
     * mVipActivity.
     */
    @BindView(R.id.activity_my_limousine_facility_annual_fee_tv)
    TextView activityMyLimousineFacilityAnnualFeeTv;
    @BindView(R.id.activity_my_limousine_facility_annual_fee_ll)
    LinearLayout activityMyLimousineFacilityAnnualFeeLl;
    @BindView(R.id.add_setting_ic)
    ImageView addSettingIc;
    @BindView(R.id.add_setting_tv)
    TextView addSettingTv;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.activity_my_limousine_facility_all_ll)
    LinearLayout activityMyLimousineFacilityAllLl;
    /**
     * Gets its layout manager, swipe menu and adapter in initData when the first non-empty list
     * for the current view arrives.
     */
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.out)
    LinearLayout out;
    @BindView(R.id.activity_my_limousine_facility_ll1)
    LinearLayout activityMyLimousineFacilityLl1;
    @BindView(R.id.activity_my_limousine_facility)
    RelativeLayout activityMyLimousineFacility;
    /**
     * Pull-to-refresh container; kept INVISIBLE until a bean is loaded, and its spinner is stopped
     * in both list result callbacks.
     */
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    /**
     * Made visible by the adapter's no-argument callback; tapping it starts the add-device flow.
     */
    @BindView(R.id.add_control)
    TextView addControl;
    @BindView(R.id.yckz_lxkf)
    TextView yckzLxkf;
    @BindView(R.id.yckz_vip)
    TextView yckzVip;

    /**
     * Host activity, set in onCreate and set again on the first initView pass; used for adapters,
     * Glide, popups and starting activities.
     */
    private Activity mContext;
    Unbinder unbinder;
    /**
     * Read from the "type" argument; 0 makes this instance clear IsShowView in initView and
     * restore it, then start wClose, in onDestroy.
     */
    private int type;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Null until the first non-empty list for the current view, and reset in onDestroyView.
     */
    private MyLimousineFacilityAdapter mAdapter_right;
    /**
     * Latest device-company reply; null means not loaded yet, which sends initData down its fetch
     * branch.
     */
    private getDevicesCompanysBean bean;
    /**
     * Copied from the cached personal info in initView and passed to EquipActivity and TCPUtils
     * when a device is opened.
     */
    private String UniqueToken;//APP登入唯一标识


    private popModel mpopModel;


    private MeFBean3_x meFBean;

    /**
     * Makes initView's setup run once; it is set back to true when no personal info is found, so
     * the next initView call retries.
     */
    private boolean isOneinitView = true;


    /**
     * Db key under which each successful list reply is saved.
     */
    public static String DevicesCompanysBean = "DevicesCompanysBean";//首页-apk存储公司地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_limousine_facility;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Registered here and unregistered in onDestroy, so Restart events are received for the
        // whole fragment life, not only while its view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isVisibleTf = false;
        // Kept so the bindings can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public MyLimousineFacilityPresenter loadPresenter() {
        return new MyLimousineFacilityPresenter();
    }


    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            mContext = getActivity();
            ViewThanHW.ImageView(DensityUtil.dip2px(360), DensityUtil.dip2px(180), x.app().getResources().getDisplayMetrics().widthPixels, 0, adVertising);//view  自适应  wide  high 宽高参数值  highOrWide 最大宽或高值

            // The fragment must be created with an arguments Bundle; a missing "type" key reads as
            // 0.
            type = getArguments().getInt("type");
            if (type == 0) {
                WoxingApplication.IsShowView = false;
            }
            // Reads the personal info that MeFragment cached in the inherited db under its own
            // key.
            DbDatafromJson dbDatafromJson_PI = DbDatafromJson.getDataString(MeFragment.MEFRAGMENT_PERSONALINFO, db);
            if (dbDatafromJson_PI != null) {
                meFBean = WoxingApplication.fromJson(dbDatafromJson_PI.getData(), MeFBean3_x.class);
            }
            // Without personal info, UniqueToken stays null and setup is re-armed for a later
            // initView call.
            if (meFBean == null) {
                isOneinitView = true;
                return;
            }
            UniqueToken = meFBean.getUniqueToken();//存入用户唯一标识
        }
    }

    @Override
    public void initListener() {
    }


    /**
     * 获取公司列表成功
     *
     * @param bean
     */
    @Override
    public void getDevicesCompanysSuccess(getDevicesCompanysBean bean) {
        // The gate is reopened and the bean stored before initData runs, so initData takes its
        // drawing branch instead of starting another request.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        hideLoading();
        this.bean = bean;

        // Caches the reply under DevicesCompanysBean before drawing.
        DbDatafromJson.setDataString(DevicesCompanysBean, bean, db);
        initData();
    }

    /**
     * 获取公司列表失败
     *
     * @param msg
     */
    @Override
    public void getDevicesCompanysFail(String msg) {
        // Reopening the gate lets pull-to-refresh or the next action send a new request.
        hideLoading();
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void initData() {
        // With a bean, draws it; without one, starts the first load.
        if (bean != null) {
            hotDiscuss.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getTip())) {
                activityMyLimousineFacilityAnnualFeeLl.setVisibility(View.VISIBLE);
                activityMyLimousineFacilityAnnualFeeTv.setText(bean.getTip());
            } else {
                // automatic_jump_isOne is never set back to true, so the auto-open happens at most
                // once per fragment instance, and only for a reply without a tip.
                if (automatic_jump_isOne) {
                    automatic_jump_isOne = false;
                    automatic_jump();
                }
                activityMyLimousineFacilityAnnualFeeLl.setVisibility(View.GONE);
            }
            if (bean.getAd() != null && bean.getAd().size() > 0) {//--------------------广告
                // Only the first ad's image is shown.
                Multilateral(bean.getAd().get(0).getImage(), mContext, adVertising);
            }
            // A missing device list, or an empty one before any rows were shown, leaves the adapter
            // unchanged. An empty list after that clears the rows.
            if (bean.getRemoteDevicesList() != null && (bean.getRemoteDevicesList().size() > 0 || mAdapter_right != null)) {
                // The first non-empty list for each view creates the adapter and wires the swipe
                // menu. Later lists replace the data in the same adapter.
                if (mAdapter_right == null) {
                    mAdapter_right = new MyLimousineFacilityAdapter(mContext, bean.getRemoteDevicesList(), new MyLimousineFacilityAdapter.InfoHint() {
                        @Override
                        public void setOnClickListener(int position) {
                            // An expired row opens the VIP page with type 2 and the row's
                            // identifiers, without saving its id or opening the device.
                            if (bean.getRemoteDevicesList().get(position).getIsExpire()) {//过期
                                Intent intent = new Intent(getActivity(), mVipUserActivity.class);// 跳转Act
                                intent.putExtra("type", 2);
                                intent.putExtra("deviceunique", bean.getRemoteDevicesList().get(position).getDeviceunique());
                                intent.putExtra("serialNumber", bean.getRemoteDevicesList().get(position).getSerialNumber());
                                intent.putExtra("expireTime", bean.getRemoteDevicesList().get(position).getExpireTime());
                                startActivity(intent);
                                return;
                            }
                            // Saved id lets automatic_jump reopen this device after the next first
                            // load.
                            SpUtils.put("DeviceuniqueID", bean.getRemoteDevicesList().get(position).getId());
                            Open_Devices(position);
                        }

                        @Override
                        public void setOnClickListener() {
                            // No-argument adapter callback; reveals the add-device button.
                            addControl.setVisibility(View.VISIBLE);
                        }
                    });
                    mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    recycler.setLayoutManager(mLinearLayoutManager);
                    recycler.setSwipeMenuCreator(swipeMenuCreator);
                    recycler.setOnItemMenuClickListener(mMenuItemClickListener);
                    recycler.setAdapter(mAdapter_right);
                } else {
                    // Reuses the adapter so the swipe menu and listeners stay wired.
                    mAdapter_right.setDevices(bean.getRemoteDevicesList());
                    mAdapter_right.notifyDataSetChanged();
                }
            }
        } else {
            // First load: list hidden, spinner shown, request sent, and the pull-to-refresh
            // listener installed.
            hotDiscuss.setVisibility(View.INVISIBLE);
            hotDiscuss.setRefreshing(true);//进入页面自动刷新
            initHttp();
            initSf();
        }
    }


    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches startSetUpControllerActivity; the SetUpControllerActivity result
        // code triggers a reload, which initHttp skips if another request is still waiting.
        if (requestCode == 2 && resultCode == SetUpControllerActivity.SETUPCONTROLLERACTIVITY_REQUESTCODE_CODE) {
            hotDiscuss.setRefreshing(true);
            initHttp();
        }
    }



    @OnClick({R.id.add, R.id.ad_vertising, R.id.activity_my_limousine_facility_annual_fee_ll, R.id.yckz_lxkf, R.id.yckz_vip, R.id.add_control})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_vertising:
                if (bean != null && bean.getAd() != null && bean.getAd().size() > 0) {//--------------------广告
                    HomeFragment.startVOAd(getActivity(), bean.getAd().get(0));
                }
                break;
            case R.id.activity_my_limousine_facility_annual_fee_ll://充年费
                startActivity(new Intent(getActivity(), mVipActivity.class));
                break;
            case R.id.add:
                // Popup items come from a string array and are matched by their text in the switch
                // below, so the array texts must equal the case labels; an item with no matching
                // label does nothing.
                mpopModel = new popModel(mContext.getResources().getStringArray(R.array.MyLimousineFacility_management), mContext, "", new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String item, int position) {
                        switch (item) {
                            case "获取所管理设备绑定信息":
                                mContext.startActivity(new Intent(mContext, ManagementDevicesActivity.class));
                                break;
                            case "添加设备":
                                // intentType 1 starts an add with every device field empty; the
                                // next case uses 2 for a password change.
                                startSetUpControllerActivity(mContext, 1, "", "", "", "", "", "", UniqueToken);
                                break;
                            case "修改密码":
                                startSetUpControllerActivity(mContext, 2, "", "", "", "", "", "", UniqueToken);
                                break;
                            case "使用控制器小程序版本":
                                ToastUtil.setToastContextShort("暂停使用", mContext);
                                break;
                        }
                    }
                });
                mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.add_control://新增设备
                startSetUpControllerActivity(mContext, 1, "", "", "", "", "", "", UniqueToken);
                break;
            case R.id.yckz_lxkf://联系客服
                MeCustomization.setSkipDetailsHtml("https://web.limousine-app.example/sp/aboutUs.html", getActivity());
                break;
            case R.id.yckz_vip://开通VIP
                // VIP screen without a device: empty identifiers plus the whole reply as a
                // Serializable, which is null if the list has not loaded.
                Intent intent = new Intent(getActivity(), mVipUserActivity.class);// 跳转Act
                intent.putExtra("type", 2);
                intent.putExtra("deviceunique", "");
                intent.putExtra("serialNumber", "");
                intent.putExtra("expireTime", "");
                Bundle bundle = new Bundle();
                //存入Bundle对象
                bundle.putSerializable("bean", bean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 首次加载后，自动跳转到上次打开且未过期的设备
     */
    private boolean automatic_jump_isOne = true;

    /**
     * Scans the list for the last opened id. A matching expired row ends the scan; a matching
     * unexpired row is opened. Example: stored id 7 with rows of ids 3 and 7, 7 unexpired, opens
     * index 1.
     */
    private void automatic_jump() {
        // SpUtils returns an Object that is cast to int; the default -1, like any id of zero or
        // less, skips the scan.
        int deviceunique_index = (int) SpUtils.get("DeviceuniqueID", -1);//上次打开的设备id
        if (deviceunique_index > 0 && bean.getRemoteDevicesList() != null && bean.getRemoteDevicesList().size() > 0) {
            for (int i = 0; i < bean.getRemoteDevicesList().size(); i++) {
                if (bean.getRemoteDevicesList().get(i) != null && deviceunique_index == bean.getRemoteDevicesList().get(i).getId()) {
                    if (bean.getRemoteDevicesList().get(i).getIsExpire()) {//是否已过期
                        return;
                    }
                    Open_Devices(i);
                }
            }
        }
    }


    /**
     * Opens the device screen with the row's fields, clears IsRelieveBound, then starts a TCP
     * connection for the same device.
     */
    private void Open_Devices(int positon) {//openDevices
        EquipActivity.startEquipActivity(mContext, bean.getRemoteDevicesList().get(positon).getTemplateId(), UniqueToken, bean.getRemoteDevicesList().get(positon).getDeviceunique(), bean.getRemoteDevicesList().get(positon).getId(), bean.getRemoteDevicesList().get(positon).getCompany(), bean.getRemoteDevicesList().get(positon).getSerialNumber());
        IsRelieveBound = false;
        starConnection(bean.getRemoteDevicesList().get(positon).getDeviceunique());
    }

    /**
     * 添加设备打开Act
     *
     * @param mContext     context
     * @param intentType   1 添加设备  2修改密码
     * @param id           设备id
     * @param deviceunique 设备绑定信息
     * @param company      设备公司
     * @param description  设备描述
     */
    public void startSetUpControllerActivity(Activity mContext, int intentType, String Sim, String id, String deviceunique, String company, String cardnumber, String description, String UniqueToken) {//--intentType   1 添加设备  2修改密码
        // intentType is 1 for add, 2 for password change and 3 for edit; the description goes
        // under "description_d".
        Intent intent = new Intent(mContext, SetUpControllerActivity.class);// 跳转Act
        Bundle bundle = new Bundle();
        bundle.putInt("type", intentType);//1 添加设备  2修改密码
        bundle.putString("id", id);//设备id
        bundle.putString("Sim", Sim);
        bundle.putString("deviceunique", deviceunique);//设备绑定信息
        bundle.putString("company", company);//设备公司
        bundle.putString("cardnumber", cardnumber);//设备三元素
        bundle.putString("description_d", description);//设备描述
        intent.putExtras(bundle);
        // Request code 2 is what onActivityResult checks to reload the list.
        startActivityForResult(intent, 2);//打开设备，成功后回调修改设备信息
    }

    /**
     * 上拉加载-刷新回调
     */
    private void initSf() {
        // Each pull goes through initHttp, so a pull while a request is waiting sends nothing.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initHttp();
            }
        });
    }

    /**
     * 上拉加载-刷新公共方法
     */
    private boolean isAddLast = true;

    /**
     * Gate shared with unbinding: it is closed before the call, and the presenter's success or
     * fail callback opens it again.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.getDevicesCompanys();
        }
    }

    /**
     * swipe menu creator.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both menu items use this dimension as their width.
            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Order of addMenuItem sets menu positions: edit is 0 and delete is 1, which the click
            // listener switches on.
            SwipeMenuItem modifyItem = new SwipeMenuItem(mContext).setBackground(R.drawable.selector_gray).setText("编辑").setTextColor(Color.WHITE).setWidth(width).setHeight(height);
            rightMenu.addMenuItem(modifyItem); // 在Item右侧添加一个菜单。

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackground(R.drawable.selector_red).setImage(R.mipmap.ic_action_delete).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。
        }


    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the action runs.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only a right menu is created, so the position alone identifies the item.
            switch (menuPosition) {
                case 0:
                    compileDraftsBean(adapterPosition);
                    break;
                case 1:
                    removeDraftsBean(adapterPosition);
                    break;
            }
        }
    };

    /**
     * 编辑
     *
     * @param position
     */
    private void compileDraftsBean(int position) {
        // Edit mode 3 sends the row's sim, id as text, binding, company, card number and
        // description.
        startSetUpControllerActivity(mContext, 3, bean.getRemoteDevicesList().get(position).getSim(),
                bean.getRemoteDevicesList().get(position).getId() + "", bean.getRemoteDevicesList().get(position).getDeviceunique(), bean.getRemoteDevicesList().get(position).getCompany(), bean.getRemoteDevicesList().get(position).getCardnumber(), bean.getRemoteDevicesList().get(position).getDescription(), UniqueToken);
    }

    /**
     * 删除
     *
     * @param position
     */
    private void removeDraftsBean(int position) {
        // Shares the request gate, so a swipe delete while a list fetch is waiting does nothing.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.unbindingDevice(null, bean.getRemoteDevicesList().get(position).getDeviceunique());
        }
    }

    /**
     * 解绑成功
     *
     * @param unbindingDeviceBean
     */
    @Override
    public void unbindingDeviceSuccess(Object unbindingDeviceBean) {
        // Reopening the gate and refetching redraws the list through initData; an empty reply
        // after earlier rows clears them.
        hideLoading();
        isAddLast = true;
        initHttp();
    }

    /**
     * 解绑失败
     *
     * @param msg
     */
    @Override
    public void unbindingDeviceFail(String msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings of the destroyed view.
        unbinder.unbind();
        // The adapter belongs to the list view being destroyed; initData builds a new one for the
        // next view.
        mAdapter_right = null;
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no Restart event arrives during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Only a type-0 instance restores IsShowView and schedules the TCP close.
        if (type == 0) {
            WoxingApplication.IsShowView = true;
            wClose();
        }
    }

    /**
     * Shared between wClose calls and the countdown thread; 10 means no countdown is running.
     */
    private int countdown = 10;//倒计时

    private void wClose() {//----------开启倒计时关闭TCP连接
        // A running countdown is pushed back to 10 and no second thread starts. Example: thread at
        // 4, then a call sets 10, and the thread waits the full ten ticks again.
        if (countdown != 10) {
            countdown = 10;
            L.e();
            return;
        }
        // Ten 500 ms ticks, about five seconds, before the close is tried.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    while (countdown > 0) {
                        Thread.sleep(500);//线程旋转，计时
                        countdown = countdown - 1;
                    }
                    // Reset so the next wClose starts a new thread.
                    countdown = 10;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // Closes only if IsShowView is still true, so a type-0 fragment created during
                    // the countdown keeps the connection.
                    if (TCPUtils.getInstance() != null && WoxingApplication.IsShowView) {
                        TCPUtils.getInstance().close();
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Markers that send an image string through MyGlideUrl with full disk caching.
     */
    private static String http = "http://";
    private static String https = "https://";
    private static String aliyuncs = ".aliyuncs.com";

    private void Multilateral(String data, Context mContext, ImageView imageView) {//处理
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Other non-empty strings load as given without a disk strategy; both paths fall back to
        // ic_control_bjm.
        if (data.contains(http) || data.contains(https) || data.contains(aliyuncs)) {
            Glide.with(mContext).asBitmap().load(MyGlideUrl.MyGlideUrl_data(data)).error(R.drawable.ic_control_bjm).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
        } else {
            Glide.with(mContext).asBitmap().load(data).error(R.drawable.ic_control_bjm).centerCrop().into(imageView);
        }
    }


    /**
     * Last device passed to starConnection, reused when a Restart event arrives.
     */
    private String deviceunique = "";


    //----------------------------------------发送连接
    private void starConnection(String deviceunique) {
        try {
            this.deviceunique = deviceunique;
            // Connection errors are printed and not passed on to the caller.
            TCPUtils.getInstance().connectALL(WoxingApplication.getContext(), UniqueToken, bean, deviceunique);//尝试最后连接
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String my_deviceunique = "my_deviceunique";
    /**
     * Cleared by Open_Devices each time a device is opened.
     */
    public static boolean IsRelieveBound = true;//回调是否是修改设备-解绑设备


    //---------------------TCP接口消息-----------------------
    /**
     * 接收到消息-准备连接
     *
     * @param m TCP连接消息
     */
    @Subscribe
    public void onShowMessageEvent(MessageRestart m) {
        // Only "Restart" is handled; it reconnects the last device when IsShowView is false, as a
        // type-0 instance sets it in initView.
        switch (m.getMessage()) {
            case "Restart":
                if (!WoxingApplication.IsShowView) {//------判断是否是在设备页面
                    starConnection(deviceunique);
                }
                break;
        }
    }


}
