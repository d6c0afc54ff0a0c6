/*
 * Shows a site's comments in a paged list. Pages are requested through the presenter's findComment
 * and come back to findCommentSuccess or findCommentFail. With type 1 it shows pages of 9 and
 * loads more on scroll; with any other type it shows pages of 3 and the refresh layout's load-more
 * is switched off. Tapping a comment opens an options dialog for reply, report or delete, and
 * other row actions like a comment or open its replies. Page-one reloads come from refresh() and
 * from MessageSietBean events of types 1 to 6, including the one posted after a delete. isAddLast2
 * allows only one request at a time.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.activity.CommentListActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.OptDialogFragment;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.activity.ReplyListActivity;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentListFragment extends BaseFragment<CommentListPresenter>
        implements CommentListContract.View {


    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.operation_state_interface_http_err)
    LinearLayout operationStateInterfaceHttpErr;
    @BindView(R.id.operation_state_interface_query)
    LinearLayout operationStateInterfaceQuery;
    @BindView(R.id.operation_state_interface_delete)
    LinearLayout operationStateInterfaceDelete;
    @BindView(R.id.operation_state_interface)
    LinearLayout operationStateInterface;
    @BindView(R.id.smart_layout)
    RefreshRecyclerViewSmart smartLayout;
    @BindView(R.id.activity_comment_list)
    FrameLayout activityCommentList;
    private int commentId;
    private String name;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page last requested. It is raised before each load-more request and rolled back if that
     * request fails.
     */
    private int page = 1;
    /**
     * 数据流开关
     */
    private boolean chargement_Interrupteur = true;
    /**
     * Rows of the first page. It stays null until the first successful load, which is how initData
     * tells a first call from a redraw.
     */
    private List<CommentListBean> listBean;
    private CommentListAdapter mAdapter;
    /**
     * No longer written here, so it stays true for RefreshRecyclerViewSmart.isBottom, which reads
     * it; each instance tracks its own in-flight request in isAddLast2.
     */
    public static boolean isAddLast_CommentListFragment = true;
    /**
     * siteId
     */
    public int siteId;
    /**
     * 1 shows the full list with load-more; any other value limits each page to 3 rows (see
     * initListener).
     */
    public int type;
    private int limit = 9;
    /**
     * False while a findComment request is in flight; both result callbacks set it back to true.
     */
    boolean isAddLast2 = true;
    public boolean isOneinitView = true;
    /**
     * Never reset, so the fragment registers with EventBus once per instance, matching the single
     * unregister in onDestroy.
     */
    private boolean isOneEventBus = true;

    @Override
    public void initData() {

        // On the first call, shows the querying state and requests page 1. findCommentSuccess
        // stores the rows and calls back here to draw them.
        if (listBean == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_query.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            initHttp(true);
        } else {
            // The whole container is hidden when there are no comments.
            if (listBean.size() > 0) {
                activityCommentList.setVisibility(View.VISIBLE);
            } else {
                activityCommentList.setVisibility(View.GONE);
            }

            // The adapter and layout manager are created once; later page-one results only swap
            // the list.
            if (mAdapter == null) {
                mAdapter = new CommentListAdapter(getContext(), new CommentListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(final int i) {//item
                        // The row index i is captured when the dialog opens and is reused by each
                        // option below.
                        OptDialogFragment.startOptDialogFragment(getFragmentManager(), mAdapter.getBean().get(i).getUserInfo().getName(), mAdapter.getBean().get(i).getContent(),
                                mAdapter.getBean().get(i).getUserInfo().getId(), new OptDialogFragment.InfoHint() {
                                    @Override
                                    public void setOnClickListener(int bool) {
                                        switch (bool) {
                                            case 1://回复
                                                PopComment.startPopComment(null, CommentListFragment.this, 2, null, null, mAdapter.getBean().get(i).getSiteId(), mAdapter.getBean().get(i).getCommentId(), 0, 0, mAdapter.getBean().get(i).getUserInfo().getId(), mAdapter.getBean().get(i).getUserInfo().getName(), new PopComment.InfoHint() {
                                                    @Override
                                                    public void setOnClickListener(String str, int ID) {

                                                    }
                                                });
                                                break;
                                            case 4://举报
                                                UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(getActivity(), mAdapter.getBean().get(i).getCommentId(), 0, 2);
                                                break;
                                            case 5://删除
                                                DialogUtil.getAlertDialog(getActivity(), "确定删除吗？", new DialogUtil.AlertDialogListener() {
                                                    @Override
                                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                                        // The row is removed locally as soon as the delete
                                                        // request is sent, without waiting for the server.
                                                        // deleteCommentSuccess then posts an event that
                                                        // reloads page one.
                                                        mPresenter.deleteComment(mAdapter.getBean().get(i).getCommentId());
                                                        mAdapter.getBean().remove(mAdapter.getBean().get(i));
                                                        mAdapter.notifyItemRemoved(i);
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                                        // Cancelling leaves the list as it was and redraws
                                                        // every row.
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
                    public void setOnClickListenerPraise(int i, int p) {
                        // Only sends the like; this code does not update the row.
                        mPresenter.likeComment(mAdapter.getBean().get(i).getCommentId());
                    }

                    @Override
                    public void setOnClickListenerPOpt(final int i) {//回复
                        ReplyListActivity.startReplyListActivity(mAdapter.getBean().get(i), getContext(), mAdapter.getBean().get(i).getCommentId());
                    }
                });
                mAdapter.setBean(listBean);

                mLinearLayoutManager = new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setBean(listBean);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 请求网络
     */
    private void initHttp(boolean bool) {
        // A call made while a request is in flight is dropped, not queued; for example, an event
        // that arrives during a load-more is ignored.
        if (isAddLast2) {
            isAddLast2 = false;
            // true starts again at page 1 and false asks for the next page; with page 2 loaded, a
            // load-more requests page 3.
            if (bool) {
                page = 1;
            } else {
                page++;
            }

            mPresenter.findComment(siteId, page, limit, "", "");
        }
    }

    /**
     * 查询评论错误
     */
    @Override
    public void findCommentFail(String message) {
        isAddLast2 = true;
        // A failure on page 1 ends the refresh. A later failure ends the load-more and rolls the
        // page back: a failed page 3 leaves page at 2, and the next load-more asks for page 3
        // again.
        if (page == 1) {
            smartLayout.finishRefresh(100, false, false);
        } else {
            smartLayout.finishLoadMore(100, false, false);
            page--;
        }
    }

    /**
     * 点赞成功
     */
    @Override
    public void likeCommentSuccess(Object bean) {

    }

    /**
     * 点赞失败
     */
    @Override
    public void likeCommentFail(String message) {

    }

    /**
     * 查询评论成功
     */
    @Override
    public void findCommentSuccess(List<CommentListBean> listBeans) {
        // Reopens initHttp first, so requests are possible again even after the early return
        // below.
        isAddLast2 = true;
        // A null result ends paging and leaves the list unchanged; the indicator is finished.
        if (listBeans != null) {
            chargement_Interrupteur = true;
        } else {
            chargement_Interrupteur = false;
            if (page == 1) smartLayout.finishRefresh(100, true, true);
            else smartLayout.finishLoadMore(100, true, true);
            return;
        }
        // A short page marks the end. With limit 9 and 5 rows, chargement_Interrupteur becomes
        // false and the layout is told there is no more data.
        if (listBeans.size() < limit) {
            chargement_Interrupteur = false;
        }
        if (page == 1) {
            listBean = new ArrayList<>();
            // The result list itself becomes listBean, and initData hands it to the adapter.
            listBean = listBeans;
            initData();
            if (type == 1) {
                // For any type other than 1, the layout is always told there is nothing more to
                // load.
                smartLayout.finishRefresh(100, true, !chargement_Interrupteur);
            } else {
                smartLayout.finishRefresh(100, true, true);
            }
        } else {
            // Later pages are appended to the adapter's existing rows.
            mAdapter.AddFooterItem(listBeans);
            smartLayout.finishLoadMore(100, true, !chargement_Interrupteur);
            if (listBeans.size() < limit) {
                chargement_Interrupteur = false;
                smartLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Clears the querying state once the rows have been handled.
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
    }

    /**
     * 删除失败
     */
    @Override
    public void deleteCommentFail(String message) {
        ToastUtil.setToastContextShort("删除失败", getContext());
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteCommentSuccess(Object bean) {
        // onShowMessageEvent handles type 4, so this instance and any other subscribed instance
        // reload their first page.
        EventBus.getDefault().post(new MessageSietBean(-1, 4, -1));
        ToastUtil.setToastContextShort("删除成功", getContext());
    }

    @Override
    public void initListener() {
        // Pull-to-refresh is off, so page-one reloads come only from refresh() and from events.
        smartLayout.setEnableRefresh(false);
        if (type == 1) {
            smartLayout.setEnableLoadMore(true);
        } else {
            // The page size is set here, so type must be assigned before initListener runs.
            limit = 3;
            smartLayout.setEnableLoadMore(false);
        }
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initHttp(true);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initHttp(false);
            }

        });
        //view加载
        smartLayout.setOnLoadListener(new RefreshRecyclerViewSmart.OnLoadListener() {
            // RefreshRecyclerViewSmart's own load callback also asks for the next page; the
            // isAddLast2 guard keeps it from overlapping the load-more listener.
            @Override
            public void onLoad() {
                initHttp(false);
            }
        });
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            if(isOneEventBus){
                isOneEventBus = false;
                EventBus.getDefault().register(this);
            }
            // The list stays hidden until initData sees at least one row.
            activityCommentList.setVisibility(View.GONE);
        }
    }


    @Override
    public void otherViewClick(View view) {

    }


    @Override
    public void onDestroy() {
        // Pairs with the one-time register in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onShowMessageEvent(MessageSietBean bean) {
        // Types 1 to 6 all reload page 1; any other type is ignored.
        switch (bean.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                initHttp(true);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public CommentListPresenter loadPresenter() {
        return new CommentListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    /**
     * Lets the host ask for a page-one reload; the call is ignored while a request is pending.
     */
    public void refresh() {
        initHttp(true);
    }

    @OnClick(R.id.activity_comment_list_all)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_comment_list_all:
                // Opens the full comment list for this siteId.
                CommentListActivity.startCommentListActivity(getContext(), siteId);
                break;
        }
    }
}
