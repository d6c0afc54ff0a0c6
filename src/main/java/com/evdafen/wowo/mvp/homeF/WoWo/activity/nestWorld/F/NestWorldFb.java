/*
 * Shows a paged list of nearby places around a map centre, fetched through the presenter and
 * turned into adapter rows. Each request goes through initHttp, which reads centre, range and type
 * from NestWorldFa's static fields and is guarded by isAddLast, so only one request runs at a
 * time; Success and Fail clear that guard. The first page replaces aData's rows and rebuilds the
 * adapter through initData, while later pages are appended through the existing adapter. A
 * broadcast receiver registered in initView opens a type filter popup, and a new choice restarts
 * paging at page 1. onDestroyView unregisters the receiver and drops the adapter, so the next view
 * rebuilds the list from the cached aData.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.adapter.collectAdapter;
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.NestWorldFbContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.NestWorldFbPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The presenter answers each get_nearly_wowo request with Success or Fail; showLoading and
 * hideLoading are empty, and LoadingSample drives the loading UI instead.
 */
public class NestWorldFb extends BaseFragment<NestWorldFbPresenter> implements NestWorldFbContract.NestWorldFbView {
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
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
    Unbinder unbinder;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    private LinearLayoutManager mLinearLayoutManager;
    private List<String> mDatas = new ArrayList<>(Arrays.asList("Java", "Javascript", "C++", "Ruby", "Json", "HTML"));
    private collectAdapter mAdapter;
    /**
     * True while no request is running; initHttp sets it false and Success or Fail set it back, so
     * refresh, load-more and retry taps made during a request are dropped.
     */
    boolean isAddLast = true;
    /**
     * One-based page number sent to the server; refresh and a filter change reset it to 1,
     * load-more increments it, and any value above 1 makes Success append rows instead of
     * rebuilding.
     */
    int offsetpage = 1;
    /**
     * A page whose row count differs from this is taken as the last one, e.g. 12 rows out of 40
     * turns load-more off.
     */
    private int pagesize = 40;
    /**
     * Cleared when the first page has no list or a page is not exactly pagesize rows long, then
     * passed to loadMoreFinish as the has-more flag.
     */
    boolean chargement_Interrupteur = true;//加载更多开关，默认开启
    private NestWorldFbBean base;
    /**
     * Replaced in initView by the manually chosen city when one is set, and in initHttp by
     * NestWorldFa.centre whenever that is non-null.
     */
    private String Mylatitude="39.9";
    private String Mylongitude="116.4";
    /**
     * Read once when the fragment is built, with "20" used when nothing is stored; initHttp
     * overrides it with a non-empty NestWorldFa.range.
     */
    private String range=SpUtils.get("wowo_range", "20").toString();
    /**
     * Subtype filter code sent to the server; empty means no filter, and the popup maps its labels
     * to "0", "1", "3", "4" or "20".
     */
    private String type = "";
    /**
     * Rows shown by the adapter; null means nothing has loaded yet, which makes initData send a
     * request instead of building an adapter.
     */
    private AdapterData aData;
    /**
     * Makes initView read the manual city location only on the first view, not after a view is
     * recreated.
     */
    private boolean isOneinitView=true;
    /**
     * Reset to true in onDestroyView so the recycler setup in initData runs again for a new view.
     */
    private boolean isOneinitData=true;
    /**
     * When set, the next initData call drops aData and reloads from the network, then clears the
     * flag.
     */
    public static boolean isOneinitHttp=false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nest_world_fb;
    }
    /**
     * Registered in initView only while null, and unregistered then nulled in onDestroyView, so
     * each view holds one registration.
     */
    NestWorldFbReceiver msgReceiver;
    @Override
    public void Success(NestWorldFbBean data) {
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        // Any status other than "OK" shows the reply's error message in the load-more footer with
        // code 1.
        if (data.getStatus().equals("OK")) {
            // Page 2 onward goes to the existing adapter, e.g. a load-more after page 1 arrives
            // here with offsetpage 2.
            if (offsetpage > 1) {
                mAdapter.AddFooterItem(data);
            } else {
                // A first page with no list at all returns before loadMoreFinish with load-more
                // off, leaving the current rows and adapter as they were.
                chargement_Interrupteur = false;
                if (data.getAlllist()==null){
                    return;
                }else {
                    chargement_Interrupteur = true;
                }
                // Dropping the adapter and clearing the rows makes the initData call below take
                // its mAdapter == null branch and build a fresh adapter over the refilled aData.
                mAdapter=null;
                aData.getCollect().clear();
                setAdapterData(data,aData);
                initData();
            }
            if (data.getAlllist()!=null&&data.getAlllist().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // The first argument says the page was empty (null or zero rows), and the second says
            // whether more pages may follow; e.g. 40 rows gives (false, true), and 0 rows on page
            // 2 gives (true, false).
            recyclerView.loadMoreFinish(data.getAlllist() != null && data.getAlllist().size() > 0 ? false : true, chargement_Interrupteur);

        } else {
            recyclerView.loadMoreError(1, data.getError_msg());
        }
    }

    @Override
    public void Fail(String msg) {
        // Code 0 marks a failed request; the footer's position 0 click retries with the same
        // offsetpage, so a failed page 3 is requested again as page 3.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        recyclerView.loadMoreError(0, msg);
    }



    @Override
    protected NestWorldFbPresenter loadPresenter() {
        return  new NestWorldFbPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        // Runs for every view; the location is read only on the first, and the receiver is
        // registered whenever none is held.
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        if (isOneinitView){
            isOneinitView=false;
            if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null) {
               Mylatitude="39.9";
               Mylongitude="116.4";
            } else {
                // The manual city coordinates are turned into strings by concatenating them with
                // "".
                Mylongitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP + "";
                Mylatitude = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP + "";
            }
        }

        //Broadcast接收器
        if (msgReceiver==null){
            msgReceiver = new NestWorldFbReceiver();
            IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ACTION_NESTWORLDFB);
            // Gives this filter the highest priority an IntentFilter accepts.
            intentFilter.setPriority(Integer.MAX_VALUE);
            ContextCompat.registerReceiver(getActivity(), msgReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =super.onCreateView(inflater,container,savedInstanceState);
         // Fills the @BindView fields from the view built by the base class; the Unbinder is
         // released in onDestroyView.
         unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // A set isOneinitHttp forces a full reload: clearing aData sends this call down the first
        // branch below, and clearing the flag makes that happen once.
        if (isOneinitHttp){
            isOneinitHttp=false;
            aData=null;
        }
        // The first call shows the loading state, sends page one and installs pull-to-refresh; the
        // adapter is built later, when Success fills aData and calls back into this method.
        if (aData==null) {
            aData=new AdapterData();
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
            initHttp();//网络请求
            initSf();//滑动刷新
        } else if (mAdapter == null) {
            mAdapter = new collectAdapter(getContext(),aData, WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE, WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE, new collectAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position ) {
                    // A row click opens a detail screen chosen by its subtype: 0, 1, 3 and 4 share
                    // one screen, 20 opens the campsite screen with the row's name, and any other
                    // subtype does nothing.
                    switch (aData.getCollect().get(position).getSubtype()) {
                        case 0://窝窝 0
                        case 1: // 景点
                        case 3: // 美食
                        case 4://兴趣
                            MeCustomization.setSkipDetailsWoWo(getContext(),aData.getCollect().get(position).getId(),aData.getCollect().get(position).getSubtype());
                            break;
                        case 20://露营 20
                            MeCustomization.setSkipDetailsCampsite(getContext(),aData.getCollect().get(position).getId(), 20,aData.getCollect().get(position).getName());
                            break;
                    }

                }


            });
            // The layout manager, divider, footer and load-more listener are set up only once per
            // view; adding them again on each rebuild would stack extra dividers and footers.
            if (isOneinitData){
                isOneinitData=false;
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity(), new DefineLoadMoreView.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // A footer click at position 0 resends the current page; position 1 is
                        // ignored.
                        switch (position) {
                            case 0:
                                initHttp();
                                break;
                            case 1:
                                break;
                        }
                    }
                });
                recyclerView.addFooterView(loadMoreView); // 添加为Footer。
                recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新
                recyclerView.setLoadMoreListener(mLoadMoreListener);
            }
            // Reinstalls pull-to-refresh, which replaces any listener set earlier on the same
            // layout.
            initSf();
            recyclerView.setAdapter(mAdapter);
        }
    }
    /**
     * Load-more asks for the next page only when no request is running; offsetpage is raised
     * first, so Success sees a value above 1 and appends.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (isAddLast) {
                offsetpage = offsetpage + 1;
                initHttp();
            }
        }
    };
    private void initHttp() {
        // Values from NestWorldFa replace this fragment's fields when set, and a filter chosen
        // elsewhere also changes which label the popup marks next.
        if (isAddLast) {
            isAddLast = false;
            if (null!=NestWorldFa.centre){
                Mylongitude=String.valueOf(NestWorldFa.centre.longitude);
                Mylatitude=String.valueOf(NestWorldFa.centre.latitude);
            }
            if (!TextUtils.isEmpty(NestWorldFa.range)){
                range=NestWorldFa.range;
            }
            if (! TextUtils.isEmpty(NestWorldFa.type)){
                type=NestWorldFa.type;
            }
            // Numbers are sent as strings; e.g. page 2 of 40 with range "20" sends "2", "40" and
            // "20".
            mPresenter.get_nearly_wowo(Mylongitude, Mylatitude, range, offsetpage + "", pagesize + "", type);
            L.e(getClass(),Mylongitude, Mylatitude, range, offsetpage + "", pagesize + "", type);
        }
    }
    private void initSf() {
        // A pull restarts from page 1; a pull during a request sends nothing, and the spinner
        // stays until Success or Fail stops it.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isAddLast) {
                    offsetpage = 1;
                    initHttp();
                }
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }
    /**
     * Turns each reply entry into zero, one or two rows appended to aData, one for a campsite and
     * one for a resort, without clearing existing rows. Score and count fields come from
     * getShowBoard() at the same index i, so that list must be at least as long as getAlllist().
     */
    public static void setAdapterData(NestWorldFbBean adapterData, AdapterData aData ) {
        if (null!=adapterData.getAlllist()){
            for (int i = 0; i <adapterData.getAlllist().size() ; i++) {
                if (adapterData.getAlllist().get(i).getTCampsite()!=null){
                    AdapterData.CollectBean collectBean = new AdapterData.CollectBean();
                    if (adapterData.getAlllist().get(i).getTUser()!=null){
                        collectBean.setUserName(adapterData.getAlllist().get(i).getTUser().getName());
                    }
                    if (adapterData.getAlllist().get(i).getTCampsite() != null) {
                        collectBean.setName(adapterData.getAlllist().get(i).getTCampsite().getName());
                        collectBean.setDescription(adapterData.getAlllist().get(i).getTCampsite().getDescription());
                        collectBean.setId(adapterData.getAlllist().get(i).getTCampsite().getId());
                        collectBean.setType(1);//1代表营地,2代表度假村
                        collectBean.setSubtype(adapterData.getAlllist().get(i).getTCampsite().getType());
                        // Uses the first campsite image, or an empty URL when the image list is
                        // empty.
                        collectBean.setImageUrl((adapterData.getAlllist().get(i).getTCampsiteImageList().size()>0?adapterData.getAlllist().get(i).getTCampsiteImageList().get(0).getImageUrl():""));
                    collectBean.setDistance(adapterData.getAlllist().get(i).getTCampsite().getDistance());
                    collectBean.setScore(adapterData.getShowBoard().get(i).getScore());
                    collectBean.setCommentCount(adapterData.getShowBoard().get(i).getCommentCount());
                    collectBean.setScoreCount(adapterData.getShowBoard().get(i).getScoreCount());
                    collectBean.setTiplistsize(adapterData.getShowBoard().get(i).getTiplistsize());
                    // Only the fields for the campsite's subtype are copied: facilities for 0,
                    // ticket price, device and time for 1, consume and impression for 3, and style
                    // for 4; any other subtype keeps just the common fields.
                    switch (collectBean.getSubtype()) {
                        case 0://窝窝 0
                            collectBean.setIsHasWater(adapterData.getAlllist().get(i).getTCampsite().getIsHasWater());
                            collectBean.setIsHasElectric(adapterData.getAlllist().get(i).getTCampsite().getIsHasElectric());
                            collectBean.setIsHasToilet(adapterData.getAlllist().get(i).getTCampsite().getIsHasToilet());
                            collectBean.setIsCanSwimming(adapterData.getAlllist().get(i).getTCampsite().getIsCanSwimming());
                            break;
                        case 1: // 景点   有门票价格
                            collectBean.setTicketPrice(adapterData.getAlllist().get(i).getTCampsite().getTicketprice());
                            collectBean.setWithDevice(adapterData.getAlllist().get(i).getTCampsite().getWithdevice());
                            collectBean.setRomanticTime(adapterData.getAlllist().get(i).getTCampsite().getRomantictime());
                            break;
                        case 3: // 美食  消费,美食印象
                            collectBean.setConsume(adapterData.getAlllist().get(i).getTCampsite().getConsume());
                            collectBean.setImpression(adapterData.getAlllist().get(i).getTCampsite().getImpression());
                            break;
                        case 4://兴趣 样式,
                            collectBean.setStyle(adapterData.getAlllist().get(i).getTCampsite().getStyle());
                            break;
                    }

                        aData.getCollect().add(collectBean);

                }
                }
                if (adapterData.getAlllist().get(i).getTResort()!=null) {

                    // Resort rows get type 2 and the fixed subtype 20, which is the value the row
                    // click routes to the campsite detail screen.
                    AdapterData.CollectBean collectBean = new AdapterData.CollectBean();
                    if (adapterData.getAlllist().get(i).getTUser()!=null){
                        collectBean.setUserName(adapterData.getAlllist().get(i).getTUser().getName());
                    }
                    if (adapterData.getAlllist().get(i).getTResort() != null) {
                        collectBean.setName(adapterData.getAlllist().get(i).getTResort().getName());
                        collectBean.setDescription(adapterData.getAlllist().get(i).getTResort().getDescription());
                        collectBean.setId(adapterData.getAlllist().get(i).getTResort().getId());
                        collectBean.setType(2);//1代表营地,2代表度假村
                        collectBean.setSubtype(20);
                        collectBean.setImageUrl((adapterData.getAlllist().get(i).getTResortImageList().size()>0?adapterData.getAlllist().get(i).getTResortImageList().get(0).getImageUrl():""));
                        collectBean.setDistance(adapterData.getAlllist().get(i).getTResort().getDistance());
                        collectBean.setScore(adapterData.getShowBoard().get(i).getScore());
                        collectBean.setCommentCount(adapterData.getShowBoard().get(i).getCommentCount());
                        collectBean.setScoreCount(adapterData.getShowBoard().get(i).getScoreCount());
                        collectBean.setTiplistsize(adapterData.getShowBoard().get(i).getTiplistsize());
                        collectBean.setIsHasWater(adapterData.getAlllist().get(i).getTResort().getIsHasWater());
                        collectBean.setIsHasElectric(adapterData.getAlllist().get(i).getTResort().getIsHasElectric());
                        collectBean.setIsHasToilet(adapterData.getAlllist().get(i).getTResort().getIsHasToilet());
                        collectBean.setIsCanBathe(adapterData.getAlllist().get(i).getTResort().getIsCanBathe());
                        // Resorts also carry facility flags and the lowest daily price taken from
                        // the board entry.
                        collectBean.setMinDailyPrice(adapterData.getShowBoard().get(i).getMinDailyPrice());
                        aData.getCollect().add(collectBean);
                    }
                }
            }
        }
    }

    /**
     * Kept so that a broadcast arriving while the popup is showing does not open a second one.
     */
    private popModel popupWindow;
    public  static  final  String  ACTION_NESTWORLDFB="cn.etzmico.broadcastreceiverregister.NestWorldFbReceiver";

    public class NestWorldFbReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            L.e(getClass(),"收到 列表筛选广播");
            if (popupWindow == null || !popupWindow.isShowing()) {
                L.e(getClass(),"收到 次数测试");
                // The current type code is mapped to its label so the popup can mark the selected
                // entry; an unknown code falls back to the all label.
                String nData = "全部";
                if (type.equals("")) {
                    nData = "全部";
                }
                if (type.equals("0")) {
                    nData = "窝窝";
                }
                if (type.equals("1")) {
                    nData = "景点";
                }
                if (type.equals("3")) {
                    nData = "美食";
                }
                if (type.equals("4")) {
                    nData = "兴趣";
                }
                if (type.equals("20")) {
                    nData = "营地";
                }

                // Labels come from R.array.NestWorldFbTypeName; the chosen label is mapped back to
                // a code, and an unmatched label maps to the empty code, the same as no filter.
                popupWindow = new popModel(getResources().getStringArray(R.array.NestWorldFbTypeName), getActivity(), nData, new popModel.InfoHint() {
                    @Override
                    public void setOnClickListener(String name, int position) {
                        String mType = "";
                        switch (name) {
                            case "全部":
                                mType = "";
                                break;
                            case "窝窝":
                                mType = "0";
                                break;
                            case "景点":
                                mType = "1";
                                break;
                            case "美食":
                                mType = "3";
                                break;
                            case "兴趣":
                                mType = "4";
                                break;
                            case "营地":
                                mType = "20";
                                break;
                        }
                        // Choosing the active filter again does nothing. A new one is stored here
                        // and in NestWorldFa.type, so initHttp keeps it, and the list reloads from
                        // page 1 behind the loading indicator.
                        if (!mType.equals(type)) {
                            type = mType;
                            NestWorldFa.type = mType;
                            offsetpage = 1;
                            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                            initHttp();
                        }

                    }
                });
                // The popup is anchored to the activity's map view with gravity 0 at offset 0, 0,
                // so the host activity must contain that view.
                popupWindow.showAtLocation((View) getActivity().findViewById(R.id.fl_baodu_map),0, 0, 0);
            }

        }
    }

    @Override
    public void onDestroyView() {
        if (msgReceiver!=null){
            // The receiver is unregistered from the same activity it was registered on in
            // initView.
            getActivity().unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
        // Clearing the adapter and resetting isOneinitData, while keeping aData, lets the next
        // initData rebuild the list from the cached rows and redo the recycler setup without a new
        // request.
        mAdapter = null;
        isOneinitData = true;
        super.onDestroyView();
        // Unbinding after the base class has finished releases the ButterKnife view references for
        // this view.
        unbinder.unbind();
    }
}
