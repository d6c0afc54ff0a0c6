/*
 * Lists all comments of one RV. The launcher passes modelId and type as extras, and initView
 * stores them. initData loads the manufacturer model detail when type is "2" and the user RV
 * detail for any other value, null included. Both answers yield the same TCommentListBean, which
 * show turns into an adapter. A row tap opens fangcheReplyActivity with that comment's data, and
 * the heart goes through like.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.QueryUserFangCheDetailsAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean2;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.model.ChangjiaCarDetailsModel;
import com.evdafen.wowo.mvp.homeF.Changjia.model.QueryUserFangCheDetailsModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * All comments of an RV: type "1" a user's RV (usedCarsInfo), "2" a manufacturer's model (factoryRvInfo).
 * A row opens its reply screen; the heart likes the comment.
 */
public class fangcheCommentsActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String modelId, type;
    /**
     * Read once from SpUtils when the activity object is built, with 0 as the default, and turned
     * into text; both loading and liking send it.
     */
    private final String userId = SpUtils.get("id", 0).toString();

    public static void startfangcheCommentsActivity(Context context, String modelId, String type) {
        Intent intent = new Intent(context, fangcheCommentsActivity.class);
        intent.putExtra("modelId", modelId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fangche_comments;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter: the models are created and called directly.
        return null;
    }

    @Override
    protected void initView() {
        // initData reads these fields, so initView must run before it.
        modelId = getIntent().getStringExtra("modelId");
        type = getIntent().getStringExtra("type");
        title.setText("全部评论");
        add.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Calling equals on the literal keeps a missing type from throwing; it simply takes the
        // user RV branch.
        if ("2".equals(type)) {
            new ChangjiaCarDetailsModel().factoryRvInfo(modelId, userId, new ChangjiaCarDetailsModel.InfoHint() {
                public void success(ChangjiaCarDetailsBean isData) { show(isData.getMfrsRvInformation().getTCommentList()); }
                public void fail(String msg) { Customization.CustomizationToastError(msg); }
            });
        } else {
            new QueryUserFangCheDetailsModel().usedCarsInfo(modelId, userId, new QueryUserFangCheDetailsModel.InfoHint() {
                public void success(QueryUserFangCheDetailsBean2 isData) { show(isData.getData().getTCommentList()); }
                public void fail(String msg) { Customization.CustomizationToastError(msg); }
            });
        }
    }

    /**
     * A null block or a null comment list leaves the screen empty with no message. The tap
     * handlers index rvCommentList, likeStatus and rvCommentImages with one position, so the three
     * lists must line up: position 2 opens the reply screen with comment 2, like state 2 and image
     * list 2.
     */
    private void show(final TCommentListBean list) {
        if (list == null || list.getRvCommentList() == null) return;
        recyclerView.setAdapter(new QueryUserFangCheDetailsAdapter(this, list, false, new QueryUserFangCheDetailsAdapter.InfoHint() {
            public void setOnClickListener(int position) {
                // The int id becomes text by concatenation; for example 57 gives "57".
                fangcheReplyActivity.startfangcheReplyActivity(fangcheCommentsActivity.this, list.getRvCommentList().get(position).getId() + "",
                        list.getRvCommentList().get(position), list.getLikeStatus().get(position), list.getRvCommentImages().get(position));
            }

            public void setOnClickListenerAll() {
            }

            public void setOnClickListenerPraise(int position, int id) {
                // The comment id is taken from the list at position, and the id argument is not
                // used.
                like(list.getRvCommentList().get(position).getId() + "", userId);
            }
        }));
    }

    /**
     * Package-private and static so fangcheReplyActivity can like a comment without this screen. A
     * successful like changes nothing on screen; only a failure shows a toast.
     */
    static void like(String commentId, String userId) {
        new QueryUserFangCheDetailsModel().rvThumbUp(commentId, "1", userId, new QueryUserFangCheDetailsModel.InfoHint2() {
            public void success(statusBean isData) { }
            public void fail(String msg) { Customization.CustomizationToastError(msg); }
        });
    }

    @OnClick(R.id.out)
    public void onViewClicked(View view) {
        finish();
    }
}
