/*
 * Shows one paged list of records, chosen by the "type" argument (0 to 4), fetched through
 * indentHomePresenter and opened to a detail screen on tap. initView reads the type once. The
 * first initData starts the page-1 request and hooks up swipe-to-refresh. Each later page-1
 * success stores its result in the matching mBean field, drops the adapter and calls initData
 * again, which builds a new adapter from all five fields. Load-more raises page and appends
 * replies through the adapter's AddFooterItem methods, while isAddLast lets only one request run
 * at a time.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.ZzMyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy.CampsiteBuyDetailActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.IndentRentingDetailsActivityKt;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentUserActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentHomeContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.indentHomePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class indentHomeFragment extends BaseFragment<indentHomePresenter> implements indentHomeContract.View {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;

    private LinearLayoutManager mLinearLayoutManager;
    private indentHomeAdapter mAdapter;
    /**
     * Kind of list, taken from the "type" argument. It picks both the presenter request in
     * initHttp and the mBean field a tap reads in setrData, and it is set only in initView, so
     * initData relies on initView having run first.
     */
    private Integer type;
    private int page = 1; /*页码*/
    /**
     * Also the end test: a reply with fewer than limit items, e.g. 7 when limit is 10, marks the
     * list as having no more pages.
     */
    private int limit = 10;/*每页数量*/
    /**
     * Request guard, true while no request is pending. initHttp clears it before asking the
     * presenter and every result callback sets it again, so a load-more during a pending request
     * is ignored.
     */
    private boolean isAddLast = true;
    /**
     * Has-more flag passed as the second argument of loadMoreFinish. It is cleared when a page-1
     * reply has no item list or any reply is shorter than limit, and set again by a page-1 reply
     * that has items.
     */
    boolean chargement_Interrupteur = true;
    /**
     * One-shot flags: isOneInitView lets initView read the arguments once, isOneAddData stays true
     * until the first reply so only the first initData starts a request, and isOneinitData
     * attaches the layout manager and load-more listener once.
     */
    private boolean isOneInitView = true;
    private boolean isOneAddData = true;
    private boolean isOneinitData = true;
    /**
     * Latest page-1 result for each type, numbered like the type values 0 to 4. setrData looks up
     * the tapped position in the field for the current type, and every new adapter receives all
     * five.
     */
    private MyIndentListBean mBean0;
    private MyIndentListBean mBean1;
    private List<indentUserActivityOrderHomeBean> mBean2;
    private List<indentUserActivityOrderHomeBean> mBean3;
    private MyIndentListBean mBean4;

    /**
     * Load-more bumps page before requesting; while a request is already in flight it does
     * nothing.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        /**
         * 加载更多。
         */
        @Override
        public void onLoadMore() {
            if (isAddLast){
                page++;
                initHttp();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_indent_home_f;
    }

    @Override
    public void initView() {
        if (isOneInitView){
            isOneInitView=false;
            // Bundle.getInt returns 0 when the key is absent, so a missing argument shows the type
            // 0 list.
            type=getArguments().getInt("type");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    public void initData() {
        // A negative type skips both the request and the adapter.
        if (type<0){
            return;
        }
        // First pass: no reply has arrived yet, so this shows the spinner, fetches page 1 and
        // installs the refresh handler; the adapter is built later, when a page-1 reply calls back
        // into this method.
        if (isOneAddData){
            hotDiscuss.setRefreshing(true);
            //开始请求
            initHttp();
            hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    hotDiscuss.setRefreshing(true);
                    // Refresh resets to page 1, so the reply takes the replace path in the success
                    // callbacks instead of appending.
                    page=1;
                    initHttp();
                }
            });
        }else if (mAdapter==null) {
            // Reached after a success callback has nulled mAdapter with isOneAddData already
            // false; while an adapter exists, nothing is rebuilt.
            mAdapter = new indentHomeAdapter(getContext(), type, mBean0,mBean1, mBean2, mBean3, mBean4,new indentHomeAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int pos) {
                    // Passes the fragment's own type, not the type the adapter hands to the praise
                    // callback.
                    setrData(pos,type);
                }

                @Override
                public void setOnClickListenerPraise(int pos, int type) {

                }
            });
            // Only the first build attaches the layout manager and load-more listener; later
            // rebuilds just swap the adapter.
            if (isOneinitData){
                isOneinitData=false;
                mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setLoadMoreListener(mLoadMoreListener);
            }
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //================================================================================
    //数据回调
    //================================================================================
    @Override
    public void findRvrentOrderSuccess(MyIndentListBean bean) {
        // Page 1 replaces the list and later pages append. With limit 10, for example, a page-2
        // reply of 4 items goes through AddFooterItem and then ends load-more, since 4 < 10.
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page>1){
            if (bean.getItems()!=null){
                mAdapter.AddFooterItem(bean);
            }
        }else{
            // A page-1 reply without an item list returns here with has-more cleared and without
            // calling loadMoreFinish, leaving the shown list as it was.
            chargement_Interrupteur = false;
            if (bean.getItems()==null){
                return;
            }
            chargement_Interrupteur = true;
            // Dropping the adapter makes initData build a new one from mBean0, replacing what was
            // shown.
            mAdapter = null;
            mBean0=bean;
            initData();
        }
        if (bean.getItems()!=null&&bean.getItems().size()<limit){
            chargement_Interrupteur = false;
        }
        // The first argument flags an empty or missing item list; the second tells the list
        // whether another load-more may start.
        recyclerView.loadMoreFinish(bean.getItems()==null||bean.getItems().size()<=0, chargement_Interrupteur);
    }

    @Override
    public void findRvrentOrderFail(String err) {
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        Customization.CustomizationToastError(err);
        // Shows the error in the load-more footer; a failed later page is rolled back, so the next
        // load-more asks for it again.
        if (page>1){
            page--;
        }
        recyclerView.loadMoreError(0, err);
    }

    @Override
    public void findRepairSuccess(MyIndentListBean bean) {
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page>1){
            if (bean.getItems()!=null){
                mAdapter.AddFooterItem2(bean);
            }
        }else{
            chargement_Interrupteur = false;
            if (bean.getItems()==null){
                return;
            }
            chargement_Interrupteur = true;
            mAdapter = null;
            mBean1=bean;
            initData();
        }
        if (bean.getItems()!=null&&bean.getItems().size()<limit){
            chargement_Interrupteur = false;
        }
        recyclerView.loadMoreFinish(bean.getItems()==null||bean.getItems().size()<=0, chargement_Interrupteur);
    }

    @Override
    public void findRepairFail(String err) {
        // Same handling as findRvrentOrderFail, with the page rolled back before the flags are
        // reset.
        if (page>1){
            page--;
        }
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        Customization.CustomizationToastError(err);
        recyclerView.loadMoreError(0, err);
    }

    @Override
    public void findUserRegistrationSuccess(List<indentUserActivityOrderHomeBean> beans) {
        // Type 2 version; the reply is a plain list instead of a bean with items, and a null list
        // counts as no data.
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page>1){
            if (beans!=null){
                mAdapter.AddFooterItem3(beans);
            }
        }else{
            chargement_Interrupteur = false;
            if (beans==null){
                return;
            }
            chargement_Interrupteur = true;
            mAdapter = null;
            mBean2=beans;
            initData();
        }
        if (beans!=null&&beans.size()<limit){
            chargement_Interrupteur = false;
        }
        recyclerView.loadMoreFinish(beans==null||beans.size()<=0, chargement_Interrupteur);
    }

    @Override
    public void findUserRegistrationFail(String err) {
        if (page>1){
            page--;
        }
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        Customization.CustomizationToastError(err);
        recyclerView.loadMoreError(0, err);
    }

    @Override
    public void findUserSponsorSuccess(List<indentUserActivityOrderHomeBean> beans) {
        // Type 3 version, appending through AddFooterItem4 and keeping page 1 in mBean3.
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page>1){
            if (beans!=null){
                mAdapter.AddFooterItem4(beans);
            }
        }else{
            chargement_Interrupteur = false;
            if (beans==null){
                return;
            }
            chargement_Interrupteur = true;
            mAdapter = null;
            mBean3=beans;
            initData();
        }
        if (beans!=null&&beans.size()<limit){
            chargement_Interrupteur = false;
        }
        recyclerView.loadMoreFinish(beans==null||beans.size()<=0, chargement_Interrupteur);
    }

    @Override
    public void findUserSponsorFail(String err) {
        // Sponsor failures share the registration failure handling, including the page rollback.
        findUserRegistrationFail(err);
    }

    @Override
    public void cancelSponsorFail(String err) {
        // Only resets the guard and shows the error; page and list stay unchanged.
        isAddLast=true;
        Customization.CustomizationToastError(err);
    }

    @Override
    public void cancelSponsorSuccess(Object beans) {
        // After a successful cancel, the list is reloaded from page 1, which replaces it.
        isAddLast=true;
        hotDiscuss.setRefreshing(true);
        page=1;
        initHttp();
    }

    @Override
    public void findCampsiteBuySuccess(MyIndentListBean bean) {
        // Type 4 version; unlike the other success callbacks, it also treats a null bean as no
        // data.
        isOneAddData=false;
        hotDiscuss.setRefreshing(false);
        isAddLast=true;
        if (page>1){
            if (bean!=null&&bean.getItems()!=null){
                mAdapter.AddFooterItem5(bean);
            }
        }else{
            chargement_Interrupteur = false;
            // Like types 0 and 1, a reply without an item list leaves the list as it was.
            if (bean==null||bean.getItems()==null){
                return;
            }
            chargement_Interrupteur = true;
            mAdapter = null;
            mBean4=bean;
            initData();
        }
        if (bean!=null&&bean.getItems()!=null&&bean.getItems().size()<limit){
            chargement_Interrupteur = false;
        }
        recyclerView.loadMoreFinish(bean==null||bean.getItems()==null||bean.getItems().size()<=0, chargement_Interrupteur);
    }

    @Override
    public void findCampsiteBuyFail(String err) {
        findUserRegistrationFail(err);
    }

    //================================================================================
    //数据初始
    //================================================================================
    @Override
    public indentHomePresenter loadPresenter() {
        return new indentHomePresenter();
    }
    //================================================================================
    //点击事件
    //================================================================================
    private void setrData(int position,Integer orderType) {
        // position indexes the stored page-1 result for the given type. Type 0 starts its detail
        // screen for a result with request code REFRESH through the host activity, so the reply
        // reaches that activity, while the other types use the detail screens' own start methods.
        switch (orderType) {
            case 0:
                Intent intent_0 = new Intent(getActivity(), IndentRentingDetailsActivityKt.class);
                intent_0.putExtra("orderid", mBean0.getItems().get(position).getId());
                getActivity().startActivityForResult(intent_0, WoxingApplication.REFRESH);
                break;
            case 1:
                indentMaintainDetailsActivity.startindentMaintainDetailsActivity(getActivity(),
                        getActivity(), mBean1.getItems().get(position).getId(), true);
                break;
            case 2:
                MyActivityOrderDetailsActivity.startMyActivityOrderDetailsActivity(getActivity(),mBean2.get(position).getRegistration().getId());
                break;
            case 3:
                ZzMyActivityOrderDetailsActivity.startZzMyActivityOrderDetailsActivity(
                        getActivity(),
                        mBean3.get(position).getSponsor().getId()
                );
                break;
            case 4:
                CampsiteBuyDetailActivity.startCampsiteBuyDetailActivity(getActivity(), mBean4.getItems().get(position).getId(), null);
                break;
        }

    }
    //================================================================================
    //公共方法
    //================================================================================
    private void initHttp() {
        // The guard is checked and cleared before the request is chosen. Type 1 is the only
        // request sent without a leading null argument.
        if (isAddLast){
            isAddLast=false;
            switch (type){
                case 0:
                    mPresenter.findRvrentOrder(null,page,limit);
                    break;
                case 1:
                    mPresenter.findRepair(page,limit);
                    break;
                case 2:
                    mPresenter.findUserRegistration(null,page, limit);
                    break;
                case 3:
                    mPresenter.findUserSponsor(null,page, limit);
                    break;
                case 4:
                    mPresenter.findCampsiteBuy(null,page, limit);
                    break;
            }
        }
    }
}
