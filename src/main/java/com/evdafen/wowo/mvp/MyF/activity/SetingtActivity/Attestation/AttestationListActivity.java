/*
 * Shows a list of identity certifications in one of two modes, chosen by the boolean "type" extra.
 * When true it shows the user's own certifications, fetched in one request with no query. When
 * false it runs a name search, fetched page by page from the text field. initHttp sends the
 * request through the presenter and is guarded by isAddLast, so only one request runs at a time.
 * The success or failure callback clears that guard, and a first-page success stores the list and
 * rebuilds the adapter through initData. Tapping an item either opens ChangjiaSetActivity for
 * editing or, in search mode, returns the item to the caller as the result.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.Attestation.AttestationListAdapter;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.authSetBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.AttestationListContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation.AttestationListPresenter;
import com.evdafen.wowo.mvp.homePage.activity.UpListActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class AttestationListActivity extends BaseActivity<AttestationListPresenter> implements AttestationListContract.View {
    /**
     * Request code passed to startActivityForResult; callers compare it in their own
     * onActivityResult to pick up what this screen returns.
     */
    public static int AttestationListActivity_return = 1992;

    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_select_car_owner_plate_number)
    EditText activitySelectCarOwnerPlateNumber;
    @BindView(R.id.activity_select_car_owner_click)
    TextView activitySelectCarOwnerClick;
    @BindView(R.id.activity_select_car_is_my)
    LinearLayout activitySelectCarIsMy;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Cleared when initHttp sends a request and set again by the success and failure callbacks, so
     * refresh, search and load-more cannot start a second request while one is pending.
     */
    private boolean isAddLast = true;
    /**
     * One-based page number: refresh and the search button reset it to 1 and load-more increments
     * it. A page-1 result replaces the list, while later pages are appended.
     */
    private int page = 1;
    private int limit = 10;
    boolean chargement_Interrupteur = true;//滚动到底，监听实现,是否可继续加载
    private boolean isOneinitView = true;
    private AttestationListAdapter mAdapter;
    /**
     * Current list behind the adapter; it stays null until the first page-1 success, which is how
     * initData tells its first call (start loading) from later calls (build or refresh the
     * adapter).
     */
    private List<AttestationBean> bean;
    /**
     * True for the user's own certification list, false for search; read once from the intent in
     * initView.
     */
    private boolean type=true;
    /**
     * Guards the one-time RecyclerView setup in initData, because every page-1 success rebuilds
     * the adapter and would otherwise add another divider decoration and load-more listener each
     * time.
     */
    private boolean isOneinitData = true;

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Advances the page before requesting, so findOwnUserIdentitySuccess appends the
            // response instead of replacing the list.
            page++;
            initHttp();
        }
    };

    /**
     * Result code sent back by stronBackPressed; it stays 0 unless an item is chosen in search
     * mode.
     */
    private int setResult = 0;

    /**
     * Launch through this method so the "type" extra is present, because initView reads it from
     * getExtras(); the result comes back under AttestationListActivity_return.
     */
    public static void startAttestationListActivity(Activity context,boolean type) {
        Intent intent = new Intent(context, AttestationListActivity.class);
        Bundle bundle=new Bundle();
        bundle.putBoolean("type",type);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, AttestationListActivity_return);
    }

    @Override
    public void otherViewClick(View view) {

    }


    @Override
    public AttestationListPresenter loadPresenter() {
        return new AttestationListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attestation_list;
    }

    @Override
    public void initView() {
        // The mode setup runs only once even if initView is called again. Own mode hides the
        // search row and shows the add button and the refresh styling; search mode shows the
        // search row instead.
        if (isOneinitView) {
            isOneinitView = false;
            type=getIntent().getExtras().getBoolean("type");
            if(type){
                activitySelectCarIsMy.setVisibility(View.GONE);
                title.setText("我的认证列表");
                add.setVisibility(View.VISIBLE);
                add.setText("添加认证");
                SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
                ToastUtil.setToastContextShort("点击右上角添加个人/企业认证！",AttestationListActivity.this);
            }else {
                activitySelectCarIsMy.setVisibility(View.VISIBLE);
                title.setText("企业搜索");
                activitySelectCarOwnerClick.setText("搜索企业");
                activitySelectCarOwnerPlateNumber.setHint("请输入企业名称");
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // On the first call only own mode loads at once, and search mode waits for the search
        // button. The pull-to-refresh listener is installed in both modes.
        if (bean == null) {
            if(type){
                initHttp();
            }

            initSf();
        } else {
            if (mAdapter == null) {
                // In own mode a click recounts the user's certifications, then opens the tapped
                // one for editing under its own type; in search mode the tapped item is handed
                // back to the caller.
                mAdapter = new AttestationListAdapter(this, bean,type, new AttestationListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        if (type){
                            getCertificationType();
                            ok(AttestationListActivity.this.bean.get(position).getType(), AttestationListActivity.this.bean.get(position));
                        }else {
                            stronBackPressed(AttestationListActivity.this.bean.get(position));
                        }
                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(
                            this, DividerItemDecoration.VERTICAL));
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                // The newly built adapter is attached here. If initData runs again while both the
                // list and the adapter already exist, the adapter is only told to redraw.
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }

        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void findOwnUserIdentitySuccess(List<AttestationBean> List) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // In own mode the fetched list is also cached through DbDatafromJson under
        // UpListActivity's cache key, wrapped in an authSetBean.
        if (type){
            authSetBean authSetBean=new authSetBean();
            authSetBean.setAuthStatus(List);
            DbDatafromJson.setDataString(UpListActivity.UPLISTACTIVITY_CACHE_LIMIT, authSetBean, db);
        }
        // Later pages are appended to the existing adapter. A page-1 result re-enables loading,
        // drops the old adapter and stores the list so that initData builds a fresh one. A null
        // page-1 result leaves the old list on screen.
        if (page > 1) {
            if (List != null) {
                mAdapter.AddFooterItem(List);
            }
        } else if (List != null) {

            chargement_Interrupteur = true;
            mAdapter = null;
            this.bean = List;
            initData();
        }
        // Example: with limit 10, a page of 7 items turns off further loading. A null list also
        // turns off further loading.
        if (List == null || List.size() < limit) {
            chargement_Interrupteur = false;
        }
        // The first argument tells the list whether this load returned nothing; the second tells
        // it whether more pages may follow.
        recyclerView.loadMoreFinish(List == null || List.size() <= 0, chargement_Interrupteur);

    }

    @Override
    public void findOwnUserIdentityFail(String upString) {
        // Clears the spinner and the request guard so the user can retry, then shows the error
        // text.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(upString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when ChangjiaSetActivity reports a change with the application's REFRESH
        // code; any other result is ignored.
        if (resultCode == WoxingApplication.REFRESH && requestCode == ChangjiaSetActivity.ChangjiaSetActivity_return) {
            initHttp();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void initHttp() {
        // In search mode an empty query shows a toast and returns before the guard is touched, so
        // no request is left marked as pending.
        if (!type&&TextUtils.isEmpty(activitySelectCarOwnerPlateNumber.getText().toString())){
            ToastUtil.setToastContextShort("搜索不能为空",AttestationListActivity.this);
            return;
        }
        if (isAddLast) {
            isAddLast = false;
            // The spinner is shown only for page 1; later pages rely on the list's own load-more
            // footer.
            if (page == 1) {
                hotDiscuss.setRefreshing(true);
            }
            // Own mode passes no query or paging values, while search mode passes the typed name
            // with page and limit.
            if (type){
                mPresenter.findOwnUserIdentity(null, null, null);
            }else {
                mPresenter.findOwnUserIdentity(activitySelectCarOwnerPlateNumber.getText().toString(), page, limit);
            }
        }
    }

    private void initSf() {
        // Pull-to-refresh always restarts from page 1.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initHttp();
            }
        });
    }

    @OnClick({R.id.out, R.id.add,R.id.activity_select_car_owner_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_select_car_owner_click:
                page = 1;
                initHttp();
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // The dialog lists the identification_all array. For positions 0 and 1, the chosen
                // position is also the certification type handed to ok.
                final String[] data = getResources().getStringArray(R.array.identification_all);
                DialogUtil.DialogRadio_Box_NoCancel(this
                        , data
                        , getResources().getString(R.string.changjia_auth_type)
                        , new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                // Recounts existing certifications first, because starIsOk decides
                                // from these counts.
                                getCertificationType();
                                // the last entry opens the WeChat Pay merchant certification page
                                if (which == data.length - 1 && data[which].equals(
                                        getString(R.string.identification_wechat_pay_merchant))) {
                                    startActivity(new Intent(AttestationListActivity.this, WeChatPaymentCertificationActivity.class));
                                } else {
                                    starIsOk(which);
                                }

                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {

                            }
                        });
                break;
        }
    }
    /*记录用户认证类型*/
    int gr = 0;//个人
    int qy = 0;//企业
    int shz = 0;//审核中

    /*遍历用户认证类型*/
    private void getCertificationType() {
        // Without a loaded list the counters keep their previous values, 0 at start, so every add
        // choice passes the checks in starIsOk.
        if (bean == null) {
            return;
        }
        // Counts are rebuilt from zero on each call. Example: items (type 0, status 1) and (type
        // 1, status 0) give gr 1, qy 0 and shz 1.
        gr = 0;//个人
        qy = 0;//企业
        shz = 0;//审核中
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getType() == 0 && bean.get(i).getStatus() == 1) {
                gr++;
            }
            if (bean.get(i).getType() == 1 && bean.get(i).getStatus() == 1) {
                qy++;
            }
            if (bean.get(i).getStatus() == 0) {
                shz++;
            }
        }
    }

    /**
     * Rejects the choice with a toast if any certification has status 0, if choice 0 is picked
     * while gr is at least 1, or if choice 1 is picked while qy is at least 1. Otherwise it opens
     * an empty bean of the chosen type.
     */
    private void starIsOk(int which) {
        if (shz > 0) {
            ToastUtil.setToastContextShort("有认证还在审核中无法添加认证！！", this);
            return;
        }
        if (gr >= 1 && which == 0) {
            ToastUtil.setToastContextShort("已有个人认证无法添加！！", this);
            return;
        }
        if (qy >= 1 && which == 1) {
            ToastUtil.setToastContextShort("已有企业认证无法添加！！", this);
            return;
        }
        ok(which, new AttestationBean());
    }

    /**
     * Only positions 0 and 1 start ChangjiaSetActivity, after setting the bean's type to match;
     * any other position does nothing. The pending count shz is passed along as well.
     */
    private void ok(int which, AttestationBean bean) {
        if (which == 0) {
            bean.setType(0);
            ChangjiaSetActivity.startChangjiaSetActivity(this, bean, shz);
        }
        if (which == 1) {
            bean.setType(1);
            ChangjiaSetActivity.startChangjiaSetActivity(this, bean, shz);
        }
    }

    /**
     * Only in search mode does it set REFRESH as the result code, with the tapped item under
     * "bean", before closing; in own mode it just closes.
     */
    private void stronBackPressed(AttestationBean bean) {
        if (!type){
            setResult= WoxingApplication.REFRESH;
            Intent intent=new Intent();
            intent.putExtra("bean",bean);
            setResult(setResult,intent);
        }
        onBackPressed();
    }

}
