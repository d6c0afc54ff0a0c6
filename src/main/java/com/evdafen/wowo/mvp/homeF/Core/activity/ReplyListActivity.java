/*
 * Shows one comment at the top and its replies below, and lets the user like the comment, like a
 * reply, or reply to either. The comment object and its id arrive as Intent extras. Replies load
 * through the presenter's findReply into a list the adapter shares. Every change that affects
 * replies reloads them: a saved, deleted or liked reply, or a reply posted from the PopComment
 * window and announced over EventBus. Liking the comment itself updates the header locally from
 * the returned flag instead of reloading.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.adapter.ReplyListAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.ReplyListContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.ReplyListPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.view.Vertical_View.ObservableScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级回复列表：顶部为评论本身，下面是它的回复；可回复评论、回复他人、点赞
 */
public class ReplyListActivity extends BaseActivity<ReplyListPresenter> implements ReplyListContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.i_img_img)
    ImageView iImgImg;
    @BindView(R.id.me_img_vip)
    ImageView meImgVip;
    @BindView(R.id.i_tv_name)
    TextView iTvName;
    @BindView(R.id.i_tv_time)
    TextView iTvTime;
    @BindView(R.id.i_iv_11)
    ImageView iIv11;
    @BindView(R.id.i_tv_12)
    TextView iTv12;
    @BindView(R.id.i_iv_13)
    ImageView iIv13;
    @BindView(R.id.i_tv_13)
    TextView iTv13;
    @BindView(R.id.i_tv_text)
    TextView iTvText;
    @BindView(R.id.rv_list_discuss)
    RecyclerView rvListDiscuss;
    @BindView(R.id.i_img_01)
    ImageView iImg01;
    @BindView(R.id.i_img_02)
    ImageView iImg02;
    @BindView(R.id.i_img_03)
    ImageView iImg03;
    @BindView(R.id.i_tv_21)
    TextView iTv21;
    @BindView(R.id.i_ll_2)
    LinearLayout iLl2;
    @BindView(R.id.i_rl)
    RelativeLayout iRl;
    @BindView(R.id.i_tv_31)
    TextView iTv31;
    @BindView(R.id.i_ll_3)
    LinearLayout iLl3;
    @BindView(R.id.i_ll_include)
    LinearLayout iLlInclude;
    @BindView(R.id.list_discuss)
    LinearLayout listDiscuss;
    @BindView(R.id.discuss_details_rv_hot_discuss)
    SwipeRecyclerView discussDetailsRvHotDiscuss;
    @BindView(R.id.comment_ll1)
    LinearLayout commentLl1;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.discuss_details_discuss)
    SwipeRefreshLayout discussDetailsDiscuss;
    @BindView(R.id.comment_btn1)
    Button commentBtn1;
    @BindView(R.id.comment_ll)
    LinearLayout commentLl;
    @BindView(R.id.activity_discuss_details)
    RelativeLayout activityDiscussDetails;

    /**
     * Read from the launching Intent and may be null; the header then stays empty, and replying to
     * the comment is not offered.
     */
    private CommentListBean comment;
    /**
     * Defaults to 0 when the extra is missing. It is used for loading replies and for liking the
     * comment, independently of comment.
     */
    private int commentId;
    private ReplyListAdapter mAdapter;
    /**
     * This same instance is handed to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private final List<CommentListBean.ReplyListBean> list = new ArrayList<>();

    //启动页面（传参）
    public static void startReplyListActivity(CommentListBean bean, Context context, Integer commentId) {
        Intent intent = new Intent(context, ReplyListActivity.class);
        intent.putExtra("comment", bean);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_details;
    }

    @Override
    protected ReplyListPresenter loadPresenter() {
        return new ReplyListPresenter();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. EventBus throws on a second registration,
        // so initView must run only once per instance.
        EventBus.getDefault().register(this);
        comment = (CommentListBean) getIntent().getSerializableExtra("comment");
        commentId = getIntent().getIntExtra("commentId", 0);
        title.setText("回复");
        add.setVisibility(View.GONE);
        if (comment != null) {
            if (comment.getUserInfo() != null) {
                GlideShow.headCircle(comment.getUserInfo().getIcon(), this, iImgImg);
                iTvName.setText(comment.getUserInfo().getName());
            }
            MeCustomization.MeCustomizationTimeComment(comment.getCreateTime(), this, iTvTime);
            iTvText.setText(comment.getContent());
            showLike();
        }
        mAdapter = new ReplyListAdapter(this, list, new ReplyListAdapter.InfoHint() {
            @Override
            public void setOnClickListenerPraise(int position, int id) {
                // The id argument is not used; the reply's id is read from the list at the tapped
                // position.
                mPresenter.likeReply(list.get(position).getId());
            }

            @Override
            public void setOnClickListener(int position) {
                CommentListBean.ReplyListBean r = list.get(position);
                // Targets the tapped reply's author by id and name, and passes the reply's own id
                // as replyId.
                reply(3, r.getId(), r.getUserInfo().getId(), r.getUserInfo().getName());
            }
        });
        mAdapter.setBean(list);
        discussDetailsRvHotDiscuss.setLayoutManager(new LinearLayoutManager(this));
        discussDetailsRvHotDiscuss.setAdapter(mAdapter);
        // Pull-to-refresh reruns initData, which reloads only the replies; the header comment is
        // not fetched again.
        discussDetailsDiscuss.setOnRefreshListener(this::initData);
    }

    private void showLike() {
        iTv12.setText("" + comment.getCountLike());
        // A null isLike counts as not liked.
        iIv11.setSelected(Boolean.TRUE.equals(comment.getIsLike()));
    }

    //type 2 回复评论，type 3 回复某条回复
    private void reply(int type, int replyId, Integer toUserId, String toUserName) {
        // Type 2 sends 0 and type 3 sends 1 in the argument after commentId, and replyId is 0 for
        // a reply to the comment itself. The submit callback is empty; the reload comes through
        // onShowMessageEvent.
        PopComment.startPopComment(this, null, type, null, null, comment == null ? 0 : comment.getSiteId(),
                commentId, type == 2 ? 0 : 1, replyId, toUserId, toUserName, (content, submit) -> {
                });
    }

    @Override
    protected void initData() {
        mPresenter.findReply(commentId);
    }

    @OnClick({R.id.out, R.id.add, R.id.i_iv_11, R.id.list_discuss, R.id.comment_btn1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.i_iv_11:
                // The outcome arrives in likeCommentSuccess, which adjusts the header.
                mPresenter.likeComment(commentId);
                break;
            case R.id.list_discuss:
            case R.id.comment_btn1:
                // Tapping the comment area and tapping the button both reply to the comment's
                // author, and only when that author is known.
                if (comment != null && comment.getUserInfo() != null) {
                    reply(2, 0, comment.getUserInfo().getId(), comment.getUserInfo().getName());
                }
                break;
        }
    }

    //回复成功（PopComment 发出 type 2/3）后重新加载
    @Subscribe
    public void onShowMessageEvent(MessageSietBean event) {
        // Other event types are ignored.
        if (event.getType() == 2 || event.getType() == 3) initData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void findReplySuccess(List<CommentListBean.ReplyListBean> body) {
        // The refresh spinner is stopped on both outcomes so the pull gesture can be used again.
        discussDetailsDiscuss.setRefreshing(false);
        // Cleared first, so a null body leaves an empty list rather than the previous replies.
        list.clear();
        if (body != null) list.addAll(body);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void findReplyFail(String msg) {
        discussDetailsDiscuss.setRefreshing(false);
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void saveReplySuccess(ReplyBean replyBean) {
        // Saving, deleting and liking a reply all fetch the whole list again rather than patching
        // one row.
        initData();
    }

    @Override
    public void saveReplyFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void deleteReplySuccess(Object o) {
        initData();
    }

    @Override
    public void deleteReplyFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void likeReplySuccess(Object o) {
        initData();
    }

    @Override
    public void likeReplyFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void likeCommentSuccess(Object o) {
        if (comment == null) return;
        // Anything other than Boolean TRUE, null included, counts as unliked. The count moves by
        // one either way: 5 likes becomes 6 when liked, or 4 when unliked.
        boolean liked = Boolean.TRUE.equals(o);
        comment.setIsLike(liked);
        comment.setCountLike(comment.getCountLike() + (liked ? 1 : -1));
        showLike();
    }

    @Override
    public void likeCommentFail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
