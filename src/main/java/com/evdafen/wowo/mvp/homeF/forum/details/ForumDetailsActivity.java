/*
 * Shows one forum post picked by a site id: the presenter fetches the post, and the screen shows
 * its author, text, image grid and counters. From there the user can comment, message the author,
 * share, collect or like, delete their own post, or report someone else's. initView reads the id
 * and, only on its first run, registers for EventBus and mounts the comment list fragment.
 * initData starts the load while the post is still null, or draws it once getSuccess has stored it
 * and called initData again. isAddLast is cleared only by initHttp and set again by every load and
 * delete callback, and isAddLast_collect is shared by collect and like.
 */
package com.evdafen.wowo.mvp.homeF.forum.details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.BaseSiteUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.OperationStateInterface;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoInterface;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.view.BorderTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * MVP view for the post detail screen; ForumDetailsPresenter does the requests and reports back
 * through the get, delete, collect and like success and fail callbacks below.
 */
public class ForumDetailsActivity extends BaseActivity<ForumDetailsPresenter> implements ForumDetailsContract.View {
    public static boolean isokjhjkdhj = true;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.activity_yueban_details)
    RelativeLayout activityYuebanDetails;
    @BindView(R.id.activity_yueban_details_bt)
    LinearLayout activityYuebanDetailsBt;
    @BindView(R.id.activity_yueban_details_btn01)
    ImageView activityYuebanDetailsBtn01;
    @BindView(R.id.activity_yueban_details_btn02)
    ImageView activityYuebanDetailsBtn02;
    @BindView(R.id.activity_yueban_details_btn03)
    ImageView activityYuebanDetailsBtn03;
    @BindView(R.id.activity_yueban_details_btn04)
    ImageView activityYuebanDetailsBtn04;

    /**
     * 头部局部刷新
     */
    @BindView(R.id.list_yueban_details_ll)
    LinearLayout listYuebanDetailsLl;
    @BindView(R.id.i_img_img)
    ImageView iImgImg;
    @BindView(R.id.i_iv_01)
    ImageView iIv01;
    @BindView(R.id.i_iv_02)
    TextView iIv02;
    @BindView(R.id.i_ll_01)
    LinearLayout iLl01;
    @BindView(R.id.i_tv_01)
    TextView iTv01;
    @BindView(R.id.i_tv_02)
    TextView iTv02;
    @BindView(R.id.i_tv_03)
    TextView iTv03;
    @BindView(R.id.i_tv_21)
    BorderTextView iTv21;
    @BindView(R.id.sudoku_ic1)
    ImageView sudokuIc1;
    @BindView(R.id.sudoku_ic2)
    ImageView sudokuIc2;
    @BindView(R.id.sudoku_ic3)
    ImageView sudokuIc3;
    @BindView(R.id.sudoku_ic4)
    ImageView sudokuIc4;
    @BindView(R.id.sudoku_ic5)
    ImageView sudokuIc5;
    @BindView(R.id.sudoku_ic6)
    ImageView sudokuIc6;
    @BindView(R.id.sudoku_ic7)
    ImageView sudokuIc7;
    @BindView(R.id.sudoku_ic8)
    ImageView sudokuIc8;
    @BindView(R.id.sudoku_ic9)
    ImageView sudokuIc9;
    @BindView(R.id.sudoku_ic9_tab)
    TextView sudokuIc9Tab;

    @BindView(R.id.list_yueban_details_tv_01)
    TextView listYuebanDetailsTv01;
    @BindView(R.id.list_yueban_details_tv_02)
    TextView listYuebanDetailsTv02;
    @BindView(R.id.list_yueban_details_tv_03)
    TextView listYuebanDetailsTv03;
    @BindView(R.id.list_yueban_details_tv_04)
    TextView listYuebanDetailsTv04;
    @BindView(R.id.list_yueban_details_tv_05)
    TextView listYuebanDetailsTv05;

    /**
     * 约伴列表部分
     */
    @BindView(R.id.list_yueban_details_message)
    ImageView listYuebanDetailsMessage;
    @BindView(R.id.list_yueban_discuss_list_tv1)
    TextView listYuebanDiscussListTv1;
    @BindView(R.id.list_yueban_discuss_list_tv2)
    TextView listYuebanDiscussListTv2;
    @BindView(R.id.list_yueban_discuss_list_tv3)
    TextView listYuebanDiscussListTv3;
    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;
    @BindView(R.id.list_yueban_photo)
    RelativeLayout listYuebanPhoto;

    @BindView(R.id.fragment_pop)
    FrameLayout fragmentPop;
    @BindView(R.id.operation_state_interface)
    LinearLayout operationStateInterface;
    @BindView(R.id.operation_state_interface_query)
    LinearLayout operationStateInterfaceQuery;
    @BindView(R.id.operation_state_interface_http_err)
    LinearLayout operationStateInterfaceHttpErr;
    @BindView(R.id.operation_state_interface_delete)
    LinearLayout operationStateInterfaceDelete;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.me_img_vip)
    ImageView meImgVip;
    @BindView(R.id.smart_layout)
    ScrollView smartLayout;
    @BindView(R.id.url_my_yueban)
    LinearLayout urlMyYueban;

    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add_ic)
    ImageView addIc;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.add)
    LinearLayout add;

    /**
     * Set to this activity on the first initView and used as the Context for the header's image
     * loading and resources.
     */
    private Context mContext;
    private Intent intent;
    private Bundle bundle;
    /**
     * The loaded post, null until getSuccess stores a non-null result; the click handlers,
     * rendering and back handling all read it.
     */
    private VOSite bean = null;
    /**
     * True while no load is pending; initHttp clears it and the load and delete callbacks set it
     * back.
     */
    private boolean isAddLast = true;
    private int site_id = 0;

    /**
     * Reply target for the comment popup; the first action button resets it to empty before
     * opening the popup.
     */
    String yuebanreplyuserid = "";
    private BaseSiteUtils baseSiteUtils;

    /**
     * Value stored under "width" in SpUtils, read once when the activity object is constructed,
     * before onCreate; the image grid width is taken from it.
     */
    private int w_w = Integer.valueOf(SpUtils.get("width", 0).toString());
    private int ic_w_boundary = 3;// 图片之间的间距
    /**
     * Horizontal space in dp taken by everything other than the images: 20*2 + 12*2 + 40 + 3*2 =
     * 110 dp.
     */
    private int ic_w_else = 20 * 2 + 12 * 2 + 40 + ic_w_boundary * 2;// 其它占的长度
    /**
     * Pixel width left for the image grid; for example, with a stored width of 1080 and a density
     * of 3, 110 dp becomes 330 px and ic_w_all is 750.
     */
    private int ic_w_all = w_w - DensityUtil.dip2px(ic_w_else);

    /**
     * null 计为 0
     */
    private int getAnInt(Integer i) {
        // Counters on the post may be null; they are shown and changed as 0, so a null like count
        // becomes 1 after a like.
        if (i == null) return 0;
        return i;
    }


    /**
     * Sends one load request for site_id; while one is pending, repeat calls return at once until
     * getSuccess or getFail sets isAddLast back to true.
     */
    private void initHttp() {
        if (!isAddLast)
            return;
        isAddLast = false;
        mPresenter.get(site_id);
    }

    /**
     * Limits the setup in initView to its first call, so EventBus registration and the comment
     * fragment are never repeated when initView runs again.
     */
    private boolean OneinitView = true;
    /**
     * setResult is the result code passed in onBackPressed and becomes WoxingApplication.REFRESH
     * after a delete; setDelete becomes 1 at the same time; the other three are sent back as
     * extras.
     */
    private int setResult = 0, setDelete = 0, ShareCount = 0, CommentCount = 0, CollectCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Matches the register done once in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onShowMessageEvent(MessageSietBean bean) {
        // Acts only on events about the post shown here, and only type 1 (comment) refreshes the
        // embedded comment list; any other type is ignored.
        if (this.bean.getSiteId() == bean.getVoSite().getSiteId()) {
            if (bean.getType() == 1) {//评论  一级子站
                baseSiteUtils.getCommentListFragment().refresh();// 刷新评论列表
            }
        }
    }

    @OnClick({R.id.add,R.id.out, R.id.activity_yueban_details_btn01, R.id.activity_yueban_details_btn02, R.id.activity_yueban_details_btn03, R.id.activity_yueban_details_btn04, R.id.url_my_yueban})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.url_my_yueban:
                // Opens the community rules page in the in-app web view.
                MeCustomization.setSkipDetailsHtml("https://web.forum-app.example/sp/communityRule.html", this);
                break;
            case R.id.out:
                finish();
                break;
            case R.id.add:
                // Share is ignored until the post has loaded.
                if (bean!= null){
                    CommentRewardFragment.MyShare(-1,bean, this, activityYuebanDetails);
                }

                break;
            case R.id.activity_yueban_details_btn01:
                // Cleared before opening the comment popup for this post, which gets the post, its
                // site id and the author's id and name.
                yuebanreplyuserid = "";
                PopComment.startPopComment(this, null, 1,
                        bean, -1, bean.getSiteId(), 0, 0, 0,
                        bean.getUserInfo().getId(), bean.getUserInfo().getName(), new PopComment.InfoHint() {
                            @Override
                            public void setOnClickListener(String comment, int postion_blog) {

                            }
                        });

                break;
            case R.id.activity_yueban_details_btn02:
                // Opens a private message screen with the post's author.
                privateActivity.startprivateActivity(
                        this, bean.getUserInfo().getId(), "", "");
                break;
            // Collect and like share one flag, so while either request is pending both buttons do
            // nothing until a success or fail callback resets it.
            case R.id.activity_yueban_details_btn03:
                if (!isAddLast_collect)
                    return;
                isAddLast_collect = false;
                mPresenter.collect(bean.getSubSite().getId());
                break;
            case R.id.activity_yueban_details_btn04:
                if (!isAddLast_collect)
                    return;
                isAddLast_collect = false;
                mPresenter.like(bean.getSubSite().getId());
                break;
        }
    }

    /**
     * True when no collect or like request is pending.
     */
    boolean isAddLast_collect = true;

    /**
     * 设置数据
     */
    private void initheaderViewData() throws Exception {
        listYuebanDetailsLl.setVisibility(View.GONE);
        GlideShow.headCircle(bean.getUserInfo().getIcon(), mContext, iImgImg);
        MeCustomization.MwCustomizationIntent(bean.getUserInfo().getId() + "", mContext, iImgImg);
        MeCustomization.MeCustomizationName(bean.getUserInfo().getName(),
                bean.getUserInfo().getSex().byteValue(), mContext, iTv01);
        // The VIP time is compared with the current time in milliseconds; only while it is later
        // than now does the name use the VIP color and the VIP badge show.
        if (bean.getUserInfo().getVipData().getTime() > System.currentTimeMillis()) {
            iTv01.setTextColor(mContext.getResources().getColor(R.color.list_yueban_name_vip));
            meImgVip.setVisibility(View.VISIBLE);
        } else {
            iTv01.setTextColor(mContext.getResources().getColor(R.color.sz_0));
            meImgVip.setVisibility(View.INVISIBLE);
        }

        MyCustomizationData.MyCustomizationTime(bean.getSubSite().getCreateTime(), mContext, iTv02);
        // With a description, the text is the type followed directly by the description, and the
        // type's character count goes to setBorderWidth; without one the text is emptied.
        if (bean.getSubSite().getDescription() != null) {
            iTv21.setMaxLines(Integer.MAX_VALUE);
            iTv21.setBorderWidth(bean.getSubSite().getType().length());
            iTv21.setText(bean.getSubSite().getType() + bean.getSubSite().getDescription());
        } else {
            iTv21.setText("");
        }

        // Fills the nine grid image views from the post's image list; tapping an image opens the
        // photo viewer at the tapped position with the full image list from the post.
        MeCustomization.addImgLlDynamic3x(bean.getSubSite().getImageList(), -1, this, ic_w_all, DensityUtil.dip2px(ic_w_boundary), new dynamicPhotoInterface.InfoHint() {
            @Override
            public void setOnClickListener(int item_i, int item_pos) {
                Intent intent = new Intent(ForumDetailsActivity.this,
                        MyPhotoviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", item_pos);
                bundle.putStringArrayList("imgList", (ArrayList<String>) MyPhotoviewActivity.getImgList(bean));
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void setOnClickListenerNoScrollGridView(int item_i) {

            }
        }, sudokuIc1, sudokuIc2, sudokuIc3, sudokuIc4, sudokuIc5, sudokuIc6, sudokuIc7, sudokuIc8, sudokuIc9);

        // Share, collect and like counts get a text suffix; tv05 gets the comment count here, but
        // the branch below either hides it or turns it into the report button.
        listYuebanDetailsTv01.setText(getAnInt(bean.getCountShare()) + "分享");
        listYuebanDetailsTv02.setText(getAnInt(bean.getCountCollect()) + "收藏");
        listYuebanDetailsTv03.setText(getAnInt(bean.getCountLike()) + "点赞");
        listYuebanDetailsTv05.setText("" + getAnInt(bean.getCountComment()));
        // The post's user id is compared by value with the logged-in id stored under
        // "loginUserTag" (default 0); a match means the post is the current user's own.
        if (bean.getSubSite().getUserId()
                .equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {//自己的
            listYuebanDetailsTv04.setVisibility(View.VISIBLE);
            listYuebanDetailsTv05.setVisibility(View.GONE);
            listYuebanDetailsTv04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; only the positive button sends the delete,
                    // whose result comes back in deleteByIdSuccess or deleteByIdFail.
                    DialogUtil.getAlertDialog_Pay(ForumDetailsActivity.this,
                            "是否删除?", new DialogUtil.AlertDialogListener() {
                                @Override
                                public void positiveButtonClick(DialogInterface dialog, int which) {
                                    mPresenter.deleteById(bean.getSiteId());
                                }

                                @Override
                                public void negativeButtonClick(DialogInterface dialog, int which) {
                                }
                            });
                }
            });
        } else {
            listYuebanDetailsTv04.setVisibility(View.GONE);
            listYuebanDetailsTv05.setText("举报");
            listYuebanDetailsTv05.setVisibility(View.VISIBLE);
            listYuebanDetailsTv05.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the report screen with the sub-site id, the site type and the constant
                    // 1.
                    UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(ForumDetailsActivity.this,
                            bean.getSubSite().getId(), bean.getSiteType(), 1);
                }
            });
        }

    }

    private void initYuebanBeanData2() throws Exception {
        // The collect and like icons follow the post's flags; this runs after every full render
        // and after each collect or like success.
        if (bean.getIsCollect()) {
            activityYuebanDetailsBtn03.setImageResource(R.mipmap.replay_acton_collect_ok);
        } else {
            activityYuebanDetailsBtn03.setImageResource(R.mipmap.replay_acton_collect_no);
        }
        if (bean.getIsLike()) {
            activityYuebanDetailsBtn04.setImageResource(R.mipmap.replay_acton_like_ok);
        } else {
            activityYuebanDetailsBtn04.setImageResource(R.mipmap.replay_acton_like_no);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_details;
    }


    @Override
    public void initView() {
        title.setText("帖子详情");
        // Expects the int extra that startActivity puts under "site_id"; it is read again on every
        // initView call.
        site_id = getIntent().getExtras().getInt("site_id");
        if (OneinitView) {
            OneinitView = false;
            EventBus.getDefault().register(this);

            mContext = this;
            addIc.setImageResource(R.mipmap.share_1);
            addTv.setText("分享");
            // 4 dp of padding on each side of the share icon.
            int dip2px = DensityUtil.dip2px(4);
            addIc.setPadding(dip2px,dip2px,dip2px,dip2px);
            baseSiteUtils = new BaseSiteUtils();
            // Puts the comment list for site_id into the frame below the post.
            baseSiteUtils.startCommentListFragmentAll(this, R.id.list_yueban_discuss_details_f, site_id);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // No post yet: the query state is shown and the action bar is hidden until the data has
        // been drawn.
        if (bean == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_query.getValue(),
                    operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            activityYuebanDetailsBt.setVisibility(View.INVISIBLE);
            initHttp();
        } else {
            // Any exception while drawing is printed and the action bar is still shown.
            try {
                initheaderViewData();
                initYuebanBeanData2();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activityYuebanDetailsBt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSuccess(VOSite bean) {
        isAddLast = true;
        // A null result is treated like a network error; isAddLast is already reset, so a later
        // initHttp can retry.
        if (null == bean) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
        } else {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            // The post is stored before initData runs again, so this time initData takes the
            // drawing branch.
            this.bean = bean;
            initData();
        }
    }

    @Override
    public void getFail(String msg) {
        isAddLast = true;
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(), operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
    }

    @Override
    public void deleteByIdSuccess(Object data) {
        isAddLast = true;
        ToastUtil.setToastContextShort("删除成功", this);
        // REFRESH and setDelete = 1 are sent on through onBackPressed, whose guard passes because
        // isAddLast was just set and the post is loaded.
        setResult = WoxingApplication.REFRESH;
        setDelete = 1;
        onBackPressed();
    }

    @Override
    public void deleteByIdFail(String msg) {
        // Failure only resets the flag and shows the message; the screen stays open.
        isAddLast = true;
        ToastUtil.setToastContextShort(msg, this);
    }

    @Override
    public void collectSuccess(Boolean data) {
        isAddLast_collect = true;
        // data is the new collect state; the count moves by one in that direction, e.g. 5 becomes
        // 6 on collect and 4 on uncollect, and initYuebanBeanData2 redraws the two icons.
        bean.setIsCollect(data);
        if (data) {
            // getCountCollect may be null, and getAnInt treats null as 0 here as it does for
            // display.
            bean.setCountCollect(getAnInt(bean.getCountCollect()) + 1);
        } else {
            bean.setCountCollect(getAnInt(bean.getCountCollect()) - 1);
        }
        try {
            initYuebanBeanData2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void collectFail(String msg) {
        // The shared flag is reset so either button can be used again after the error toast.
        isAddLast_collect = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void likeSuccess(Boolean data) {
        isAddLast_collect = true;
        // data is the new like state, and the like count and icon follow it in the same way as
        // collect.
        bean.setIsLike(data);
        if (data) {
            // getCountLike is treated the same way.
            bean.setCountLike(getAnInt(bean.getCountLike()) + 1);
        } else {
            bean.setCountLike(getAnInt(bean.getCountLike()) - 1);
        }
        try {
            initYuebanBeanData2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void likeFail(String msg) {
        // The shared flag is reset in the same way as collectFail.
        isAddLast_collect = true;
        Customization.CustomizationToastError(msg);
    }

    public static void startActivity(Context c, int site_id) {
        // Ids of zero or below are ignored and no screen is opened.
        if (site_id <= 0)
            return;
        Intent intent = new Intent();
        intent.setClass(c, ForumDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("site_id", site_id);
        intent.putExtras(bundle);
        c.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public ForumDetailsPresenter loadPresenter() {
        return new ForumDetailsPresenter();
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void onBackPressed() {
        // The result is set only when no load is pending and a post is loaded; type 3 and the
        // sub-site id as OneId tell the caller which item the counters and delete flag belong to.
        if (isAddLast && bean != null) {
            Intent intent = new Intent();
            intent.putExtra("ShareCount", ShareCount);
            intent.putExtra("CommentCount", CommentCount);
            intent.putExtra("CollectCount", CollectCount);
            intent.putExtra("setDelete", setDelete);
            intent.putExtra("type", 3);
            intent.putExtra("OneId", bean.getSubSite().getId());
            setResult(setResult, intent);
        }
        super.onBackPressed();
    }
}
