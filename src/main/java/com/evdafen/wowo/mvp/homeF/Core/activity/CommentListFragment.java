/*
 * Shows the comments of one site in a paged list and lets the user like, reply to, report or
 * delete each one. initView reads siteId and type from the arguments and registers for EventBus
 * once. initListener sets the page size and whether load-more is on. initData either starts the
 * first request or builds and refreshes the adapter. The presenter answers through
 * findCommentSuccess and findCommentFail, which update page, listBean and the refresh layout; a
 * page-1 success calls initData again to render. Delete results and EventBus messages of types 1
 * to 6 lead back to initHttp(true), which reloads page 1.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.adapter.CommentListAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.CommentListContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.CommentListPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.OperationStateInterface;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshRecyclerViewSmart;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Comment list for one site. Paging is guarded by a flag of each instance, so only one findComment
 * request runs at a time in each instance of this fragment.
 */
public class CommentListFragment extends BaseFragment<CommentListPresenter> implements CommentListContract.View {

    /**
     * Assigned by CommentListFragment_ViewBinding from R.id.recycler_view and set back to null on
     * unbind, like the other view fields below.
     */
    SwipeRecyclerView recyclerView;

    /**
     * Besides the usual refresh and load-more callbacks, it raises its own OnLoadListener, which
     * initListener also routes to the next page.
     */
    RefreshRecyclerViewSmart smartLayout;                    //上下拉刷新

    /**
     * One-based page index sent to findComment: reset to 1 on refresh, raised before each
     * load-more request, and lowered again by findCommentFail when a later page fails.
     */
    private int page = 1;
    /**
     * Set to false when a response is null or shorter than limit; it only feeds the no-more-data
     * argument of the finish calls and is not checked by initHttp.
     */
    private boolean chargement_Interrupteur = true;            //加载开关
    /**
     * Page size. It stays 9 only when type is 1; initListener sets it to 3 for any other type. A
     * response with fewer items than this marks the end of the data.
     */
    private int limit = 9;
    /**
     * siteId and type come from the fragment arguments and are -1 when the key is absent.
     */
    private int siteId, commentId, type;
    private String name;
    private CommentListAdapter mAdapter;
    /**
     * Stays null until a non-null page 1 arrives; while it is null, initData starts a request
     * instead of rendering.
     */
    private List<CommentListBean> listBean;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The query, http-error and delete panels are always passed together to
     * OperationStateInterface.setOperationState along with the state to show.
     */
    LinearLayout operationStateInterfaceQuery;
    LinearLayout operationStateInterfaceHttpErr;
    LinearLayout operationStateInterfaceDelete;
    LinearLayout operationStateInterface;
    /**
     * Hidden in initView and made visible only when initData finds a non-empty list.
     */
    FrameLayout activityCommentList;

    /**
     * Kept by each instance: if its request never calls back, every later initHttp of this
     * instance is skipped until success or fail resets it.
     */
    public boolean isAddLast_CommentListFragment = true;
    boolean isAddLast2 = true;
    /**
     * Makes initView's setup run once per instance, so EventBus registration is not repeated;
     * EventBus throws if the same subscriber is registered twice.
     */
    boolean isOneinitView = true;

    @Override
    protected CommentListPresenter loadPresenter() {
        return new CommentListPresenter();
    }

    /**
     * Puts only siteId into the arguments, so type reads as -1. initListener then uses limit 3
     * with load-more off, which gives a short preview list.
     */
    public static void startCommentListFragment(FragmentActivity activity, int containerId, int siteId) {
        CommentListFragment test = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        test.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(containerId, test).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            EventBus.getDefault().register(this);
            // getArguments returns null when no Bundle was set, so the fragment must be created
            // with arguments, as startCommentListFragment does.
            Bundle bundle = getArguments();
            siteId = bundle.getInt("siteId", -1);
            type = bundle.getInt("type", -1);
            activityCommentList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        smartLayout.setEnableRefresh(false);            //关闭下拉刷新
        // type must already be set by initView here. For type 1 pages hold 9 and load-more is on.
        // Any other value, including -1, shows 3 items and nothing more.
        if (type == 1) {
            smartLayout.setEnableLoadMore(true);//true：启用加载更 默认为true
        } else {
            limit = 3;
            smartLayout.setEnableLoadMore(false);
        }
        /*
         * 设置监听
         * 下拉刷新
         * */
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新的时候请求网络传true
                initHttp(true);
            }
        });
        /*
         * 设置监听
         * 上拉加载
         * */
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载时请求网络传false
                initHttp(false);
            }
        });
        /*
         * 列表自身触发的加载更多
         * */
        smartLayout.setOnLoadListener(new RefreshRecyclerViewSmart.OnLoadListener() {
            @Override
            public void onLoad() {
                initHttp(false);
            }
        });
    }

    /**
     * btn true restarts at page 1; false asks for the next page. A call made while a request is
     * pending is dropped whole: page is not changed and nothing is sent. For example, with page 2
     * shown, load-more sends page 3; if that fails, findCommentFail sets page back to 2.
     */
    private void initHttp(boolean btn) {
        if (isAddLast_CommentListFragment) {
            isAddLast_CommentListFragment = false;
            //请求网络
            //初始化参数
            if (btn) {
                //刷新的时候
                page = 1;
            } else {
                //加载的时候
                page++;
            }
            mPresenter.findComment(siteId, page, limit, "", "");
        }
    }

    @Override
    protected void initData() {
        if (listBean == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_query.getValue(),
                    operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            initHttp(true);
        } else {
            // An empty first page hides the whole list container.
            if (listBean.size() > 0) {
                activityCommentList.setVisibility(View.VISIBLE);
            } else {
                activityCommentList.setVisibility(View.GONE);
            }
            // The adapter is built once and reused; later page-1 results hand it the new list and
            // notify, so the latest list is the one that gets shown.
            if (mAdapter == null) {
                // Each callback looks up the item by its position in mAdapter.getBean(), so it
                // acts on whatever list the adapter holds at click time.
                mAdapter = new CommentListAdapter(getContext(), new CommentListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerPraise(int position, int positionChild) {
                        // Only sends the request; likeCommentSuccess and likeCommentFail are
                        // empty, so nothing on screen changes here.
                        mPresenter.likeComment(mAdapter.getBean().get(position).getCommentId());
                    }

                    @Override
                    public void setOnClickListener(int position) {
                        // Opens the options dialog with the commenter's name, the comment text and
                        // the commenter's id; the option chosen comes back as the code in the
                        // switch below.
                        OptDialogFragment.startOptDialogFragment(getFragmentManager(),
                                mAdapter.getBean().get(position).getUserInfo().getName(),
                                mAdapter.getBean().get(position).getContent(),
                                mAdapter.getBean().get(position).getUserInfo().getId(),
                                new OptDialogFragment.InfoHint() {
                                    @Override
                                    public void setOnClickListener(int type) {
                                        // Code 1 opens a reply, 4 opens a report and 5 asks before
                                        // deleting; codes 2 and 3 do nothing here.
                                        switch (type) {
                                            case 1://回复
                                                // Opens PopComment with mode 2 for this comment's
                                                // site, comment id and author; its callback is
                                                // empty, so any result is not handled in this
                                                // fragment.
                                                PopComment.startPopComment(null, CommentListFragment.this, 2,
                                                        null, null, mAdapter.getBean().get(position).getSiteId(),
                                                        mAdapter.getBean().get(position).getCommentId(), 0, 0,
                                                        mAdapter.getBean().get(position).getUserInfo().getId(),
                                                        mAdapter.getBean().get(position).getUserInfo().getName(), new PopComment.InfoHint() {
                                                            @Override
                                                            public void setOnClickListener(String opinion, int level) {
                                                            }
                                                        });
                                                break;
                                            case 2:
                                            case 3:
                                                break;
                                            case 4: //切换为报告
                                                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(getActivity(),
                                                        mAdapter.getBean().get(position).getCommentId(), 0, 2);
                                                break;
                                            case 5://删除
                                                DialogUtil.getAlertDialog(getActivity(), "确定删除吗？", new DialogUtil.AlertDialogListener() {
                                                    @Override
                                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                                        // The request is sent and the row is taken out of
                                                        // the adapter at once, without waiting for
                                                        // deleteCommentSuccess.
                                                        mPresenter.deleteComment(mAdapter.getBean().get(position).getCommentId());
                                                        mAdapter.getBean().remove(mAdapter.getBean().get(position));
                                                        // Notifies only the removed position, so just that
                                                        // row is animated out.
                                                        mAdapter.notifyItemRemoved(position);
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                                        // On cancel the whole list is redrawn before the
                                                        // dialog closes.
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
                    public void setOnClickListenerPOpt(int position) {
                        // Opens the reply list for the tapped comment, passing both the bean and
                        // its comment id.
                        ReplyListActivity.startReplyListActivity(mAdapter.getBean().get(position), getContext(),
                                mAdapter.getBean().get(position).getCommentId());
                    }
                });
                mAdapter.setBean(listBean);
                mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setBean(listBean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void findCommentSuccess(List<CommentListBean> info) {
        isAddLast_CommentListFragment = true;
        if (info == null) {
            chargement_Interrupteur = false;
            if (page == 1) {
                smartLayout.finishRefresh(100, true, true);
            } else {
                smartLayout.finishLoadMore(100, true, true);
            }
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(),
                    operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            return;
        } else {
            chargement_Interrupteur = true;
            // A short page marks the end. For example, with limit 9, a page holding 4 items sets
            // the switch to false.
            if (info.size() < limit) {
                chargement_Interrupteur = false;
            }
            if (page == 1) {
                listBean = new ArrayList<>();
                // listBean now refers to info itself. Because it is no longer null, the initData
                // call renders it instead of sending another request.
                listBean = info;
                initData();
                // For type 1, no-more-data follows the page size: 9 items gives !true = false, so
                // load-more stays available. In preview mode, refresh always ends as no more data,
                // since load-more is off.
                if (type == 1) {
                    smartLayout.finishRefresh(100, true, !chargement_Interrupteur);
                } else {
                    smartLayout.finishRefresh(100, true, true);
                }
            } else {
                // Pages after the first go straight to the adapter through AddFooterItem; listBean
                // is not reassigned here.
                mAdapter.AddFooterItem(info);
                smartLayout.finishLoadMore(100, true, !chargement_Interrupteur);
                // The same short-page test is repeated so the layout is also put into its explicit
                // no-more-data state.
                if (info.size() < limit) {
                    chargement_Interrupteur = false;
                    smartLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // The non-null branches end in the default state, matching the early return for a null
        // result.
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(),
                operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
    }

    @Override
    public void findCommentFail(String info) {
        // Clears the in-flight flag so a retry can run; a failed load-more steps page back so the
        // retry asks for the same page.
        isAddLast_CommentListFragment = true;
        // A failed first page switches to the http-error panel. A failed later page keeps the list
        // as it is and only ends the load-more spinner.
        if (page == 1) {
            smartLayout.finishRefresh(100, false, false);
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(),
                    operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
        } else {
            page--;
            smartLayout.finishLoadMore(100, false, false);
        }
    }

    @Override
    public void likeCommentSuccess(Object info) {
    }

    @Override
    public void likeCommentFail(String info) {
    }

    @Override
    public void deleteCommentSuccess(Object info) {
        EventBus.getDefault().post(new MessageSietBean(-1, 4, -1));
        ToastUtil.setToast("删除成功");
    }

    @Override
    public void deleteCommentFail(String info) {
        ToastUtil.setToast("删除失败");
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Bound by the view binding to activity_comment_list_all; opens the full CommentListActivity
     * for the same siteId.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_comment_list_all:
                CommentListActivity.startCommentListActivity(getContext(), siteId);
                break;
        }
    }

    /**
     * With the default thread mode this runs on the posting thread. Types 1 to 6 reload page 1
     * through initHttp, so the reload is skipped if a request is still pending; 11, 21 and any
     * other type are ignored.
     */
    @Subscribe
    public void onShowMessageEvent(MessageSietBean messageBean) {
        switch (messageBean.getType()) {
            case 21:
            case 11:
                break;
            case 1:
            case 2:
            case 3:
            case 4://删除
            case 5:
            case 6:
                initHttp(true);
                break;
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }
}
