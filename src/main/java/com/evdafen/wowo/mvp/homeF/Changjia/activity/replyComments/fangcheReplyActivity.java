/*
 * Shows one RV comment in the same list layout as the full comment screen. The launcher puts the
 * comment, its like state and its image list in the Intent as serializable extras. initView reads
 * them back and wraps each in a one-entry list of a fresh TCommentListBean, the shape the shared
 * adapter indexes. The heart likes commentId through fangcheCommentsActivity.like, and add opens
 * SaveUpFangCheCommentActivity to answer it.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.SaveUpFangCheCommentActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.QueryUserFangCheDetailsAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * One RV comment with its images and like state; "回复" writes a reply to it (topicType "3").
 */
public class fangcheReplyActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String commentId;

    /**
     * images is cast to Serializable for putExtra, so the list passed in must itself be
     * serializable, such as an ArrayList, or the cast throws.
     */
    public static void startfangcheReplyActivity(Activity activity, String commentId, TCommentListBean.RvCommentListBean comment,
                                                 TCommentListBean.LikeStatusBean likeStatus, List<TCommentListBean.RvCommentImagesBean> images) {
        Intent intent = new Intent(activity, fangcheReplyActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("comment", comment);
        intent.putExtra("likeStatus", likeStatus);
        intent.putExtra("images", (Serializable) images);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the comments layout, which provides the out, title, add and recycler_view views
        // bound above.
        return R.layout.activity_fangche_comments;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        commentId = getIntent().getStringExtra("commentId");
        title.setText("评论详情");
        add.setText("回复");
        add.setVisibility(View.VISIBLE);
        // Every list gets exactly one entry at index 0, so the adapter's position 0 finds the
        // comment, its like state and its images together.
        TCommentListBean one = new TCommentListBean();
        List<TCommentListBean.RvCommentListBean> comments = new ArrayList<>();
        comments.add((TCommentListBean.RvCommentListBean) getIntent().getSerializableExtra("comment"));
        List<TCommentListBean.LikeStatusBean> likes = new ArrayList<>();
        likes.add((TCommentListBean.LikeStatusBean) getIntent().getSerializableExtra("likeStatus"));
        List<List<TCommentListBean.RvCommentImagesBean>> images = new ArrayList<>();
        // This unchecked cast of the images extra is why initView carries the warning suppression.
        images.add((List<TCommentListBean.RvCommentImagesBean>) getIntent().getSerializableExtra("images"));
        one.setRvCommentList(comments);
        one.setLikeStatus(likes);
        one.setRvCommentImages(images);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new QueryUserFangCheDetailsAdapter(this, one, false, new QueryUserFangCheDetailsAdapter.InfoHint() {
            // A tap on the row does nothing, since this screen already is the detail.
            public void setOnClickListener(int position) {
            }

            public void setOnClickListenerAll() {
            }

            public void setOnClickListenerPraise(int position, int id) {
                // The user id is read from SpUtils on every tap here, not once at creation as on
                // the list screen.
                fangcheCommentsActivity.like(commentId, SpUtils.get("id", 0).toString());
            }
        }));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.add) {
            SaveUpFangCheCommentActivity.startSaveUpFangCheCommentActivity(this, -1, commentId, "3");
        } else {
            // The only other bound view, out, closes the screen.
            finish();
        }
    }
}
