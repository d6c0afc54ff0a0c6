/*
 * Shows the answers to one question as a paged list under a header for the site and the question,
 * and lets the user post, like, delete and report answers and follow or report the question.
 * initView reads the launch extras once. initData either starts the first fetch while no data is
 * held, or builds the adapter and, only the first time, the list header and load-more listener.
 * Every presenter request is sent only while isAddLast is true and sets it false first, and every
 * success or fail callback sets it true again, so one request runs at a time. page holds the next
 * page to ask for: a page-1 result replaces the data and rebuilds the adapter, and later pages are
 * appended.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.AnswerDataBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AnswerDataActivity extends BaseActivity<AnswerDataPresenter>
        implements AnswerDataContract.View {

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
    @BindView(R.id.add_wenda_data)
    EditText addWendaData;
    @BindView(R.id.add_wenda_ok)
    TextView addWendaOk;
    @BindView(R.id.discuss_wenda_iv)
    ImageView discussWendaIv;
    @BindView(R.id.discuss_wenda_content)
    TextView discussWendaContent;
    @BindView(R.id.discuss_wenda_number)
    TextView discussWendaNumber;
    @BindView(R.id.activity_wen_da_ll)
    RelativeLayout activityWenDaLl;
    private LinearLayoutManager mLinearLayoutManager;
    private AnswerDataAdapter mAdapter;
    private AnswerDataBean bean;
    /**
     * Busy flag shared by all requests: false from sending a request until its callback returns,
     * and any action tried meanwhile is dropped.
     */
    private boolean isAddLast = true;// 上一个是否加载完毕
    /**
     * Whether load-more may fetch more pages; set true on each fresh page-1 result and false once
     * a page comes back shorter than limit.
     */
    private boolean chargement_Interrupteur = true;// 加载开关
    /**
     * Makes initView read extras and fill the header only once, even if it is called again.
     */
    private boolean isOneinitView = true;

    /**
     * Asks for page `page` with `limit` answers; while another request is running the call does
     * nothing, so a load-more or refresh at that moment is lost.
     */
    private void initHttp() {// 加载子条目数据
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findAnswerByQuestionId(question.getQuestionId(), page, limit);
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh while busy is ignored, so the spinner is stopped here; otherwise it
                // would keep spinning with no callback to stop it.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                // 刷新页数
                page = 1;
                // With page at 1 the result takes the replace path in
                // findAnswerByQuestionIdSuccess instead of being appended.
                initHttp();
            }
        });
    }

    private int page = 1;// 获取回答的页数
    private int limit = 10;// 每页展示的条数
    private CommentWenDaBean.ItemsBean question;
    private Integer Total;
    private String siteImg, siteTitle;

    /**
     * Launches this screen; the extra keys must match those read in initView, and question is read
     * back with getSerializable.
     */
    public static void startAnswerDataActivity(Activity activity, CommentWenDaBean.ItemsBean question, int Total, String siteImg, String siteTitle) {
        Intent intent = new Intent(activity, AnswerDataActivity.class);
        intent.putExtra("question", question);
        intent.putExtra("Total", Total);
        intent.putExtra("siteImg", siteImg);
        intent.putExtra("siteTitle", siteTitle);
        activity.startActivity(intent);
    }

    /**
     * Guards the one-time list setup (layout manager, header, load-more); later adapter rebuilds
     * only call setAdapter.
     */
    private boolean isOneinitData = true;

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Bundle extras = getIntent().getExtras();
            question = (CommentWenDaBean.ItemsBean) extras.getSerializable("question");
            // getInt gives 0 if the extra is missing.
            Total = extras.getInt("Total");
            siteImg = extras.getString("siteImg");
            siteTitle = extras.getString("siteTitle");
            GlideShow.listRound(siteImg, this, discussWendaIv);
            discussWendaContent.setText(siteTitle);
            discussWendaNumber.setText("共" + Total + "个问题");

            title.setText("问大家");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The first call only starts loading; findAnswerByQuestionIdSuccess stores the result in
        // bean and calls initData again, which then takes the else branch.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initSf();
            initHttp();
        } else {
            // setData
            if (null == mAdapter) {
                // mAdapter is null on the first data and again after each page-1 result, which
                // clears it so the new data gets a new adapter.
                mAdapter = new AnswerDataAdapter(this, this.bean, new AnswerDataAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerDelete(final int position) {
                        //删除
                        DialogUtil.getAlertDialog_Pay(AnswerDataActivity.this, "是否删除?", new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                if (isAddLast) {
                                    isAddLast = false;
                                    // The delete callback gets no position, so the row is kept in
                                    // adapterPosition for deleteAnswerSuccess.
                                    adapterPosition = position;
                                    mPresenter.deleteAnswer(bean.getItems().get(position).getAnswerId());
                                }
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {

                            }
                        });
                    }

                    @Override
                    public void setOnClickListenerIc(int position) {
                        //点击头像，进入个人界面
                        userDataActivity.startuserDataActivity(AnswerDataActivity.this, bean.getItems().get(position).getUserInfo().getId());
                    }

                    @Override
                    public void setOnClickListenerJb(int position) {
                        //举报
                        UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(AnswerDataActivity.this, bean.getItems().get(position).getAnswerId(), 0, 6);
                    }

                    @Override
                    public void setOnClickListenerYy(int position) {
                        //点赞
                        if (isAddLast) {
                            isAddLast = false;
                            // Kept for likeAnswerSuccess, which updates this row when the server
                            // answers.
                            adapterPosition = position;
                            mPresenter.likeAnswer(bean.getItems().get(position).getAnswerId());
                        }
                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);//设置容器

                    // Inflated against recyclerView without attaching, so it gets the list's
                    // layout params and is then added as the list header.
                    View inflate = getLayoutInflater().inflate(R.layout.list_wen_da_top, recyclerView, false);
                    LinearLayout discussWendaTopWt = (LinearLayout) inflate.findViewById(R.id.discuss_wenda_top_wt);
                    TextView discuss_wenda_wt1 = (TextView) inflate.findViewById(R.id.discuss_wenda_wt1);
                    // Kept in fields because the follow, answer-count and delete callbacks update
                    // these views later.
                    discuss_wenda_wt2 = (TextView) inflate.findViewById(R.id.discuss_wenda_wt2);
                    discuss_wenda_gzwt = (TextView) inflate.findViewById(R.id.discuss_wenda_gzwt);
                    discuss_wenda_jb = (TextView) inflate.findViewById(R.id.discuss_wenda_jb);
                    discussWendaTopWt.setVisibility(View.VISIBLE);

                    if (question.isIsAttention()) {
                        //已关注
                        discuss_wenda_gzwt.setText("已关注");
                    } else {
                        discuss_wenda_gzwt.setText("关注问题");
                    }


                    discuss_wenda_wt1.setText(question.getContent());
                    if (bean != null) {
                        discuss_wenda_wt2.setText("共" + bean.getTotal() + "个回答");
                    }

                    //添加监听
                    discuss_wenda_gzwt.setOnClickListener(this);
                    discuss_wenda_jb.setOnClickListener(this);

                    //添加头布局
                    recyclerView.addHeaderView(inflate);

                    // The load-more footer calls mLoadMoreListener, which fetches whatever page
                    // page points to.
                    recyclerView.useDefaultLoadMore();// 使用默认的底部加载模式。
                    recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

                }
                recyclerView.setAdapter(mAdapter);//设置适配器

            }

        }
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
    public AnswerDataPresenter loadPresenter() {
        return new AnswerDataPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_data;
    }

    /**
     * Header views, assigned in initData when the header is first built.
     */
    private TextView discuss_wenda_wt2, discuss_wenda_gzwt, discuss_wenda_jb;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.discuss_wenda_gzwt://是否关注当前问题
                // The new follow state is not guessed here; attentionQuestionSuccess sets the
                // label from the server's answer.
                if (isAddLast) {
                    isAddLast = false;
                    mPresenter.attentionQuestion(question.getQuestionId());
                }
                break;
            case R.id.discuss_wenda_jb:
                // Reports the question itself by its question id; the per-answer report passes the
                // answer id instead.
                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(AnswerDataActivity.this, question.getQuestionId(), 0, 5);

                break;
        }
    }

    @Override
    public void attentionQuestionSuccess(Boolean bean) {
        //是否关注当前问题 成功
        isAddLast = true;
        // The label follows the returned state, so both a follow and an unfollow end showing the
        // server's value.
        if (bean) {
            discuss_wenda_gzwt.setText("已关注");
        } else {
            discuss_wenda_gzwt.setText("关注问题");
        }
    }

    @Override
    public void attentionQuestionFail(String msg) {
        //是否关注当前问题 失败
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void findAnswerByQuestionIdSuccess(AnswerDataBean bean) {
        //获取当前问题回答集合 成功
        hotDiscuss.setRefreshing(false);//停止刷新
        isAddLast = true;
        // Pages after the first are appended through the adapter; page 1 (first load or
        // pull-to-refresh) replaces the held data.
        if (page > 1) {// 非第一页
            if (bean != null) {
                mAdapter.AddFooterItem(bean);
            }
        } else {
            chargement_Interrupteur = true;//加载开关
            // Clearing mAdapter makes initData build a fresh adapter around the new bean.
            mAdapter = null;//清空数据
            this.bean = bean;
            initData();

        }
        if (this.bean != null) {
            // this.bean is only replaced by page-1 results, so the total shown comes from the
            // latest page-1 response.
            discuss_wenda_wt2.setText("共" + this.bean.getTotal() + "个回答");
        }
        // Advanced after every success: the first load moves 1 to 2, a load-more asks for 2 and
        // moves to 3, and a refresh sets it back to 1.
        page++;// 下一页
        // With limit 10, a page of 7 items turns loading off; a full page of 10 leaves it on, and
        // a following empty page is reported as empty.
        if (null != bean && bean.getItems().size() < limit) {
            chargement_Interrupteur = false; // 返回的数据量小于条件，说明没有数据了，则切换开关到不允许加载状态。
        }
        // Reports an empty result and whether more pages exist; a null bean counts as empty.
        recyclerView.loadMoreFinish(bean == null || bean.getItems().size() <= 0, chargement_Interrupteur);

    }

    @Override
    public void findAnswerByQuestionIdFail(String msg) {
        //获取当前问题回答集合 失败
        isAddLast = true;
        hotDiscuss.setRefreshing(false);//停止刷新
        // A failure is reported as not empty and keeps the current switch, so scrolling to the end
        // can try the same page again.
        recyclerView.loadMoreFinish(false, chargement_Interrupteur);
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void saveAnswerSuccess(Object bean) {
        //增加回答 成功
        isAddLast = true;
        // Reloads from page 1 so the posted answer shows up with the server's data.
        page = 1;
        initHttp();
    }

    @Override
    public void saveAnswerFail(String msg) {
        //增加回答 失败
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void likeAnswerSuccess(Boolean islike) {
        //点赞
        isAddLast = true;
        // adapterPosition was set when the like was sent; the stored like state is replaced and
        // the count moved by one, e.g. 4 becomes 5 on a like and 3 on an unlike.
        mAdapter.getBean().getItems().get(adapterPosition).setIsLike(islike);
        if (islike) {
            mAdapter.getBean().getItems().get(adapterPosition).setCountLike(mAdapter.getBean().getItems().get(adapterPosition).getCountLike() + 1);
        } else {
            mAdapter.getBean().getItems().get(adapterPosition).setCountLike(mAdapter.getBean().getItems().get(adapterPosition).getCountLike() - 1);
        }
        mAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void likeAnswerFail(String msg) {
        //点赞
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void deleteAnswerSuccess(Object bean) {
        //删除
        isAddLast = true;
        // -1 means no delete was started here, so there is no row to remove.
        if (adapterPosition < 0) {
            return;
        }
        // The row is removed from the adapter's own list, not refetched.
        mAdapter.getBean().getItems().remove(adapterPosition);
        mAdapter.notifyItemRemoved(adapterPosition);//删除相对应的条目，增加刷新动画
        mAdapter.notifyDataSetChanged();
        if (this.bean != null){
            // The header total is lowered by one locally to match the removed row, with no reload.
            this.bean.setTotal(this.bean.getTotal() - 1);
            discuss_wenda_wt2.setText("共" + this.bean.getTotal() + "个回答");
        }

    }

    @Override
    public void deleteAnswerFail(String msg) {
        //删除
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    //加载更多
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {// 适配器滑动到底部了，则请求加载更多，这里才是加载更多的核心方法。
            // page already points to the next page, since each success advances it.
            initHttp();
        }
    };

    /**
     * Row of the answer targeted by the pending like or delete; -1 until one is started.
     */
    private int adapterPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated binding
        // class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.add_wenda_ok, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_wenda_ok:
                String trim = addWendaData.getText().toString();
                // Length is counted on the text as typed; e.g. 3 characters show a toast and
                // nothing is sent.
                if (TextUtils.isEmpty(trim) || trim.length() < 4) {
                    ToastUtil.setToastContextShort("回答字数不能少于4个字哦", this);
                    return;
                }
                if (isAddLast) {
                    isAddLast = false;
                    mPresenter.saveAnswer(question.getQuestionId(), trim, null);
                }
                break;
            case R.id.out:
                // The out button behaves like the system back button.
                onBackPressed();
                break;
        }
    }
}
