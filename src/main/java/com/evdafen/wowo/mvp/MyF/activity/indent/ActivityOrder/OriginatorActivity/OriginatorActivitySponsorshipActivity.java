/*
 * Lists the sponsorships for one activity id in pages of limit items, with pull-to-refresh and
 * load-more. initHttp asks the presenter for the current page, and the answer comes back in
 * findActivitySponsorSuccess or findActivitySponsorFail. A page-1 result replaces bean, clears
 * mAdapter and calls initData again to build a new adapter. Later pages are appended to the
 * existing adapter. isAddLast lets only one request run at a time, and chargement_Interrupteur
 * tells the load-more footer whether more pages remain.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.ZzMyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentActivityOrderHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivitySponsorshipContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity.OriginatorActivitySponsorshipPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OriginatorActivitySponsorshipActivity extends BaseActivity<OriginatorActivitySponsorshipPresenter> implements OriginatorActivitySponsorshipContract.View {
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
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_originator_sponsorship)
    LinearLayout activityOriginatorSponsorship;

    private indentActivityOrderHomeBean bean;
    /**
     * True while no request is running: initHttp clears it and both callbacks set it again, so a
     * refresh or load-more during a request is ignored.
     */
    private boolean isAddLast = true;
    /**
     * "More pages" flag passed to loadMoreFinish; e.g. with limit 10, a page of 7 items sets it
     * false.
     */
    boolean  chargement_Interrupteur=true;
    private int page = 1;
    /**
     * Page size sent to the presenter; a page smaller than this is treated as the last one.
     */
    private int limit = 10;
    private Integer activityId;
    private indentActivityOrderHomeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isOneinitView =true;
    /**
     * Guards the one-time setup of the layout manager and load-more listener, while the adapter is
     * rebuilt on every page-1 result.
     */
    private boolean isOneinitData =true;

    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // The second argument to the presenter is always false here.
            mPresenter.findActivitySponsor(activityId,false, page, limit);
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, so its success path replaces the whole list.
                page = 1;
                initHttp();
            }
        });
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page is raised before the request. On failure it is lowered again, so the next
            // load-more asks for the same page.
            page += 1;
            initHttp();
        }
    };
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View v) {
    }

    @Override
    public OriginatorActivitySponsorshipPresenter loadPresenter() {
        return new OriginatorActivitySponsorshipPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_originator_sponsorship;
    }

    @Override
    public void initView() {
        if (isOneinitView){
            isOneinitView=false;
            activityId =getIntent().getExtras().getInt("activityId");
            title.setText("赞助审核");
        }


    }

    @Override
    public void initData() {

        // Before the first response: show the spinner, request page 1 and attach the refresh
        // listener.
        if (bean==null){
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        }else {
            // A bean without OrleType has not passed through findActivitySponsorSuccess, which
            // sets it to 2.
            if (bean.getOrleType()==null){
                return;
            }else {
                // An existing adapter means the list is already built; success sets mAdapter to
                // null to force a rebuild here.
                if (null!=mAdapter){
                    return;
                }else {
                    mAdapter =new indentActivityOrderHomeAdapter(this, bean, new indentActivityOrderHomeAdapter.InfoHint() {
                        @Override
                        public void setOnClickListener(int i) {
                            // Opens the order details for the clicked row, using position i in the
                            // current bean's items.
                            ZzMyActivityOrderDetailsActivity.startZzMyActivityOrderDetailsActivity(OriginatorActivitySponsorshipActivity.this,bean.getItems().get(i).getId());
                        }

                        @Override
                        public void setOnClickListenerPraise(int position, int oldPraisePoint) {

                        }

                    });
                    if (isOneinitData){
                        isOneinitData=false;
                        mLinearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
                        recyclerView.setLayoutManager(mLinearLayoutManager);
                        recyclerView.useDefaultLoadMore();
                        recyclerView.setLoadMoreListener(mLoadMoreListener);
                    }
                    recyclerView.setAdapter(mAdapter);
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the _ViewBinding class, looking up views under the
        // window's decor view.
        ButterKnife.bind(this);

    }
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.out) {
            onBackPressed();
        }
    }


    public static void startOriginatorActivitySponsorshipActivity(Activity activity,Integer id) {
        Intent intent = new Intent(activity, OriginatorActivitySponsorshipActivity.class);
        intent.putExtra("activityId",id);
        activity.startActivity(intent);
    }

    @Override
    public void findActivitySponsorFail(String desc) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // A failed page-1 request or refresh leaves page at 1.
        if (page > 1) {
            page -= 1;
        }
        Customization.CustomizationToastError(desc);
        // Shows the error text in the load-more footer.
        recyclerView.loadMoreError(0, desc);
    }

    @Override
    public void findActivitySponsorSuccess(indentActivityOrderHomeBean beans) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            // Later pages are appended to the current adapter; bean still holds page 1.
            mAdapter.AddFooterItem((beans));
        } else {
            // With null items this returns before loadMoreFinish, leaving the old list and the
            // flag false.
            chargement_Interrupteur=false;
            if (beans.getItems()==null) {
                return;
            }
            chargement_Interrupteur=true;
            // Clearing mAdapter and setting OrleType to 2 make initData take the branch that
            // builds a new adapter for this bean.
            mAdapter=null;
            bean = beans;
            bean.setOrleType(2);
            initData();
        }
        if (beans.getItems()!=null){
            // A short page means no further pages, so load-more stops offering more.
            if ((beans.getItems().size()) < limit){
                chargement_Interrupteur=false;
            }
        }
        // The first argument is true when the page has no items; the second says whether another
        // page can be loaded.
        recyclerView.loadMoreFinish(beans.getItems()==null || beans.getItems().size()<=0, chargement_Interrupteur);
    }
}
