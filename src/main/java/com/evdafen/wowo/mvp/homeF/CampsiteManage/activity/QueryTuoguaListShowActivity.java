/*
 * Shows a paged list of trailer rooms for one campsite room type and query date, headed by the
 * room type's image. The list is fetched through the presenter and drawn by
 * QueryTuoguaListShowAdapter. startQueryTuoguaListShowActivity puts the launch arguments into the
 * intent, and initView reads them once. initData does one of two things: with no bean it sends the
 * first request, and with a bean it builds the adapter, plus the list's decoration, footer and
 * header on the first build only. trailerRoomListSuccess replaces the bean and rebuilds on page 1,
 * appends on later pages, and then tells the list whether more pages remain. isAddLast keeps one
 * request in flight: pull-to-refresh resets to page 1, and reaching the footer advances the page.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter.QueryTuoguaListShowAdapter;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaListShowContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.QueryTuoguaListShowPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

//查询挂车列表
public class QueryTuoguaListShowActivity extends BaseActivity<QueryTuoguaListShowPresenter> implements QueryTuoguaListShowContract.View {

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
    /**
     * Null until page 1 arrives. It is reset to null on each successful page-1 response so that
     * initData builds a fresh adapter.
     */
    private QueryTuoguaListShowAdapter mAdapter;//列表表述器
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_select_tuogua_list_show)
    RelativeLayout activitySelectTuoguaListShow;
    /**
     * Holds the latest page-1 response. initData uses null here to choose between sending the
     * first request and building the list.
     */
    private TuoguaManageBean bean;
    /**
     * Set to false by initHttp as the request is sent, and back to true by either callback. While
     * it is false, refresh and load-more do nothing.
     */
    private boolean isAddLast = true;//记录是否可以加载数据
    /**
     * Passed as the "has more" flag to loadMoreFinish. It turns false when page 1 has no rooms or
     * when any page returns fewer than pagesize items.
     */
    boolean chargement_Interrupteur = true;//记录是否还有更多数据
    private String resortUserId="";//营地主账号
    private String resortId="";//营地id
    private String roomType="";//房型id
    private String roomTypeName="";//房型名称
    private int type = 0;//1：需要返回结果 -1：仅打开页面
    private String ImgUrl="";//图片
    /**
     * Sent to the presenter as a string. It advances only through the load-more listener and
     * returns to 1 on refresh.
     */
    private int offsetpage = 1;//页码
    private int pagesize = 20;//页容量
    private String Mydata="";//我的数据 查询日期
    /**
     * Read from the intent and passed on unchanged to the details screen.
     */
    private int Mysize=0;//不定参数
    private boolean isOneinitView = true;//判断跳转参数是否已经初始化

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tuogua_list_show;
    }
    @Override
    protected QueryTuoguaListShowPresenter loadPresenter() {
        return new QueryTuoguaListShowPresenter();
    }
    /**
     * 对外开放的启动方式
     * @param activity
     * @param type 1：需要返回结果 -1：仅打开页面
     * @param ImgUrl 图片
     * @param resortId 营地id
     * @param resortUserId 营地主账号
     * @param roomType 房型id
     * @param roomTypeName 房型名称
     * @param Mydata 我的数据 查询日期
     * @param Mysize 不定参数
     */
    public static void startQueryTuoguaListShowActivity(Activity activity, int type,String ImgUrl,String resortId,String resortUserId,String roomType,String roomTypeName,String Mydata,int Mysize) {
        // These keys must match the ones initView reads back.
        Intent intent = new Intent(activity, QueryTuoguaListShowActivity.class);
        intent.putExtra("ImgUrl", ImgUrl);
        intent.putExtra("resortId", resortId);
        intent.putExtra("resortUserId", resortUserId);
        intent.putExtra("roomType", roomType);
        intent.putExtra("roomTypeName", roomTypeName);
        intent.putExtra("Mydata", Mydata);
        intent.putExtra("Mysize", Mysize);
        intent.putExtra("type", type);
        // Type 1 opens the screen for a result with request code WoxingApplication.REFRESH, and
        // type -1 opens it plainly. Any other type builds the intent but starts nothing.
        if (type == 1) {
            intent.putExtra("data", android.R.attr.data);
            activity.startActivityForResult(intent, WoxingApplication.REFRESH);
        } else if (type == -1) {
            activity.startActivity(intent);
        }
    }
    @Override
    protected void initView() {
        // The flag makes the extras, title and spinner setup run once for each activity instance.
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();//创建一个intent对象
            Bundle bundle = intent.getExtras();//获得从intent中获取的数据并保存到Bundle中
            ImgUrl = bundle.getString("ImgUrl");//房型图片
            resortId = bundle.getString("resortId");//营地id
            resortUserId = bundle.getString("resortUserId");//营地主账号
            roomType = bundle.getString("roomType");//房型id
            roomTypeName = bundle.getString("roomTypeName");//房型名称
            Mydata = bundle.getString("Mydata");//我的数据
            // getInt yields 0 when the key is missing.
            Mysize = bundle.getInt("Mysize");//不定参数
            type = bundle.getInt("type");
            title.setText(roomTypeName);
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }

/*
* 加载更多回调
* **/
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page number is raised only when no request is in flight, so it does not run
            // ahead of the pages actually loaded.
            if (isAddLast) {
                // Example: once page 1 (items 1–20) is shown, reaching the footer sets offsetpage
                // to 2 and requests items 21–40.
                offsetpage = offsetpage + 1;
                initHttp();
            }
        }
    };
    private void initHttp() {//初始化接口
        // Closing the gate before the presenter call makes any trigger that arrives before the
        // response a no-op.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.trailerRoomList( resortId, resortUserId, roomType, ""+offsetpage, ""+pagesize, Mydata);
        }
    }

    /**
     * The layout manager, divider, footer and header belong to recyclerView, not to the adapter.
     * They stay across adapter rebuilds, so without this flag each page-1 refresh would stack
     * another divider, footer and header.
     */
    private boolean isOneinitData=true;
    @Override
    protected void initData() {
        // First entry: show the spinner, request page 1 and install the pull-to-refresh listener.
        // The list itself is built when the response comes back through trailerRoomListSuccess.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (mAdapter == null) {
                mAdapter = new QueryTuoguaListShowAdapter(this, bean,new QueryTuoguaListShowAdapter.InfoHint(){
                    @Override
                    public void setOnClickListener(int position) {
                        // Reads the tapped room from the bean field at click time and opens its
                        // details with type -1. It passes the room id, the query date, the booking
                        // flag, the daily price and Mysize.
                        QueryTuoguaDetailsActivity.startQueryTuoguaDetailsActivity(QueryTuoguaListShowActivity.this,-1,""+bean.getTrailerRooms().get(position).getId(),Mydata,bean.getTrailerRooms().get(position).getIsBooking(),bean.getTrailerRooms().get(position).getDailyPrice(),Mysize);
                    }
               });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            // Code 0 from the footer re-requests the current page without changing
                            // offsetpage, so a failed page is fetched again rather than skipped.
                            switch (iData) {
                                case 0:
                                    initHttp();
                                    break;
                            }
                        }
                        });
                    recyclerView.addFooterView(loadMoreView);
                    // The same view serves as both footer and load-more indicator, so the
                    // loadMoreFinish and loadMoreError calls update what the user sees at the
                    // list's end.
                    recyclerView.setLoadMoreView(loadMoreView);
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                    View headerView = getLayoutInflater().inflate(R.layout.list_select_tuogua_list_top, recyclerView, false);//头布局
                    ImageView ic= (ImageView) headerView.findViewById(R.id.list_select_tuogua_list_top_ic);
                    // A width of -1 fills the parent. The height is the value stored under "width"
                    // in SpUtils, which defaults to 0, converted through its string form.
                    ic.setLayoutParams(new LinearLayout.LayoutParams(-1, Integer.valueOf(SpUtils.get("width", 0).toString())));//从sp获取图片高度
                    // Skips Glide's memory cache but still caches on disk, and center-crops the
                    // image into the fixed-height header with a cross-fade.
                    Glide.with(this).load(ImgUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(ic);
                    ic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    recyclerView.addHeaderView(headerView);
                }
                // Replaces any previous adapter, which is how a page-1 refresh swaps in the new
                // data.
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /*
     * 下拉刷新回调**/
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is in flight; the spinner is stopped by that request's
                // callback. Resetting the page to 1 sends the response down the rebuild branch.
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

//<editor-fold desc="接口返回">
    @Override
    public void trailerRoomListSuccess(TuoguaManageBean isData) {
        hotDiscuss.setRefreshing(false);
        // Runs before the status check, so the spinner stops and the gate reopens whatever the
        // server answered.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Later pages append to the adapter built from page 1. A page with a null room list
            // adds nothing.
            if (offsetpage > 1) {
                if (isData.getTrailerRooms() != null) mAdapter.AddFooterItem(isData);
            } else {
                // Page 1 first assumes there is no more data. If the room list is null it returns
                // early, which keeps the old list and skips loadMoreFinish.
                chargement_Interrupteur=false;
                if(isData.getTrailerRooms()==null){
                    return;
                }
                chargement_Interrupteur=true;
                // Clearing both fields makes initData take the build branch with the new response.
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
            if(isData.getTrailerRooms()!=null){
                // A short page means the last page. For example, asking for 20 and getting 7 turns
                // the "has more" flag off.
                if(isData.getTrailerRooms().size()!=pagesize)chargement_Interrupteur=false;
            }
            // The first argument is true when this page has no rooms, and the second says whether
            // more pages may follow.
            recyclerView.loadMoreFinish(isData.getTrailerRooms() != null && isData.getTrailerRooms().size() > 0 ? false : true, chargement_Interrupteur);//如果有更多数据则传true
        } else {
            // A non-OK status is shown in the footer with code 1 and the server's message. A
            // transport failure uses code 0 instead.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void trailerRoomListFail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        // The error is shown twice: once as a toast and once in the footer, with code 0.
        recyclerView.loadMoreError(0, Msg);
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
//</editor-fold>

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                // The add case is left without an action, so only the back view responds.
                onBackPressed();
                break;
            case R.id.add:
                break;
        }
    }
}
