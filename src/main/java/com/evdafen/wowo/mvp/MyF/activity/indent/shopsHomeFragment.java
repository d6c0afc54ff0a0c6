/*
 * Shows one paged, pull-to-refresh list of orders, with the kind of list chosen by the "type"
 * argument. initHttp asks the presenter for the current page. Each success callback either
 * rebuilds the adapter for page 1, by nulling mAdapter and calling initData again, or appends a
 * later page to it, and then tells the SwipeRecyclerView whether more pages may follow. The flag
 * isAddLast is shared by refresh, load-more and cancel: it is false while a request is out, and
 * the callbacks set it back to true. Item taps go through setrData, which opens a detail screen or
 * confirms a cancel and then reloads from page 1.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityEditorActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy.CampsiteBuyListActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.CarOrderListActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.sgopsHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class shopsHomeFragment extends BaseFragment<shopsHomePresenter> implements shopsHomeContract.View {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;

    private sgopsHomeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * page counts from 1. limit is the page size, and a page with fewer items than limit is
     * treated as the last one.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * voSites backs types 0, 1 and 3, and bean3 backs type 2. Each field is set only from a page-1
     * result, and setrData indexes into it by adapter position.
     */
    private List<VOSite> voSites;
    private MyIndentListBean bean3;

    /**
     * True when no request is pending. It is set false before each presenter call and back to true
     * in the callbacks, so a second request cannot start while one is out.
     */
    private boolean isAddLast = true;
    /**
     * Passed to loadMoreFinish as its second argument, telling the list whether another page may
     * exist.
     */
    boolean chargement_Interrupteur = true;
    private boolean isOneInitView = true;
    /**
     * Fixed filter values sent with every findBasicWo request.
     */
    private Integer isHide=0;
    private Integer[] status={1,10};
    /**
     * A value of 0 to 3 picks the request in initHttp and the action in setrData; other values
     * match no case, and a negative value makes initData return at once.
     */
    private Integer type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_indent_home_f;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void otherViewClick(View view) {

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void initView() {
        if(isOneInitView){
            isOneInitView=false;
            // Bundle.getInt gives 0 when the key is missing, so a missing argument behaves as type
            // 0.
            type= getArguments().getInt("type");

            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    /**
     * isOneAddData stays true until the first list callback. isOneinitData makes sure the layout
     * manager and load-more listener are attached only once, even though the adapter is rebuilt on
     * every page-1 result.
     */
    private boolean isOneAddData=true;
    private boolean isOneinitData=true;
    @Override
    public void initData() {
        if(type<0){
            return ;
        }
        // First pass: starts the spinner and the page-1 request. The adapter is built later, when
        // a success callback nulls mAdapter and calls this method again.
        if (isOneAddData) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // While a request is out, a pull-to-refresh only stops the spinner.
                    if (!isAddLast) {
                        hotDiscuss.setRefreshing(false);
                        return;
                    }
                    hotDiscuss.setRefreshing(true);
                    page = 1;
                    initHttp();
                }
            });
        }else {
            // mAdapter is null only before the first build or right after a page-1 success, so
            // each page-1 result replaces the whole list.
            if (mAdapter == null) {
                // The adapter reports taps through InfoHint. The second callback also passes a
                // tricker code, which setrData uses to decide whether to offer a cancel.
                mAdapter = new sgopsHomeAdapter(getContext(), type,voSites, bean3,new sgopsHomeAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int i) {
                        setrData(i,type);
                    }

                    @Override
                    public void setOnClickListenerPraise(int api_id, int tricker) {
                        setrData(api_id,type,tricker);
                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.setLoadMoreListener(mLoadMoreListener);//设置上拉加载监听。
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page is raised only when no request is pending; a failed load-more steps it back.
            if (isAddLast) {
                page++;
                initHttp();
            }
        }
    };

    /**
     * Does nothing while a request is out. Types 0, 1 and 3 send findBasicWo with the same filters
     * except the single orderTypes entry, and with the store id parsed from the value stored under
     * loginUserTag (default 0). Type 2 sends findRepair instead.
     */
    private void initHttp() {
        if(isAddLast){
            isAddLast=false;
            switch (type){
                case 0:
                    mPresenter.findBasicWo(WoxingApplication.isSalesperson,null,null,Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()),false,null,null,null,null,null, new Integer[]{6},null,isHide,status,page,limit,null,null);
                    break;
                case 1:
                    mPresenter.findBasicWo(WoxingApplication.isSalesperson,null,null,Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()),false,null,null,null,null,null, new Integer[]{8},null,isHide,status,page,limit,null,null);
                    break;
                case 2:
                    mPresenter.findRepair(WoxingApplication.isSalesperson,page,limit);
                    break;
                case 3:
                    mPresenter.findBasicWo(WoxingApplication.isSalesperson,null,null,Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()),false,null,null,null,null,null, new Integer[]{10},null,isHide,status,page,limit,null,null);
                    break;
            }
        }
    }

    @Override
    public shopsHomePresenter loadPresenter() {
        return new shopsHomePresenter();
    }

    /**
     * Opens the screen for the tapped item. position indexes voSites for types 0, 1 and 3, and
     * bean3's items for type 2.
     */
    private void setrData(int position,Integer type) {
        switch (type){
            case 0:
                OriginatorActivityEditorActivity.startOriginatorActivityEditorActivity(getActivity(),voSites.get(position));
                break;
            case 1:
                CarOrderListActivity.startCarOrderListActivity(getActivity(),voSites.get(position));
                break;
            case 2:
                // Repair items are opened by their id.
                indentMaintainDetailsActivity.startindentMaintainDetailsActivity(getActivity(),getActivity(),bean3.getItems().get(position).getId(),true);
                break;
            case 3:
                CampsiteBuyListActivity.startCampsiteBuyListActivity(getActivity(),voSites.get(position).getSubSite().getId());
                break;
        }
    }

    /**
     * Handles the adapter's second action. Only tricker 1 on type 0 or 2 does anything: it asks
     * for confirmation and then cancels.
     */
    private void setrData(int position,Integer type,int tricker) {

        switch (type){
            case 0:
                if(tricker == 1){ // 取消点击事件
                    DialogUtil.getAlertDialog(getContext(), "是否取消活动？", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void negativeButtonClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }

                        @Override
                        public void positiveButtonClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // A cancel counts as a pending request, so it is skipped while a list
                            // load is out; the matching success or fail callback clears the flag
                            // again.
                            if (isAddLast) {
                                isAddLast = false;
                                mPresenter.cancelActivity(voSites.get(position).getSubSite().getId());
                            }
                        }
                    });
                }
                break;
            case 1:
                //无删除功能

                break;
            case 2:
                if (tricker == 1) { // 取消点击事件
                    // The negative handler here is empty, while the activity dialog above
                    // dismisses itself.
                    DialogUtil.getAlertDialog_Pay_NoBack(getContext(), "是否取消订单?", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void negativeButtonClick(DialogInterface dialogInterface, int i) {
                        }

                        @Override
                        public void positiveButtonClick(DialogInterface dialogInterface, int i) {
                            if (isAddLast) {
                                isAddLast = false;
                                mPresenter.cancelRepair(bean3.getItems().get(position).getId());
                            }
                        }
                    });
                }
                break;
            case 3:
                //无删除功能
                break;
        }
    }

    @Override
    public void findRepairSuccess(MyIndentListBean bean) {
        // Spinner and guard are reset first, so the early return below still leaves the screen
        // able to refresh.
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;

        // A later page is appended. Page 1 replaces bean3 and rebuilds the adapter through
        // initData; if page 1 has no items list, the method returns before loadMoreFinish.
        if (page > 1) {
            if (bean.getItems() != null) {
                mAdapter.AddFooterItem(bean);
            }
        } else {
            chargement_Interrupteur=false;
            if(bean.getItems()==null){//当没有listItem的时候就直接返回来不要下面的代码
                return ;
            }
            chargement_Interrupteur=true;
            mAdapter = null;
            bean3=bean;
            initData();
        }

        // With limit 10, a page of 7 items sets the flag to false, while a full page of 10 leaves
        // it as it was set above.
        if (bean.getItems() != null && bean.getItems().size() < limit) {
            chargement_Interrupteur = false;
        }

        // The first argument says the page was empty. For example, an empty page 1 gives (true,
        // false), 7 items give (false, false) and 10 items give (false, true).
        recyclerView.loadMoreFinish((bean.getItems() == null || bean.getItems().size() <= 0), chargement_Interrupteur);
    }

    @Override
    public void findRepairFail(String s) {
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page > 1) {
            page--;
        }
        Customization.CustomizationToastError(s);
        recyclerView.loadMoreError(0, s);
    }

    @Override
    public void activityListSuccess(List<VOSite> voSites) {
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;

        // The flag becomes true only for a non-empty list; a null or empty list sets it false
        // before the page-size check below.
        if(voSites==null){
            chargement_Interrupteur=false;
        }else if (voSites.size()>0){
            chargement_Interrupteur=true;
        }else{
            chargement_Interrupteur=false;
        }
        // Same append-or-rebuild split as findRepairSuccess, with the page-1 list stored in
        // voSites; a null page-1 list returns early.
        if (page > 1) {
            if (voSites != null) {
                mAdapter.AddFooterItem(voSites);
            }
        } else {
            if (voSites == null) {
                return;
            }
            mAdapter = null;
            this.voSites=voSites;
            initData();
        }

        // With limit 10, a page of 4 ends paging, while a page of 10 keeps it open.
        if (voSites!=null&&voSites.size() < limit) {
            chargement_Interrupteur = false;
        }
        recyclerView.loadMoreFinish((voSites == null || voSites.size() <= 0), chargement_Interrupteur);
    }
    @Override
    public void activityListFail(String s) {
        isOneAddData=false;
        ToastUtil.setToastContextShort(s,getContext());
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page > 1) {
            page--;
        }
        recyclerView.loadMoreError(0, s);
    }


    @Override
    public void cancelRepairSuccess(Object t) {
        // The guard is released first because initHttp would otherwise skip the reload; the list
        // is then fetched again from page 1.
        isAddLast = true;
        page = 1;
        initHttp();
    }

    @Override
    public void cancelRepairFail(String s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
    }

    @Override
    public void cancelActivitySuccess(Object t) {
        isAddLast = true;
        page = 1;
        initHttp();
    }

    /**
     * Only the guard is reset here; the list is not reloaded and no message is shown.
     */
    @Override
    public void cancelActivityFail(String s) {
        isAddLast = true;
    }

}
