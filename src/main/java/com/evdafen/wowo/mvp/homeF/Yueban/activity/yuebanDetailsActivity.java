/*
 * Shows the detail page of one companion post, identified by the positive site_id extra that
 * startyuebanDetailsActivity puts into the intent. initView reads that id, registers for EventBus
 * events and attaches the comment list fragment. initData either starts a load through the
 * presenter when bean is still null, or fills the header, image grid and contact buttons once
 * getSuccess has stored the loaded VOSite. The isAddLast flag is shared by the load, the delete
 * callbacks and onBackPressed, which returns the delete flag and counters to the caller as an
 * activity result. Bottom-bar buttons open comments, private chat, or phone, WeChat and QQ contact
 * after a confirmation dialog.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.SiteListCustomization;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.MyCustomizationData;
import com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic.yuebanFAdapterCommonalityMethod;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.yuebanDetailsContract;
import com.evdafen.wowo.mvp.homeF.Yueban.presenter.yuebanDetailsPresenter;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoInterface;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.Phone.phoneUtils;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * View side of yuebanDetailsContract: the presenter reports back through getSuccess/getFail for
 * loading and through deleteByIdSuccess/deleteByIdFail for deleting.
 */
public class yuebanDetailsActivity
        extends BaseActivity<yuebanDetailsPresenter> implements yuebanDetailsContract.View {
    @BindView(R.id.title)
    TextView title;
    /**
     * The state panels below are always passed to OperationStateInterface.setOperationState in the
     * order query, http error, delete, which switches the page between loading, failure and normal
     * display.
     */
    @BindView(R.id.operation_state_interface)
    LinearLayout operationStateInterface;
    @BindView(R.id.operation_state_interface_delete)
    LinearLayout operationStateInterfaceDelete;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.operation_state_interface_http_err)
    LinearLayout operationStateInterfaceHttpErr;
    @BindView(R.id.operation_state_interface_query)
    LinearLayout operationStateInterfaceQuery;
    /****************标题**************/
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.list_yueban_photo)
    LinearLayout listYuebanPhoto;
    @BindView(R.id.list_yueban_url)
    ImageView listYuebanUrl;
    @BindView(R.id.list_yueban_name)
    TextView listYuebanName;
    @BindView(R.id.list_yueban_time)
    TextView listYuebanTime;
    @BindView(R.id.list_yueban_id)
    TextView listYuebanId;
    /**
     * Label icons in the header: iv_00 shows the author's sex, and iv_01 to iv_03 are tied to the
     * post's phone, WeChat and QQ fields in initheaderViewData.
     */
    @BindView(R.id.list_yueban_name_label_iv_00)
    ImageView listYuebanNameLabelIv00;
    @BindView(R.id.list_yueban_name_label_iv_01)
    ImageView listYuebanNameLabelIv01;
    @BindView(R.id.list_yueban_name_label_iv_02)
    ImageView listYuebanNameLabelIv02;
    @BindView(R.id.list_yueban_name_label_iv_03)
    ImageView listYuebanNameLabelIv03;
    @BindView(R.id.list_yueban_name_ll)
    LinearLayout listYuebanNameLl;
    /**
     * Four label texts filled together by yuebanFAdapterCommonalityMethod.addLabelLl from the
     * loaded bean.
     */
    @BindView(R.id.list_yueban_sj)
    TextView listYuebanSj;
    @BindView(R.id.list_yueban_dd)
    TextView listYuebanDd;
    @BindView(R.id.list_yueban_yq)
    TextView listYuebanYq;
    @BindView(R.id.list_yueban_mf)
    TextView listYuebanMf;
    @BindView(R.id.list_yueban)
    LinearLayout listYueban;
    @BindView(R.id.list_yueban_details_ll)
    LinearLayout listYuebanDetailsLl;
    @BindView(R.id.list_yueban_details)
    TextView listYuebanDetails;
    /**
     * tv_01 gets the province+city address, tv_02 the location text or "未知", and tv_jb / tv_03 are
     * the report and delete actions, of which only one is shown depending on ownership.
     */
    @BindView(R.id.list_yueban_details_tv_01)
    TextView listYuebanDetailsTv01;
    @BindView(R.id.list_yueban_details_tv_02)
    TextView listYuebanDetailsTv02;
    @BindView(R.id.list_yueban_details_tv_jb)
    TextView listYuebanDetailsTvJb;
    @BindView(R.id.list_yueban_details_tv_03)
    TextView listYuebanDetailsTv03;
    @BindView(R.id.list_yueban_details_tv_04)
    TextView listYuebanDetailsTv04;
    /**
     * Container into which initView places the comment list fragment for this site_id.
     */
    @BindView(R.id.list_yueban_discuss_details_f)
    FrameLayout listYuebanDiscussDetailsF;
    @BindView(R.id.list_yueban_discuss_list_tv1)
    TextView listYuebanDiscussListTv1;
    @BindView(R.id.list_yueban_discuss_list_tv2)
    TextView listYuebanDiscussListTv2;
    @BindView(R.id.list_yueban_discuss_list_tv3)
    TextView listYuebanDiscussListTv3;
    /**************评论**************/
    @BindView(R.id.activity_yueban_details_bt)
    LinearLayout activityYuebanDetailsBt;
    @BindView(R.id.activity_yueban_details)
    RelativeLayout activityYuebanDetails;
    @BindView(R.id.url_my_yueban)
    LinearLayout urlMyYueban;
    @BindView(R.id.me_img_vip)
    ImageView meImgVip;
    @BindView(R.id.bill_details_vip_ic)
    ImageView billDetailsVipIc;
    /**
     * Bottom-bar buttons btn01 to btn05: comment, invite via private chat, phone, WeChat, QQ;
     * dispatched in onViewClicked.
     */
    @BindView(R.id.activity_yueban_details_btn01)
    Button activityYuebanDetailsBtn01;
    @BindView(R.id.activity_yueban_details_btn02)
    Button activityYuebanDetailsBtn02;
    @BindView(R.id.activity_yueban_details_btn03)
    Button activityYuebanDetailsBtn03;
    @BindView(R.id.activity_yueban_details_btn04)
    Button activityYuebanDetailsBtn04;
    @BindView(R.id.activity_yueban_details_btn05)
    Button activityYuebanDetailsBtn05;
    @BindView(R.id.a_sudoku_img)
    RelativeLayout aSudokuImg;
    /**
     * Nine image slots handed in order to MeCustomization.addImgLlDynamic3x for the post's image
     * grid.
     */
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


    /**
     * The loading callbacks do nothing; progress is shown through the query panel that initData
     * selects while bean is null.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Supplies the presenter that the rest of this class calls through mPresenter for get and
     * deleteById.
     */
    @Override
    public yuebanDetailsPresenter loadPresenter() {
        return new yuebanDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yueban_details;
    }


    /**
     * Set to this activity on the first initView pass; initheaderViewData uses it for image
     * loading and color lookups.
     */
    private Context mContext;


    @BindView(R.id.list_yueban_details_message)
    ImageView listYuebanDetailsMessage;

    @BindView(R.id.fragment_pop)
    FrameLayout fragmentPop;

    /**
     * Created once in initView; onShowMessageEvent later reaches the comment list fragment through
     * it to refresh it.
     */
    private BaseSiteUtils baseSiteUtils;

    private Bundle bundle;
    private Intent intent;


    /**
     * Null until getSuccess stores a non-null response; initData, the share click and
     * onBackPressed all branch on it.
     */
    private VOSite bean = null;

    /**
     * Clearing the in-flight flag here lets onBackPressed attach a result again after a failed
     * delete.
     */
    @Override
    public void deleteByIdFail(String message) {
        isAddLast = true;
        ToastUtil.setToastContextShort(message, this);
    }

    /**
     * Marks the result as REFRESH with setDelete 1, then calls onBackPressed; since isAddLast is
     * true and bean is loaded, that packs setDelete=1 into the result intent before closing.
     */
    @Override
    public void deleteByIdSuccess(Object object) {
        isAddLast = true;
        ToastUtil.setToastContextShort("删除成功", this);

        setResult = WoxingApplication.REFRESH;
        setDelete = 1;
        onBackPressed();
    }

    /**
     * True while no load is outstanding: initHttp sets it false before asking the presenter and
     * each callback sets it back. onBackPressed skips the result while it is false, so leaving
     * mid-load returns no extras.
     */
    private boolean isAddLast = true;
    /**
     * Stays 0 until initView reads the extra; startyuebanDetailsActivity refuses ids <= 0, so
     * launches through it always carry a positive id.
     */
    private int site_id = 0;

    /**
     * Guarded by isAddLast so a repeated initData before the response arrives does not send a
     * second get for the same id.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.get(site_id);
        }
    }

    /**
     * bean remains null here, so the bottom bar that initData made invisible stays hidden and the
     * error panel is shown.
     */
    @Override
    public void getFail(String message) {
        isAddLast = true;
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(),
                operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
    }


    /**
     * Replaces the top icon of the phone, WeChat and QQ buttons with the filled variant only for
     * contacts the post actually has; empty ones keep the layout's default icon. setBounds is
     * required because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing
     * for a drawable without bounds.
     */
    private void initYuebanBeanData2() throws Exception {
        /*********************************************布局底部进行初始化*********************/
        if (!TextUtils.isEmpty(bean.getSubSite().getPhone())) {
            Drawable drawable = getResources().getDrawable(R.mipmap.replay_acton_phone_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activityYuebanDetailsBtn03.setCompoundDrawables(null, drawable, null, null);
        }
        if (!TextUtils.isEmpty(bean.getSubSite().getWechat())) {
            Drawable drawable = getResources().getDrawable(R.mipmap.replay_action_weixin_true);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activityYuebanDetailsBtn04.setCompoundDrawables(null, drawable, null, null);
        }
        if (!TextUtils.isEmpty(bean.getSubSite().getQq())) {
            Drawable drawable = getResources().getDrawable(R.mipmap.replay_action_qq_true);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activityYuebanDetailsBtn05.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Static accessors that take the activity explicitly; the anonymous dialog and click listeners
     * below go through them to read bean and reach the private contact methods.
     */
    public static VOSite getBean(yuebanDetailsActivity yuebanDetailsActivity) {
        return yuebanDetailsActivity.bean;
    }


    /**
     * Stores the number that getPersimmions and onRequestPermissionsResult later dial, so it must
     * be set before callPhoneWithPermission, as the phone dialog does.
     */
    public static void setPhone(yuebanDetailsActivity yuebanDetailsActivity, String phone) {
        yuebanDetailsActivity.phone = phone;
    }

    public static void callPhoneWithPermission(yuebanDetailsActivity yuebanDetailsActivity) {
        yuebanDetailsActivity.getPersimmions();
    }


    public static void startQqChat(yuebanDetailsActivity yuebanDetailsActivity, String QQ) {
        yuebanDetailsActivity.startQq(QQ);
    }

    public static void startWxChat(yuebanDetailsActivity yuebanDetailsActivity) {
        yuebanDetailsActivity.startWx();
    }

    /**
     * Opens a QQ chat by appending the number to the mqqwpa chat URI and firing ACTION_VIEW for
     * it.
     */
    private void startQq(String qqStr) {
        String url;
        url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqStr;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }

    /**
     * Launches the launcher activity of the com.tencent.mm package in a new task; if that activity
     * does not exist the ActivityNotFoundException is caught and a long toast asks the user to
     * install the app.
     */
    private void startWx() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A null response is treated like a failure; otherwise the panels return to default, bean is
     * stored and initData runs again, now taking its populated path.
     */
    @Override
    public void getSuccess(VOSite voSite) {
        isAddLast = true;
        if (voSite == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_http_err.getValue(),
                    operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            return;
        }
        OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_default.getValue(),
                operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
        bean = voSite;
        initData();
    }


    /**
     * With no bean it shows the query panel, hides the bottom bar (INVISIBLE still keeps its space
     * and stops its buttons receiving clicks) and requests the post. With a bean it fills the
     * page; any exception from the fill methods, such as a missing nested object, is printed and
     * the bottom bar is still made visible.
     */
    @Override
    public void initData() {
        if (bean == null) {
            OperationStateInterface.setOperationState(OperationStateInterface.OperationState.Operation_State_query.getValue(),
                    operationStateInterfaceQuery, operationStateInterfaceHttpErr, operationStateInterfaceDelete);
            activityYuebanDetailsBt.setVisibility(View.INVISIBLE);
            initHttp();
            return;
        }
        try {
            /**
             * 判断是否被删除
             */
            if (bean.getSubSite().getIsDeleted()){
                // finish() only schedules the close, so execution continues and the header is
                // still filled before the activity goes away.
                ToastUtil.setToastContextShort("动态已删除！", this);
                finish();
            }
            initheaderViewData();
            initYuebanBeanData2();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activityYuebanDetailsBt.setVisibility(View.VISIBLE);
    }

    /**
     * The width is read from SpUtils once, at construction. ic_w_else is 3*2+104 = 110 dp, so with
     * a stored width of 1080 px at density 3 the grid width ic_w_all is 1080 - 330 = 750 px.
     */
    private int w_w = Integer.valueOf(SpUtils.get("width", 0).toString());
    private int ic_w_boundary = 3;
    private int ic_w_else = ((ic_w_boundary * 2) + 104);
    private int ic_w_all = w_w - DensityUtil.dip2px(ic_w_else);


    /**
     * Fills every header view from bean: avatar, name, VIP styling, time, labels, id, details
     * text, image grid, address, location and the owner-dependent delete or report action. It
     * throws on a missing nested object, which initData catches.
     */
    private void initheaderViewData() throws Exception {

        /*****************顶部默认显示*/
        /*1 动态发布用户 头像-----相册*/
        GlideShow.headCircle(this.bean.getUserInfo().getIcon(), mContext, listYuebanUrl);
        // The author's numeric id is turned into a string for the avatar's click target.
        String U_url = this.bean.getUserInfo().getId() + "";
        MeCustomization.MwCustomizationIntent(U_url, mContext, listYuebanUrl);
        /*2 动态发布用户 昵称--------------相册*/

        MeCustomization.MeCustomizationName(this.bean.getUserInfo().getName(),
                this.bean.getUserInfo().getSex().byteValue(),
                mContext, listYuebanName);
        /**********************昵称------vip*******************/
        if (this.bean.getUserInfo().getVipData().getTime() > System.currentTimeMillis()) {
            listYuebanName.setTextColor(mContext.getResources().getColor(R.color.list_yueban_name_vip));
            meImgVip.setVisibility(View.VISIBLE);
        } else {
            listYuebanName.setTextColor(mContext.getResources().getColor(R.color.sz_0));
            meImgVip.setVisibility(View.INVISIBLE);
        }
        /*3 动态发布时间 昵称--------------相册*/
        MyCustomizationData.MyCustomizationTime(this.bean.getSubSite().getCreateTime(), mContext, listYuebanTime);
        /*4 动态标签 性别--------------相册/视频*/

        MeCustomization.setSex(this.bean.getUserInfo().getSex().byteValue(), listYuebanNameLabelIv00);
        yuebanFAdapterCommonalityMethod.isVisibleGone(this.bean.getSubSite().getPhone(), listYuebanNameLabelIv01);
        yuebanFAdapterCommonalityMethod.isVisibleGone(this.bean.getSubSite().getWechat(), listYuebanNameLabelIv02);
        yuebanFAdapterCommonalityMethod.isVisibleGone(this.bean.getSubSite().getQq(), listYuebanNameLabelIv03);
        /*5发布约伴id*/
        listYuebanId.setText("ID:" + this.bean.getSubSite().getUniqueToken());

        /**
         * 6约伴标签
         */

        yuebanFAdapterCommonalityMethod.addLabelLl(this, bean, listYuebanSj,
                listYuebanDd, listYuebanYq, listYuebanMf);
        /*7约伴详情*/
        if (this.bean.getSubSite().getDescription() != null) {
            listYuebanDetails.setText(this.bean.getSubSite().getDescription());
        } else {
            listYuebanDetails.setText("");
        }
        /*8约伴图片*/

        /*****************************************************************/
        List<String> sImageList = this.bean.getSubSite().getImageList();

        // ic_h carries the 3 dp ic_w_boundary converted to pixels, for example 9 px at density 3,
        // not a height read from the images.
        int ic_w = ic_w_all;
        int ic_h = DensityUtil.dip2px(ic_w_boundary);

        // Tapping an image opens MyPhotoviewActivity at the tapped position with the post's full
        // image list; the cast requires getImgList to return an ArrayList, otherwise a
        // ClassCastException is thrown at click time.
        dynamicPhotoInterface.InfoHint infoHint = new dynamicPhotoInterface.InfoHint() {
            @Override
            public void setOnClickListener(int resu, int position) {
                Intent intent = new Intent(yuebanDetailsActivity.this, MyPhotoviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                ArrayList<String> imgList = (ArrayList<String>) MyPhotoviewActivity.getImgList(bean);
                bundle.putStringArrayList("imgList", imgList);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void setOnClickListenerNoScrollGridView(int pos) {

            }
        };
        MeCustomization.addImgLlDynamic3x(
                sImageList,
                -1,
                this,
                ic_w,
                ic_h,
                infoHint,
                sudokuIc1,
                sudokuIc2,
                sudokuIc3,
                sudokuIc4,
                sudokuIc5,
                sudokuIc6,
                sudokuIc7,
                sudokuIc8,
                sudokuIc9);
        /*约友分类显示*/
        String adress = "";
        // The address joins province and city with no separator, leaving out either one when
        // empty: province "A" and city "B" give "AB", and both empty give "".
        adress = !TextUtils.isEmpty(this.bean.getSubSite().getProvince()) ?
                this.bean.getSubSite().getProvince() : "";
        if (!TextUtils.isEmpty(this.bean.getSubSite().getCity())) {
            adress = adress + this.bean.getSubSite().getCity();
        }
        MyCustomizationData.setYueBanAdress(adress, listYuebanDetailsTv01);
        // Both coordinates must be non-null to compute the location text; if either is missing the
        // field reads "未知".
        if (this.bean.getSubSite().getLatitude() != null && this.bean.getSubSite().getLongitude() != null) {

            listYuebanDetailsTv02.setText(SiteListCustomization.getLocationYb(this.bean.getSubSite().getLongitude(), this.bean.getSubSite().getLatitude()));
        }else {
            listYuebanDetailsTv02.setText("未知");
        }


        // Ownership is decided by comparing the post's userId with the loginUserTag value in
        // SpUtils (default 0). The owner gets the delete action behind a confirmation dialog, and
        // everyone else gets the report action. Both listeners read bean through getBean at click
        // time, so they act on the currently loaded post.
        if (this.bean.getSubSite().getUserId().equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {
            listYuebanDetailsTv03.setVisibility(View.VISIBLE);
            listYuebanDetailsTvJb.setVisibility(View.GONE);
            listYuebanDetailsTv03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.getAlertDialog_Pay(yuebanDetailsActivity.this, "是否删除?",
                            new DialogUtil.AlertDialogListener() {
                                @Override
                                public void positiveButtonClick(DialogInterface dialogInterface, int i) {
                                    mPresenter.deleteById(getBean(yuebanDetailsActivity.this).getSiteId());
                                }

                                @Override
                                public void negativeButtonClick(DialogInterface dialogInterface, int i) {
                                }
                            });

                }
            });
        } else {
            listYuebanDetailsTv03.setVisibility(View.GONE);
            listYuebanDetailsTvJb.setVisibility(View.VISIBLE);
            listYuebanDetailsTvJb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*举报*/
                    UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(yuebanDetailsActivity.this, getBean(yuebanDetailsActivity.this).getSubSite().getId(), getBean(yuebanDetailsActivity.this).getSiteType(), 1);
                }
            });
        }


    }


    /**
     * Ids of 0 or below return silently without starting anything; otherwise the id travels as the
     * "site_id" int extra that initView reads.
     */
    public static void startyuebanDetailsActivity(Context context, int id) {
        if (id <= 0) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, yuebanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("site_id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Guards the one-time setup in initView: title and site_id are refreshed on every call, but
     * EventBus registration and fragment creation happen only once, since registering the same
     * subscriber twice makes EventBus throw.
     */
    private boolean OneinitView = true;

    @Override
    public void initView() {

        title.setText("约伴详情");
        // getExtras() must be non-null, so the activity must be started with extras such as those
        // startyuebanDetailsActivity adds.
        site_id = getIntent().getExtras().getInt("site_id");

        if (OneinitView) {
            OneinitView = false;
            EventBus.getDefault().register(this);
            mContext = this;
            addIc.setImageResource(R.mipmap.share_1);
            addTv.setText("分享");
            int padding = DensityUtil.dip2px(4f);
            addIc.setPadding(padding, padding, padding, padding);

            /***********************评论*********************/
            /**
             * 初始化tag评论
             */

            baseSiteUtils = new BaseSiteUtils();
            // Places the full comment list for this site_id into the discussion container;
            // baseSiteUtils keeps a handle to it for later refreshes.
            baseSiteUtils.startCommentListFragmentAll(this, R.id.list_yueban_discuss_details_f, site_id);

        }
    }


    @BindView(R.id.activity_yueban_details_header)
    RelativeLayout activityYuebanDetailsHeader;
    @BindView(R.id.smart_layout)
    ScrollView smartLayout;
    @BindView(R.id.add)
    LinearLayout add;


    public static boolean isokjhjkdhj = true;

    /**
     * The result is attached only when no load is in flight and a bean exists. It carries the
     * counters, setDelete, type 3 and the sub-site id. Its result code is 0 unless
     * deleteByIdSuccess set REFRESH.
     */
    @Override
    public void onBackPressed() {
        if (isAddLast && bean != null) {
            Intent i = new Intent();
            i.putExtra("ShareCount", ShareCount);
            i.putExtra("CommentCount", CommentCount);
            i.putExtra("CollectCount", CollectCount);
            i.putExtra("setDelete", setDelete);
            i.putExtra("type", 3);
            i.putExtra("OneId", bean.getSubSite().getId());
            setResult(setResult, i);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the one-time registration in initView so the subscriber is released with the
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    /**
     * The bottom-bar cases read bean directly; they rely on the bar staying invisible, and so
     * unclickable, until initData has a loaded bean.
     */
    @OnClick({R.id.add, R.id.out, R.id.url_my_yueban, R.id.activity_yueban_details_btn01, R.id.activity_yueban_details_btn02
            , R.id.activity_yueban_details_btn03, R.id.activity_yueban_details_btn04, R.id.activity_yueban_details_btn05})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.url_my_yueban:
                // Opens a fixed community rules page through MeCustomization.setSkipDetailsHtml.
                MeCustomization.setSkipDetailsHtml("https://web.community.example/sp/communityRule.html", this);
                break;
            case R.id.out:
                finish();
                break;
            case R.id.add: //分享
                if (bean != null) {
                    // Sharing is ignored until the post has loaded.
                    CommentRewardFragment.MyShare(-1, bean, this, activityYuebanDetails);
                }
                break;
            case R.id.activity_yueban_details_btn01: /*评论*/
                // The reply target is cleared so the comment popup starts as a top-level comment
                // on the post rather than a reply.
                yuebanreplyuserid = "";
                PopComment.startPopComment(this, null, 1,
                        bean, -1, bean.getSiteId(), 0, 0, 0,
                        bean.getUserInfo().getId(),
                        bean.getUserInfo().getName(),
                        new PopComment.InfoHint() {
                            @Override
                            public void setOnClickListener(String REPLY_USER_ID, int COMMENT_ID) {

                            }
                        });
                break;
            case R.id.activity_yueban_details_btn02:/*约他*/

                // Opens the private chat with the post's author.
                privateActivity.startprivateActivity(this,
                        bean.getUserInfo().getId(), "", "");

                break;

            case R.id.activity_yueban_details_btn03:/*打电话*/
            {

                // Phone flow: confirm, store the number with setPhone, then dial directly or ask
                // for CALL_PHONE first; with no public number only a toast is shown.
                if (!TextUtils.isEmpty(bean.getSubSite().getPhone())) {
                    final String phone = bean.getSubSite().getPhone();
                    DialogUtil.getAlertDialog(this, "是否拨打电话！", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialogInterface, int i) {
                            setPhone(yuebanDetailsActivity.this, phone);
                            callPhoneWithPermission(yuebanDetailsActivity.this);
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                } else {
                    ToastUtil.setToastContextShort("对方没有公开电话", this);
                }

                break;
            }
            case R.id.activity_yueban_details_btn04:/*微信*/
            {
                if (!TextUtils.isEmpty(bean.getSubSite().getWechat())) {

                    final String wecat = bean.getSubSite().getWechat();
                    // The WeChat id is copied to the clipboard before the app is launched, so the
                    // user can paste it there; if launching fails the copied text remains.
                    DialogUtil.getAlertDialog(this, "复制后面跳转微信添加！", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialogInterface, int i) {


                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                            cmb.setText(wecat);

                            ToastUtil.setToastContextShort("复制成功，正在跳转微信！", yuebanDetailsActivity.this);
                            startWxChat(yuebanDetailsActivity.this);
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialogInterface, int i) {

                        }
                    });


                } else {
                    ToastUtil.setToastContextShort("对方没有公开微信", this);
                }
                break;
            }
            case R.id.activity_yueban_details_btn05:/*qq*/
            {
                // QQ flow: after confirmation the stored QQ number is passed to startQq to open
                // the chat.
                if (!TextUtils.isEmpty(bean.getSubSite().getQq())) {

                    final String QQ = bean.getSubSite().getQq();
                    DialogUtil.getAlertDialog(this, "是否进入QQ聊天！", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialogInterface, int i) {
                            startQqChat(yuebanDetailsActivity.this, QQ);
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                } else {
                    ToastUtil.setToastContextShort("对方没有公开QQ", this);
                }


                break;
            }

        }
    }

    @Override
    public void otherViewClick(View view) {

    }


    @BindView(R.id.add_ic)
    ImageView addIc;
    @BindView(R.id.add_tv)
    TextView addTv;

    String yuebanreplyuserid = "";
    private int setResult = 0;
    private int setDelete = 0;
    private int ShareCount = 0, CommentCount = 0, CollectCount = 0;

    /**
     * Handles comment events: events for another site are ignored, and type 1 refreshes the
     * embedded comment list. this.bean is dereferenced here, so it must already be loaded.
     */
    @Subscribe
    public void onShowMessageEvent(MessageSietBean event) {
        /********判断是否是同一当前动态---------------- 刷新**************/
        if (this.bean.getSiteId() != event.getVoSite().getSiteId()) {
            return;
        }
        if (event.getType() == 1) {
            baseSiteUtils.getCommentListFragment().refresh();
        }
    }

    /**
     * Number to dial; filled by setPhone from the phone dialog and read after the permission
     * check.
     */
    private String phone = "";

    //特殊权限申请类
    private void getPersimmions() {
        // Collects only the missing permissions; if CALL_PHONE is already granted it dials at
        // once, otherwise it asks with request code 123, which must match REQUEST_CODE_CALL_PHONE
        // for the callback to dial.
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CALL_PHONE);
        }

        if (permissions.size() > 0) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), 123);
        } else {
            phoneUtils.startPhone(phone, this);
        }
    }

    /**
     * Must equal the literal 123 passed to requestPermissions in getPersimmions.
     */
    private static final int REQUEST_CODE_CALL_PHONE = 123;

    /**
     * 系统请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case REQUEST_CODE_CALL_PHONE: {
                // An empty results array, as when the request is interrupted, is treated like a
                // denial and only shows a toast.
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    phoneUtils.startPhone(phone, this);
                } else {
                    ToastUtil.setToastContextShort("打电话权限获取失败！", this);
                }
            }
            break;

            default:
                // Request codes other than the call permission are forwarded unchanged to the
                // superclass.
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }
}
