/*
 * Shows a paged list of comments for one campsite, passed in as siteId, and lets the user reply
 * to, report, delete, like or open the replies of each comment. initHttp sets the page and asks
 * the presenter for it. The presenter answers through findCommentSuccess or findCommentFail, which
 * unlock the next request, feed the adapter and close the pull-refresh or load-more indicator. Row
 * callbacks open OptDialogFragment, and the option chosen there decides the next action. Events
 * posted on EventBus, including the one this class posts after a delete, reload page 1.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.adapter.CommentListAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.CommentListContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.CommentListAPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshRecyclerViewSmart;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 评论列表Activity
 */
public class CommentListActivity extends BaseActivity<CommentListAPresenter> implements CommentListContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    RefreshRecyclerViewSmart smartLayout;
    /**
     * Guards the one-time work in initView, so EventBus registration and the siteId read happen
     * once even if initView is called again.
     */
    private boolean isOneInitView = true;//首次初始化标记
    // 初始第一页
    private int page = 1;
    //是否还有数据 的 开关
    private boolean chargement_Interrupteur = true;
    //请求条数
    private int limit = 9;
    //获取用户列表 的 异步等待 的 开关（防止请求的时，上拉，下拉加载）
    public boolean isAddLast_CommentListFragment = true;
    boolean isAddLast2 = true;
    /**
     * Holds the rows of the latest page 1. Later pages go straight to the adapter through
     * AddFooterItem and are not added to this field.
     */
    private List<CommentListBean> listBean;
    private CommentListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private int siteId;//营地Id
    private int commentId;//评论Id
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list2;
    }

    @Override
    public void initView() {
        if (isOneInitView) {
            isOneInitView = false;//只初始化一次
            title.setText("窝友跟贴");//标题命名
            //在初始化EventBus
            EventBus.getDefault().register(this);
            Bundle bundle = getIntent().getExtras();
            // siteId defaults to -1 when the extra is absent. It is sent unchanged with every
            // findComment request.
            siteId = bundle.getInt("siteId", -1);//营地Id


        }
    }


    //初始化监听器
    @Override
    public void initListener() {

        // RefreshRecyclerViewSmart's own OnLoadListener also triggers load-more. All three paths
        // go through initHttp, so the request lock applies to each.
        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        //下拉刷新
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //发起刷新 网络请求
                initHttp(true);
            }
        });
        //上拉加载
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //发起加载更多
                initHttp(false);
            }
        });
        smartLayout.setOnLoadListener(new RefreshRecyclerViewSmart.OnLoadListener() {
            @Override
            public void onLoad() {
                //发起加载更多
                initHttp(false);
            }
        });
    }

    //请求评论列表
    private void initHttp(boolean isRefresh) {
        // 如果上次请求可用,使用防止重复请求数据
        if (isAddLast_CommentListFragment) {
            // 锁定防止重复请求数据
            isAddLast_CommentListFragment = false;
            // Example: after pages 1 and 2 have loaded, a load-more sets page to 3, while a
            // pull-down resets it to 1. The page changes before the request so the response
            // handlers can tell from page == 1 which indicator to finish.
            if (isRefresh) { // 是否为 刷新
                page = 1;// 下拉刷新
            } else {
                page++;//下一页
            }
            // The lock stays closed until findCommentSuccess or findCommentFail runs, so any
            // gesture in between is dropped.
            mPresenter.findComment(siteId, page, limit, "", "");
        }
    }


    //请求成功，刷新列表
    @Override
    public void findCommentSuccess(List<CommentListBean> bean) {
        //解锁请求开关
        isAddLast_CommentListFragment = true;
        // A null list is treated as the end of data, and the refresh or load-more indicator is
        // finished with no more data.
        if (bean == null) {
            chargement_Interrupteur = false;// 已经到底无数据
            if (page == 1) {
                smartLayout.finishRefresh(100, true, true);
            } else {
                smartLayout.finishLoadMore(100, true, true);
            }
            return;
        }
        chargement_Interrupteur = true;// 还有数据
        // Example with limit 9: page 1 returning 9 rows leaves more data expected, so load-more
        // stays on. Page 2 returning 4 rows sets the flag false, and finishLoadMore is told there
        // is no more data.
        if (bean.size() < limit) {
            chargement_Interrupteur = false;// 已经到底无数据
        }
        List<CommentListBean> errorPush = new ArrayList<>();
        // On page 1 the received list replaces listBean, and initData either builds the adapter or
        // swaps in the new list, so a refresh discards earlier pages.
        if (page == 1) {// 下拉刷新！！从1开始
            errorPush = bean;
            listBean = errorPush;
            initData();
            smartLayout.finishRefresh(100, true, !chargement_Interrupteur);
        } else {
            // Later pages are appended to the rows the adapter already holds.
            mAdapter.AddFooterItem(bean);
            smartLayout.finishLoadMore(100, true, !chargement_Interrupteur);
            if (bean.size() < limit) {
                chargement_Interrupteur = false;// 已经到底无数据
                // Marks the footer as finished with no more data, for the same short pages the
                // third argument of finishLoadMore already flagged.
                smartLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //设置List 的适配器
    @Override
    public void initData() {
        // With no list yet, a page-1 request starts instead. findCommentSuccess later sets
        // listBean and calls initData again, which then takes the other branch.
        if (listBean == null) {
            //重新加载数据
            initHttp(true);
        } else {
            if (mAdapter == null) {
                // The adapter is created once. Its callbacks look up the row by position in
                // mAdapter.getBean(), so they see the adapter's current list, including appended
                // pages.
                mAdapter = new CommentListAdapter(this, new CommentListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int number) {

                        OptDialogFragment.startOptDialogFragment(getSupportFragmentManager(),
                                mAdapter.getBean().get(number).getUserInfo().getName(),
                                mAdapter.getBean().get(number).getContent(),
                                mAdapter.getBean().get(number).getUserInfo().getId(),
                                new OptDialogFragment.InfoHint() {
                                    @Override
                                    public void setOnClickListener(int type) {
                                        // Only options 1, 4 and 5 act here. Option 3 (copy) is
                                        // handled inside the dialog, and the dialog hides option
                                        // 2.
                                        switch (type) {
                                            case 1://回复
                                                // Opens the reply popup with this comment's site id,
                                                // with its comment id as the parent, and with the
                                                // author's id and name, so the new text becomes a
                                                // reply to this comment.
                                                PopComment.startPopComment(CommentListActivity.this, null, 2,
                                                        null, null,
                                                        mAdapter.getBean().get(number).getSiteId(),//营地Id
                                                        mAdapter.getBean().get(number).getCommentId(),//上级评论Id（传了该值，则回复别人）
                                                        0, 0,
                                                        mAdapter.getBean().get(number).getUserInfo().getId(),
                                                        mAdapter.getBean().get(number).getUserInfo().getName(),
                                                        new PopComment.InfoHint() {
                                                            @Override
                                                            public void setOnClickListener(String content, int submit) {

                                                            }
                                                        });
                                                break;
                                            case 4://举报
                                                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(
                                                        CommentListActivity.this,
                                                        mAdapter.getBean().get(number).getCommentId(),
                                                        0, 2);
                                                break;
                                            case 5://删除
                                                DialogUtil.getAlertDialog(CommentListActivity.this, "确定删除吗？", new DialogUtil.AlertDialogListener() {
                                                    @Override
                                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                                        // The delete request is sent and the row is removed
                                                        // locally at once, without waiting for the answer.
                                                        // deleteCommentSuccess later posts an event that
                                                        // reloads page 1.
                                                        mPresenter.deleteComment(mAdapter.getBean().get(number).getCommentId());
                                                        mAdapter.getBean().remove(mAdapter.getBean().get(number));
                                                        mAdapter.notifyItemRemoved(number);
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                                        // Cancelling redraws the whole list without changing
                                                        // the data.
                                                        mAdapter.notifyDataSetChanged();
                                                        dialog.dismiss();
                                                    }
                                                });
                                                break;
                                        }
                                    }
                                });
                    }

                    @Override
                    public void setOnClickListenerPOpt(int number) {
                        //进入二级回复列表
                        ReplyListActivity.startReplyListActivity(
                                mAdapter.getBean().get(number),
                                CommentListActivity.this, mAdapter.getBean().get(number).getCommentId());
                    }

                    @Override
                    public void setOnClickListenerPraise(int number, int log) {
                        //对一级点赞
                        mPresenter.likeComment(mAdapter.getBean().get(number).getCommentId());
                    }
                });
                // First build: the adapter and a vertical LinearLayoutManager are attached once.
                // Later page-1 loads only replace the data and redraw.
                mAdapter.setBean(listBean);
                mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setBean(listBean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    //启动页面（传参）
    public static void startCommentListActivity(Context context, int siteId) {
        // The extras key "siteId" must match the key initView reads.
        Intent intent = new Intent(context, CommentListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);//营地Id
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    //接收消息，刷新数据
    @Subscribe
    public void onShowMessageEvent(MessageSietBean event) {
        // Every type from 1 to 6 reloads page 1, subject to the same request lock. Any other type
        // is ignored.
        switch (event.getType()) {
            case 1://创建评论成功,请求 新评论 的 网络请求
                initHttp(true);
                break;
            case 2://创建 二级评论 成功,请求 新回复 的 网络请求
                initHttp(true);
                break;
            case 3://删除 二级评论 成功,请求 删除二级的网络请求
                initHttp(true);
                break;
            case 4://删除 评论 成功 ,请求 删除一级的 网络请求
                initHttp(true);
                break;
            case 5://举报 评论 成功
                initHttp(true);
                break;
            case 6://刷新 营地评论
                initHttp(true);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the window's decor view, so the layout must already be
        // set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        //解绑EventBus
        EventBus.getDefault().unregister(this);
        // Unregistering undoes the registration made in initView, so events stop reaching this
        // activity once it is destroyed.
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void findCommentFail(String msg) {
        // Unlocks requests again; a failed later page is stepped back, so the next load-more asks
        // for the same page again.
        isAddLast_CommentListFragment = true;
        //结束刷新控件的状态
        if (page == 1) {
            // The third argument false keeps load-more available after a failure.
            smartLayout.finishRefresh(100, false, false);
        } else {
            smartLayout.finishLoadMore(100, false, false);
            page--;
        }

    }

    @Override
    public void likeCommentSuccess(Object o) {

    }

    @Override
    public void likeCommentFail(String msg) {

    }

    /**
     * After the server confirms a delete, a type-4 MessageSietBean is posted. This activity
     * receives the event in its own onShowMessageEvent and reloads page 1; any other registered
     * subscriber for this event type also receives it.
     */
    @Override
    public void deleteCommentSuccess(Object o) {
        //请求 删除一级的 网络请求
        EventBus.getDefault().post(new MessageSietBean(-1, 4, -1));
        ToastUtil.setToastContextShort("删除成功", CommentListActivity.this);
    }


    @Override
    public void deleteCommentFail(String msg) {
        ToastUtil.setToastContextShort("删除失败", CommentListActivity.this);
    }


    //创建presenter
    @Override
    public CommentListAPresenter loadPresenter() {
        return new CommentListAPresenter();
    }

    @Override
    public void otherViewClick(View v) {


    }


    //黄油刀注册点击事件
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // The out button closes the page through the normal back handling.
        switch (view.getId()) {
            case R.id.out:
                CommentListActivity.this.onBackPressed();
                break;
        }
    }


}
