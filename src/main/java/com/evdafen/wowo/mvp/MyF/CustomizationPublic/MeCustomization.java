/*
 * Static helpers that bind list and detail data to Android views. They colour names by gender or
 * verification, format timestamps through Time, show follow and collect state, and load images
 * through Glide and GlideShow. They also lay out a grid of up to nine photos, trigger load-more
 * while scrolling, and start Intents for detail, user and web screens. No helper keeps state: each
 * one takes its Context and target view from the caller and reports back through the MyInfoHint,
 * InfoHint or dynamicPhoto InfoHint callbacks.
 */
package com.evdafen.wowo.mvp.MyF.CustomizationPublic;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evdafen.wowo.R;
import com.evdafen.wowo.data.Constant;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.MyGlideUrl;
import com.evdafen.wowo.mvp.homeF.Hot.activity.HtmlActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoAdapter1;
import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoInterface;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.Glide.PhotoWallTransform;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.Phone.phoneUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;

public class MeCustomization {
    //设置姓名及颜色显示
    public static void MeCustomizationName(String realName, int gender, final Context mContext,
                                           TextView ivBilllistinglistNickname11) {

        ivBilllistinglistNickname11.setText(realName);
        // Any gender other than 1 or 2, including 0 or a negative value, gets the default colour
        // dt_0; 1 and 2 pick the man and woman colours.
        switch (gender) {
            default://未知
                ivBilllistinglistNickname11.setTextColor(mContext.getResources().getColor(R.color.dt_0));
                break;
            case 1:
                ivBilllistinglistNickname11.setTextColor(mContext.getResources().getColor(R.color.list_yueban_name_man));

                break;
            case 2:
                ivBilllistinglistNickname11.setTextColor(mContext.getResources().getColor(R.color.list_yueban_name_woman));

                break;
        }
    }

    //设置姓名及性别颜色（v2 性别为字符串），认证("1")时用认证色
    public static void MeCustomizationName(String realName, String gender, String isVip, final Context mContext,
                                           TextView ivBilllistinglistNickname11) {
        // gender must be a decimal integer string, because parseInt throws on null or other text.
        // The verified colour is set afterwards, so with isVip "1" it replaces the gender colour.
        // For example, gender "2" with isVip "1" ends with list_yueban_name_vip.
        MeCustomizationName(realName, Integer.parseInt(gender), mContext, ivBilllistinglistNickname11);
        if ("1".equals(isVip)) {
            ivBilllistinglistNickname11.setTextColor(mContext.getResources().getColor(R.color.list_yueban_name_vip));
        }
    }

    //设置姓名及颜色显示
    public static void MeCustomizationNameIsVip(String realName, String gender, final Context mContext,
                                                TextView ivBilllistinglistNickname11) {

        ivBilllistinglistNickname11.setText(realName);
        // A null gender throws here; values other than "0" and "1" set the text but keep whatever
        // colour the view already had.
        switch (gender) {
            case "0"://0是未认证
                ivBilllistinglistNickname11.setTextColor(mContext.getResources().getColor(R.color.list_yueban_name_no));
                break;
            case "1"://1认证
                ivBilllistinglistNickname11.setTextColor(mContext.getResources().getColor(R.color.list_yueban_name_vip));
                break;
        }
    }

    //发布时间
    public static void MeCustomizationTime(String releaseTime, TextView hm) {
        // A null or empty releaseTime shows 未知 (unknown), the same fallback that every time helper
        // in this class uses.
        if (!TextUtils.isEmpty(releaseTime)) {
            // releaseTime goes through Time twice: first to a stamp string, then back to a
            // formatted date.
            String StringMd = Time.stampToDateyyyyMMddHHmm(Time.dateToStampyyyyMMddHHmmss(releaseTime));
            hm.setText(StringMd);
        } else {
            hm.setText("未知");
        }
    }

    //设置话单列表时间//设置话单列表时间
    public static void MeCustomizationTimeBill(String releaseTime, TextView hm) {
        if (!TextUtils.isEmpty(releaseTime)) {
            String time = Time.dateToStampyyyyMMddHHmmss(releaseTime);
            int timeDifference = Time.getTimeDifference(time);
            // A Time.getTimeDifference result of 0 shows only hour and minute; any other result
            // shows month and day.
            if (timeDifference == 0) {
                String StringMd = Time.stampToDateHHmm(time);
                hm.setText(StringMd);
            } else {
                hm.setText(Time.stampToDateMM_dd(time));
            }

        } else {
            hm.setText("未知");
        }
    }

    //	设置话单列表时间
    public static void MeCustomizationTimeBillDetails(String releaseTime, TextView hm) {
        if (!TextUtils.isEmpty(releaseTime)) {
            // Same round trip as MeCustomizationTime, but with the separated
            // year-month-day-hour-minute formatter.
            String StringMd = Time.stampToDateyyyy_MM_dd_HH_mm(Time.dateToStampyyyyMMddHHmmss(releaseTime));
            hm.setText(StringMd);
        } else {
            hm.setText("未知");
        }
    }

    //产品详情发布广告评论时间
    public static void MeCustomizationTimeMessage(String releaseTime, final Context mContext, TextView head_detailsReleasetimeMessage) {
        if (!TextUtils.isEmpty(releaseTime)) {
            String StringMd = Time.stampToDateyyyyMMddHHmm(Time.dateToStampyyyyMMddHHmmss(releaseTime));
            head_detailsReleasetimeMessage.setText(StringMd);
        } else {
            head_detailsReleasetimeMessage.setText("未知");
        }
    }

    //产品详情发布广告评论时间
    public static void MeCustomizationTimeComment(String releaseTime, final Context mContext, TextView head_detailsReleasetimeMessage) {
        // Gives the same output as MeCustomizationTimeMessage; both use the same stamp formatter.
        if (!TextUtils.isEmpty(releaseTime)) {
            String StringMd = Time.stampToDateyyyyMMddHHmm(Time.dateToStampyyyyMMddHHmmss(releaseTime));
            head_detailsReleasetimeMessage.setText(StringMd);
        } else {
            head_detailsReleasetimeMessage.setText("未知");
        }
    }

    //b1为true时显示年份
    public static void MeCustomizationTimeDynamic(boolean b1, String releaseTime, Context mContext, TextView tv_shenqingshiyong_zhuanshupage) {
        if (TextUtils.isEmpty(releaseTime)) {
            tv_shenqingshiyong_zhuanshupage.setText("未知");
        } else {
            // releaseTime must match yyyy-MM-dd HH:mm:ss for Time.dateTo; b1 then chooses between
            // a pattern with the year and one without it.
            Long timestamp = Time.dateTo(releaseTime, "yyyy-MM-dd HH:mm:ss");

            if (b1) {
                tv_shenqingshiyong_zhuanshupage.setText(Time.dateS(timestamp, "yyyy年MM月dd日 HH:mm"));
            } else {
                tv_shenqingshiyong_zhuanshupage.setText(Time.dateS(timestamp, "MM月dd日 HH:mm"));
            }
        }
    }

    //动态时间，不显示年份
    public static void MeCustomizationTimeDynamic(String releaseTime, Context mContext, TextView tv) {
        // Shorthand that always passes b1 as false, so the year is left out.
        MeCustomizationTimeDynamic(false, releaseTime, mContext, tv);
    }

    //显示昨天/今天/明天/后天，其他显示星期
    public static void MeCustomizationTimeString(String releaseTime, TextView biannengquerenTitle_txv1) {

        if (!TextUtils.isEmpty(releaseTime)) {
            // Converts releaseTime to a stamp, formats it as a date and converts that date back.
            // StringMd2 is the stamp used for both the day difference and the weekday.
            String StringMd = Time.stampToDateyyyyMMdd2(Time.dateToStampyyyyMMddHHmmss(releaseTime));
            String StringMd2 = Time.dateToStampyyyy_MM_dd(StringMd);
            int timeDifference = Time.getTimeDifference(StringMd2);
            int timeDifference1 = Time.getTimeDifference(StringMd2);
            String str = "";
            // Differences from -1 to 2 map to yesterday, today, tomorrow and the day after. Any
            // other value, such as -3 or 5, falls to default, which parses StringMd2 as a long for
            // java.util.Date, so StringMd2 must be a millisecond count written in digits.
            switch (timeDifference1) {
                case -1://昨天:
                    str = "昨天";
                    break;
                case 0://今天:
                    str = "今天";
                    break;
                case 1://明天:
                    str = "明天";
                    break;
                case 2://后天:
                    str = "后天";
                    break;
                default://当前日期
                    // Other differences show the weekday of releaseTime.
                    Date date = new Date(Long.parseLong(StringMd2));
                    str = Time.getWeekOfDate(date);
            }

            biannengquerenTitle_txv1.setText(str);
        } else {
            biannengquerenTitle_txv1.setText("未知");
        }

    }

    //判断关注状态
    public static void MwCustomizationIsAttention(String model, Context mContext, TextView ivHuifangTitle) {
        // A null model counts as 0; non-numeric text throws NumberFormatException.
        MwCustomizationIsAttention(model == null ? 0 : Integer.parseInt(model), mContext, ivHuifangTitle);
    }

    public static void MwCustomizationIsAttention(int isCollect, Context mContext, TextView ivHuifangTitle) {

        // Values 0 and 1 both show the not-followed text and colour, and 2 and 3 show the followed
        // ones; any other value leaves the view as it was.
        switch (isCollect) {
            case 0:
                ivHuifangTitle.setText(mContext.getResources().getString(R.string.w_user_attention_no));
                ivHuifangTitle.setTextColor(mContext.getResources().getColor(R.color.w_user_attention_no));
                break;
            case 1:
                ivHuifangTitle.setText(mContext.getResources().getString(R.string.w_user_attention_no));
                ivHuifangTitle.setTextColor(mContext.getResources().getColor(R.color.w_user_attention_no));

                break;
            case 2:
                ivHuifangTitle.setText(mContext.getResources().getString(R.string.w_user_attention_ok));
                ivHuifangTitle.setTextColor(mContext.getResources().getColor(R.color.w_user_attention_ok));

                break;
            case 3:
                ivHuifangTitle.setText(mContext.getResources().getString(R.string.w_user_attention_ok));
                ivHuifangTitle.setTextColor(mContext.getResources().getColor(R.color.w_user_attention_ok));

                break;
        }

    }

    //复制文字到剪切板
    public static void MwCustomizationCpClipboard(String view, String mVipRemarks, Context mContext) {
        // Uses the text-only ClipboardManager.setText; the toast puts mVipRemarks before the
        // success message so the user sees which field was copied.
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(view);
        ToastUtil.setToast(mVipRemarks + "复制成功");
    }


    /**
     * The layout params are WRAP_CONTENT LinearLayout params, so the returned view is meant to be
     * added to a LinearLayout.
     */
    public static ImageView getOneImageView(Context mContext) {
        ImageView img = new ImageView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        img.setLayoutParams(lp);
        return img;
    }

    /**
     * Each call appends a new ImageView to llNameImg, so calling it again on the same layout adds
     * another icon.
     */
    public static void addNameLl(MeFBean3_x dHomePagerAdapter, LinearLayout llNameImg, Context mContext) {
        ImageView cd1 = getOneImageView(mContext);
        cd1.setImageResource(R.mipmap.ic_nearby_manwoman);
        cd1.setImageResource(R.mipmap.ic_nearby_man);

        llNameImg.addView(cd1);

    }

    //取消关注确认
    public static void isCancelAttention(Context mContext, String name, final int position, final MyInfoHint infoHint) {
        // Only the positive button reports back, passing the list position given here; the
        // negative button does nothing.
        DialogUtil.getAlertDialog_Pay(mContext, "是否取消关注(" + name + ")",
                new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        infoHint.setOnClickListenerAttention(position);
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * These one-line wrappers forward to GlideShow; the map, map-image and RelativeLayout variants
     * all use GlideShow.data.
     */
    public static void MwCustomizationImgCircle(String url, Context mContext, ImageView iv) { GlideShow.headCircle(url, mContext, iv); }
    public static void MwCustomization_fill_no(String url, Context mContext, ImageView iv) { GlideShow.listMultilateral(url, mContext, iv); }
    public static void MwCustomizationMap(String url, Context mContext, ImageView iv) { GlideShow.data(url, mContext, iv); }
    public static void MwCustomizationMapImg(String url, Context mContext, ImageView iv) { GlideShow.data(url, mContext, iv); }
    public static void MwCustomization_qbxs_RelativeLayout(String url, Context mContext, ImageView iv) { GlideShow.data(url, mContext, iv); }
    /** Shows a full-size photo in the viewer; the progress bar goes once the image is set. */
    public static void MwCustomization_Watermark(String url, Context mContext, ImageView iv, String name, android.widget.ProgressBar progress) {
        // name is set as the view's content description for accessibility services.
        iv.setContentDescription(name);
        Glide.with(mContext).load(url).error(R.drawable.image_defaut).into(iv);
        progress.setVisibility(View.GONE);
    }

    //加载列表缩略图
    public static void MwCustomization_Ic_List(String mDealStatus_getVueurl, int width, int height, Context mContext, ImageView mPro_item_picOver25) {

        // The URL first goes through MyGlideUrl.MyGlideUrl_list200, and the same default drawable
        // serves as both placeholder and error image. Results are cached on disk and in memory,
        // centerCrop runs before PhotoWallTransform sizes the image to width by height, and the
        // image cross-fades in.
        Glide.with(mContext)
                .load(MyGlideUrl.MyGlideUrl_list200(mDealStatus_getVueurl))
                .placeholder(R.drawable.image_defaut)
                .error(R.drawable.image_defaut)//设置错误图片
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())//渐入渐出过渡
                .transform(new PhotoWallTransform(mContext, width, height))
                .into(mPro_item_picOver25);
    }


    /**
     * 设置九图，按views顺序以网格显示，每行平均分3份
     *
     * @param imgStrs              图片地址集合
     * @param gridViewWidth        总长度
     * @param gridViewNull         图片间距
     * @param clickicOkOnItemClick 点击操作
     */
    public static void addImgLlDynamic3x(List<String> imgStrs, int position, final Context mContext,
                                         int gridViewWidth, int gridViewNull, dynamicPhotoInterface.InfoHint clickicOkOnItemClick, ImageView... views) {
        // A null list returns before any view is touched, so the views keep the visibility and
        // click listeners from their last binding.
        if (imgStrs == null) {
            L.e("没有图片");
            return;
        }
        int size = imgStrs.size();
        //超过9张时只显示9张
        if (size > 9) {
            size = 9;
        }

        // Every view is hidden and given a listener that reports (position, index) before the
        // visible views are chosen, so a reused row never shows stale cells. views must hold at
        // least size entries, and at least one for views[0] below, or the indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
            final int finalI = i;
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickicOkOnItemClick.setOnClickListener(position, finalI);
                }
            });
        }
        // Only the first view gets CENTER_CROP; it is the view that the single-image case shows.
        views[0].setScaleType(ImageView.ScaleType.CENTER_CROP);

        // One image keeps views[0]'s own layout size, and four images form a 2 by 2 block. Two,
        // three, or five to nine images fill a three-column grid row by row, and zero shows
        // nothing.
        switch (size) {
            case 0:
                break;
            case 1:
                views[0].setVisibility(View.VISIBLE);
                GlideShow.listMultilateral(imgStrs.get(0), views[0].getContext(), views[0]);
                break;
            case 4:
                for (int i = 0; i < size; i++) {
                    views[i].setVisibility(View.VISIBLE);
                    // The cast requires each view's layout params to be
                    // RelativeLayout.LayoutParams; the left and top margins set below place each
                    // cell.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) views[i].getLayoutParams();
                    layoutParams.width = gridViewWidth / 3;
                    layoutParams.height = gridViewWidth / 3;
                    // Each cell is gridViewWidth / 3 by integer division, and zu is one cell plus
                    // the gap. For example, width 300 and gap 6 give cells of 100 and steps of
                    // 106, so the fourth image sits 106 from the left and 106 down.
                    int zu = gridViewWidth / 3 + gridViewNull;

                    switch (i) {
                        case 0:
                            layoutParams.setMargins(0, 0, 0, 0);
                            break;
                        case 1:
                            layoutParams.setMargins(zu, 0, 0, 0);
                            break;
                        case 2:
                            layoutParams.setMargins(0, zu, 0, 0);
                            break;
                        case 3:
                            layoutParams.setMargins(zu, zu, 0, 0);
                            break;
                    }
                    views[i].setLayoutParams(layoutParams);
                    GlideShow.listMultilateral(imgStrs.get(i), views[i].getContext(), views[i]);

                }
                break;
            default:
                for (int i = 0; i < size; i++) {
                    views[i].setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) views[i].getLayoutParams();
                    layoutParams.width = gridViewWidth / 3;
                    layoutParams.height = gridViewWidth / 3;
                    int zu = gridViewWidth / 3 + gridViewNull;

                    // Index i lands at left zu * (i % 3) and top zu * (i / 3); for example, with
                    // zu 106, i = 5 gets left 212 and top 106.
                    switch (i) {
                        case 0:
                            layoutParams.setMargins(0, 0, 0, 0);
                            break;
                        case 1:
                            layoutParams.setMargins(zu, 0, 0, 0);
                            break;
                        case 2:
                            layoutParams.setMargins(zu * 2, 0, 0, 0);
                            break;
                        case 3:
                            layoutParams.setMargins(0, zu, 0, 0);
                            break;
                        case 4:
                            layoutParams.setMargins(zu, zu, 0, 0);
                            break;
                        case 5:
                            layoutParams.setMargins(zu * 2, zu, 0, 0);
                            break;
                        case 6:
                            layoutParams.setMargins(0, zu * 2, 0, 0);
                            break;
                        case 7:
                            layoutParams.setMargins(zu, zu * 2, 0, 0);
                            break;
                        case 8:
                            layoutParams.setMargins(zu * 2, zu * 2, 0, 0);
                            break;
                    }
                    views[i].setLayoutParams(layoutParams);
                    GlideShow.listMultilateral(imgStrs.get(i), views[i].getContext(), views[i]);
                }
                break;
        }

    }

    //v2 动态的九图：同 addImgLlDynamic3x，点击回报（动态位置，图片序号）
    public static void addImgLlDynamic(FDynamicBean.FriendCircleBean bean, int position, final Context mContext, int gridViewWidth, int gridViewNull,
                                       final dynamicPhotoAdapter1.InfoHint clickicOkOnItemClick, ImageView... views) {
        // bean must not be null. Its image list goes to addImgLlDynamic3x, and the caller's
        // listener is wrapped so dynamicPhotoAdapter1.InfoHint receives the same (position, index)
        // and grid callbacks that addImgLlDynamic3x emits.
        addImgLlDynamic3x(bean.getImageUrl(), position, mContext, gridViewWidth, gridViewNull, new dynamicPhotoInterface.InfoHint() {
            @Override
            public void setOnClickListener(int position, int index) {
                clickicOkOnItemClick.setOnClickListener(position, index);
            }

            @Override
            public void setOnClickListenerNoScrollGridView(int position) {
                clickicOkOnItemClick.setOnClickListenerNoScrollGridView(position);
            }
        }, views);
    }

    //v2 动态类型图标（背景）：1窝窝按子类型，2营地为住宿，3约伴无图标
    public static void Dynamic_Type(int type, int subtype, View iv) {
        // Type 3 never gets an icon, type 2 looks up Constant.TYPE_STAY, and any other type looks
        // up its subtype; a key missing from typeBitmapMap yields null, which hides the view.
        Integer ic = type == 3 ? null : Constant.typeBitmapMap.get(type == 2 ? Constant.TYPE_STAY : subtype);
        iv.setVisibility(ic == null ? View.GONE : View.VISIBLE);
        if (ic != null) {
            // The icon is applied as a background resource, so iv can be any View.
            iv.setBackgroundResource(ic);
        }
    }

    //本地图片资源
    public static void MwCustomization_app(int res, Context mContext, ImageView iv) {
        iv.setImageResource(res);
    }

    //滚动到倒数第5项以内时加载更多
    public static void isSx(final RecyclerView forum_listview, final int newState, boolean mMoreFlag, boolean mCheakFlag, InfoHint hint) {
        // Only the start of a drag is checked. The hint fires when the last fully visible position
        // is within the final five items and both flags are true; for example, with 20 items,
        // position 15 or later triggers it.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // The layout manager must be a LinearLayoutManager or a subclass of it, or the cast
            // throws.
            LinearLayoutManager layoutManager = (LinearLayoutManager) forum_listview.getLayoutManager();
            //获取最后一个完全可见的位置
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            if (lastCompletelyVisibleItemPosition >= layoutManager.getItemCount() - 5) {
                if (mMoreFlag && mCheakFlag) {
                    //加载更多
                    hint.setNoScrollGridView();
                }

            }
        }
    }

    //滚动到倒数第pageSize项以内时加载更多
    public static void isSx_size(final int pageSize, final RecyclerView detailspage_qisSx_upView, int newState, boolean mMoreFlag, boolean mCheakFlag, InfoHint hint) {

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) detailspage_qisSx_upView.getLayoutManager();
            //获取最后一个完全可见的位置
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

            // Same test as isSx, with pageSize as the distance from the end; for example, pageSize
            // 10 and 30 items trigger at position 20 or later.
            if (lastCompletelyVisibleItemPosition >= layoutManager.getItemCount() - pageSize) {
                if (mMoreFlag && mCheakFlag) {
                    //加载更多
                    hint.setNoScrollGridView();
                }
            }
        }

    }


    public static void setPhoneUser(final String phone, final Context mContext) {

        // A null or empty number only shows a message dialog; otherwise the call starts only after
        // the user picks 呼叫 in the confirmation.
        if (!TextUtils.isEmpty(phone)) {
            DialogUtil.Customization(mContext, "拨打(" + phone + ")",
                    "取消", "呼叫",

                    new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, int which) {
                            phoneUtils.startPhone(phone, mContext);
                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, int which) {

                        }
                    });
        } else {
            DialogUtil.showMessageDialog(mContext, "暂无电话!");
        }
    }


    //性别设置
    public static void setSex(int chatSex, ImageView mBilllistinglistSex) {

        // The neutral icon is set first, so any value other than 1 and 2 keeps it.
        mBilllistinglistSex.setImageResource(R.mipmap.ic_nearby_manwoman);
        if (chatSex == 1) {
            mBilllistinglistSex.setImageResource(R.mipmap.ic_nearby_man);
        } else if (chatSex == 2) {
            mBilllistinglistSex.setImageResource(R.mipmap.ic_nearby_woman);
        }

    }

    //跳转url
    public static void setSkipDetailsHtml(String url, Context mContext) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The lower-cased copy is used only for the scheme tests; the original url is what gets
        // passed on.
        String s = url.toLowerCase();
        L.e("url=" + url);
        // http, https or text with no scheme opens in HtmlActivity; any other scheme goes to the
        // system as an ACTION_VIEW intent.
        if (s.startsWith("http://") || s.startsWith("https://") || !s.contains("://")) {//跳到url

            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("url", url);
            if (!s.contains("http://") && !s.contains("https://")) {
                // The page opens only when a connection to url answers with status 200; any
                // exception is printed, and nothing opens.
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int responseCode = connection.getResponseCode();
                    System.out.println(responseCode);

                    if (responseCode == 200) {
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //跳转项目内
                mContext.startActivity(intent);
            }


        } else {
            try {
                Intent intent_phone = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent_phone);
            } catch (Exception e) {
                String[] split = url.split(":");

                Toast.makeText(mContext, "未安装" + split[0], Toast.LENGTH_SHORT).show();
                L.e(url);

                e.printStackTrace();
                String url1 = "https://" + split[1];
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("url", url1);

                mContext.startActivity(intent);
            }
        }
    }

    //跳转窝窝详情（v2 子类型：0窝窝 1景点 3美食 4兴趣）
    public static void setSkipDetailsWoWo(Context mContext, int id, int subtype) {
        Intent intent = new Intent(mContext, getWoWoOneActivity.class);
        intent.putExtra("site_id", id);
        // The subtype is remapped before it is passed: 0 becomes 1, 1 becomes 3, 3 becomes 2, and
        // any other value, such as 4, passes unchanged.
        intent.putExtra("siteType", subtype == 0 ? 1 : subtype == 1 ? 3 : subtype == 3 ? 2 : subtype);
        mContext.startActivity(intent);
    }

    //跳转约伴详情
    public static void setSkipDetailsYueban(Context mContext, int id) {
        yuebanDetailsActivity.startyuebanDetailsActivity(mContext, id);
    }

    //跳转营地详情
    public static void setSkipDetailsCampsite(Context mContext, int id, int subtype, String name) {
        Intent intent = new Intent(mContext, getCampsiteOneActivity.class);
        // The detail screen receives only site_id, the same key that the WoWo helper uses.
        intent.putExtra("site_id", id);
        mContext.startActivity(intent);
    }

    //跳转到其他用户
    public static void setSkipDetailsMyUser(int userID, Context mContext) {
        // Ids of zero or below are ignored; a positive id travels in a Bundle under friendId.
        if (userID <= 0) {
            return;
        }
        Intent intent = new Intent(mContext, userDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("friendId", userID);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    //点击跳转用户资料
    public static void MwCustomizationIntent(final String friendId, final Context mContext, ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // friendId is parsed only when the view is tapped, so null or non-numeric text
                // throws inside the click handler.
                userDataActivity.startuserDataActivity(mContext, Integer.valueOf(friendId));
            }
        });
    }

    //跳其他用户
    public static void MwCustomizationIntent_User(final Integer friendId, final Context mContext, ImageView head) {
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userDataActivity.startuserDataActivity(mContext, friendId);
            }
        });
    }

    //复制文字到剪切板
    public static void MwCustomizationCpClipboard(String view, Context mContext) {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(view);
        // Same copy as the labelled overload, but with a plain success toast.
        ToastUtil.setToast("复制成功");
    }


    //点击收藏VOSite的bean
    public static void MwCustomizationIsCollect(VOSite bean, ImageView ivCollect, TextView tvCollect) {
        // The collected state shows the cancel icon and 已收藏 plus the count; otherwise the view
        // shows the unselected icon and 收藏 plus the count.
        if (bean.getIsCollect()) {
            ivCollect.setImageResource(R.drawable.iv_collect_cancel);
            tvCollect.setText("已收藏" + bean.getCountCollect());
        } else {
            ivCollect.setImageResource(R.drawable.explore_detail_like_unselect_liu);
            tvCollect.setText("收藏" + bean.getCountCollect());
        }
    }


    //我的关注的接口
    public interface MyInfoHint {
        /**
         * Receives the list position that was passed to isCancelAttention, after the user
         * confirms.
         */
        void setOnClickListenerAttention(int p);
    }

    //加载更多的接口
    public interface InfoHint {
        /**
         * isSx and isSx_size call this when the list nears its end and both flags are true.
         */
        void setNoScrollGridView();
    }
}
