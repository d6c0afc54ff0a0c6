/*
 * Shows the questions asked about one site as a paged, pull-to-refresh list, lets the user post a
 * new question or delete one, and opens a question's answers on tap. Site id, total, image and
 * title arrive as intent extras and are read once in initView. Loading starts in initData: with no
 * bean it requests page 1, and the success callback stores that page and calls initData again to
 * build the adapter; later pages are appended. A single isAddLast flag lets only one request run
 * at a time, and every success or fail callback sets it back to true.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class WenDaActivity extends BaseActivity<WenDaPresenter> implements WenDaContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.discuss_wenda_iv)
    ImageView discussWendaIv;
    @BindView(R.id.discuss_wenda_content)
    TextView discussWendaContent;
    @BindView(R.id.discuss_wenda_number)
    TextView discussWendaNumber;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.add_wenda_data)
    EditText addWendaData;
    @BindView(R.id.add_wenda_ok)
    TextView addWendaOk;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_wen_da_ll)
    RelativeLayout activityWenDaLl;

    private WenDaAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 加载数据
     */
    private boolean chargement_Interrupteur = true;
    /**
     * 锁
     */
    private boolean isAddLast = true;
    /**
     * Guards the extras read and header setup so they run only on the first initView call.
     */
    private boolean isOneinitView = true;
    private Integer siteId, total;
    /**
     * Next page to request: reset to 1 on refresh or after posting, and advanced after each
     * successful load.
     */
    private int page = 1;
    private int limit = 10;
    private boolean isOneinitData = true;
    /**
     * Holds the bean from the latest page-1 load; its total drives the question-count header and
     * the total passed on to the answer screen.
     */
    private CommentWenDaBean bean;

    public static CommentWenDaBean getBean(WenDaActivity wenDaActivity) {
        return wenDaActivity.bean;
    }

    public static boolean isAddLast(WenDaActivity wenDaActivity) {
        return wenDaActivity.isAddLast;
    }

    public static void setAddLast(WenDaActivity wenDaActivity, boolean bool) {
        wenDaActivity.isAddLast = bool;
    }

    private String siteImg, siteTitle;

    public static void setAdapterPosition(WenDaActivity wenDaActivity, int i) {
        wenDaActivity.adapterPosition = i;
    }

    /**
     * Row picked in the delete dialog, stored before the request so deleteQuestionSuccess knows
     * which item to remove; -1 means none.
     */
    private int adapterPosition = -1;


    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findQuestionBySiteId(siteId, page, limit);
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a request is in flight the refresh is refused and the spinner is stopped
                // at once, so it is not left spinning with no request behind it.
                if (isAddLast(WenDaActivity.this)) {
                    setPage(WenDaActivity.this, 1);
                    requestPage(WenDaActivity.this);
                } else {
                    hotDiscuss.setRefreshing(false);
                }
            }
        });
    }

    public static String getSiteImg(WenDaActivity wenDaActivity) {
        return wenDaActivity.siteImg;
    }

    public static String getSiteTitle(WenDaActivity wenDaActivity) {
        return wenDaActivity.siteTitle;
    }

    /**
     * These extra keys must match the ones read in initView.
     */
    public static void startWenDaActivity(Activity mActivity, int siteId, int total, String siteImg, String siteTitle) {
        Intent dvIntent = new Intent(mActivity, WenDaActivity.class);
        dvIntent.putExtra("siteId", siteId);
        dvIntent.putExtra("total", total);
        dvIntent.putExtra("siteImg", siteImg);
        dvIntent.putExtra("siteTitle", siteTitle);
        mActivity.startActivity(dvIntent);
    }

    @Override
    public void deleteQuestionFail(String fail) {
        isAddLast = true;
        Customization.CustomizationToastError(fail);
    }

    @Override
    public void deleteQuestionSuccess(Object bool) {
        isAddLast = true;
        if (adapterPosition < 0) return;
        mAdapter.getBean().getItems().remove(adapterPosition);
        mAdapter.notifyItemRemoved(adapterPosition);
        mAdapter.notifyDataSetChanged();
        // The total is decremented locally, e.g. 12 becomes 11, and not reloaded from the server.
        if (bean != null) {
            bean.setTotal(bean.getTotal() - 1);
            discussWendaNumber.setText("共" + bean.getTotal() + "个问题");
        }
    }

    @Override
    public void findQuestionBySiteIdFail(String fail) {
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        Customization.CustomizationToastError(fail);
    }

    @Override
    public void findQuestionBySiteIdSuccess(CommentWenDaBean bean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Page was advanced after the previous load, so a value above 1 means this result is a
        // load-more page to append.
        if (page > 1) {
            if (bean != null) {
                mAdapter.AddFooterItem(bean);
            }
        } else {
            chargement_Interrupteur = true;
            // Clearing the adapter makes initData build a new one around the fresh bean, which
            // replaces the old list on refresh.
            mAdapter = null;
            this.bean = bean;
            initData();
        }
        if (this.bean != null)
            discussWendaNumber.setText("共" + this.bean.getTotal() + "个问题");
        page++;
        // With limit 10, a page of 7 items means no further page, so load-more is switched off; a
        // full page of 10 keeps it on.
        if (bean != null && (bean.getItems().size() < limit))
            chargement_Interrupteur = false;
        // A null bean counts as an empty page here.
        recyclerView.loadMoreFinish(bean == null || bean.getItems().size() <= 0, chargement_Interrupteur);
    }

    @Override
    public void initData() {
        // No data yet: show the spinner, attach the refresh listener and request the current page.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initSf();
            initHttp();
        } else if (mAdapter == null) {
            mAdapter = new WenDaAdapter(this, bean, new WenDaAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    // Passes the tapped question with the site header details so the answer screen
                    // can show them.
                    AnswerDataActivity.startAnswerDataActivity(WenDaActivity.this, getBean(WenDaActivity.this).getItems().get(position), getBean(WenDaActivity.this).getTotal(), getSiteImg(WenDaActivity.this), getSiteTitle(WenDaActivity.this));
                }

                @Override
                public void setOnClickListenerDelete(int position) {
                    DialogUtil.getAlertDialog_Pay(WenDaActivity.this, "是否删除?", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, int which) {
                            // Same one-at-a-time check; the position is saved before the request
                            // is sent.
                            if (isAddLast(WenDaActivity.this)) {
                                setAddLast(WenDaActivity.this, false);
                                setAdapterPosition(WenDaActivity.this, position);
                                mPresenter.deleteQuestion(getBean(WenDaActivity.this).getItems().get(position).getQuestionId());
                            }
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, int which) {
                        }
                    });
                }
            });
            // Layout manager and load-more listener are attached only once; each later refresh
            // just swaps in the new adapter.
            if (isOneinitData) {
                isOneinitData = false;
                mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.useDefaultLoadMore();
                recyclerView.setLoadMoreListener(mLoadMoreListener);
            }
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 when a key is absent.
            siteId = bundle.getInt("siteId");
            total = bundle.getInt("total");
            siteImg = bundle.getString("siteImg");
            siteTitle = bundle.getString("siteTitle");
            GlideShow.listRound(siteImg, this, discussWendaIv);
            discussWendaContent.setText(siteTitle);
            discussWendaNumber.setText("共" + total + "个问题");
            title.setText("问大家");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.out, R.id.add_wenda_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add_wenda_ok:
                String t = addWendaData.getText().toString();
                // Rejects empty input and anything shorter than 4 characters, e.g. a 3-character
                // question shows a toast and sends nothing.
                if (TextUtils.isEmpty(t) || t.length() < 4) {
                    ToastUtil.setToastContextShort("提问字数不能少于4个字哦", this);
                    return;
                }
                if (isAddLast) {
                    isAddLast = false;
                    mPresenter.saveQuestion(siteId,t);
                }
                break;
        }
    }

    @Override
    public void saveQuestionFail(String fail) {
        isAddLast = true;
        Customization.CustomizationToastError(fail);
    }

    @Override
    public void saveQuestionSuccess(Object bool) {
        isAddLast = true;
        // Reloading from page 1 makes the new question appear through the replace path in
        // findQuestionBySiteIdSuccess.
        page = 1;
        initHttp();
    }

    @Override
    public WenDaPresenter loadPresenter() {
        return new WenDaPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da;
    }

    @Override
    public void showLoading() {

    }

    public static void setPage(WenDaActivity page, int p) {
        page.page = p;
    }

    public static void requestPage(WenDaActivity page) {
        page.initHttp();
    }

    /**
     * Each load-more event requests the current page value, which the previous success has already
     * advanced.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestPage(WenDaActivity.this);
        }
    };
}
