/*
 * Static helpers used by companion list adapters to build or fill row views: icon rows for sex and
 * contact methods, four label texts from a VOSite, and the v2 list's single labels, label row and
 * image grid. Some helpers create child views and append them to a given LinearLayout; the others
 * set text or visibility on views passed in. None of them removes existing children, so calling an
 * appending helper twice on the same layout adds a second set.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.CustomizationPublic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.adapter.yueBanPhotoAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.YuebanListBean;
import com.evdafen.wowo.mvp.utils.Time;

import java.util.List;

public class yuebanFAdapterCommonalityMethod {
    /**
     * 以下为添加控件
     */
    public static void addNameLl(int sex, String phone, String wx, String qq, LinearLayout ll, Context context) {
        ImageView manAndwoman = getOneImageView(context);//设置性别图标
        // Sex 0, 1 and 2 pick an icon; any other value leaves the ImageView without an image, but
        // it is still added to the layout.
        switch (sex) {
            case 0:
                manAndwoman.setImageResource(R.mipmap.ic_nearby_man);
                break;
            case 1:
                manAndwoman.setImageResource(R.mipmap.ic_nearby_woman);
                break;
            case 2:
                manAndwoman.setImageResource(R.mipmap.ic_nearby_manwoman);

                break;
        }
        ll.addView(manAndwoman);

        // Each non-empty contact field appends one icon, always in the order phone, WeChat, QQ.
        if (!TextUtils.isEmpty(phone)) {//有手机号
            ImageView phones = getOneImageView(context);
            phones.setImageResource(R.mipmap.ic_identity_phone);
            ll.addView(phones);
        }
        if (!TextUtils.isEmpty(wx)) {//微信
            ImageView wxIv = getOneImageView(context);
            wxIv.setImageResource(R.mipmap.ic_identity_weixin);
            ll.addView(wxIv);
        }
        if (!TextUtils.isEmpty(qq)) {//QQ
            ImageView qqIv = getOneImageView(context);
            qqIv.setImageResource(R.mipmap.ic_identity_qq);
            ll.addView(qqIv);
        }
    }
    /**
     * 实例化一个图标
     */
    public static ImageView getOneImageView(Context context) {
        ImageView im = new ImageView(context);
        im.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The padding of 2 px on each side keeps neighbouring icons apart inside the row.
        im.setPadding(2, 2, 2, 2);
        return im;
    }
    //有内容时显示图标，否则隐藏
    public static void isVisibleGone(String s, ImageView view) {
        if (TextUtils.isEmpty(s)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 以下为给控件设置数据
     */
    public static void addLabelLl(Context context, VOSite bean, TextView... tv) {
        // Only a null array or bean returns early; tv must still hold at least four views because
        // indexes 0 to 3 are written, and getSubSite() must be non-null.
        if (tv == null || bean == null) {
            return;
        }
        StringBuffer sf = new StringBuffer("");

        if (!TextUtils.isEmpty(bean.getSubSite().getTravelTimeStart())) {
            // The start time is reformatted to MM-dd and split on "-"; parseInt drops leading
            // zeros, so "05-07" becomes 5月7日.
            String dateStart = Time.dateS(Time.dateTo(bean.getSubSite()
                    .getTravelTimeStart(), "yyyy-MM-dd HH:mm:ss"), "MM-dd");
            int month = Integer.parseInt(dateStart.split("-")[0]);
            int day = Integer.parseInt(dateStart.split("-")[1]);
            sf.append(month + "月" + day + "日");
        }

        if (!TextUtils.isEmpty(bean.getSubSite().getTravelTimeEnd())) {
            String dateEnd = Time.dateS(Time.dateTo(bean.getSubSite()
                    .getTravelTimeEnd(), "yyyy-MM-dd HH:mm:ss"), "MM-dd");
            int month = Integer.parseInt(dateEnd.split("-")[0]);
            int day = Integer.parseInt(dateEnd.split("-")[1]);
            // The "~" separator is added only when a start date was written, giving "start~end",
            // or the end date alone.
            if (sf.length() > 0) {
                sf.append("~" + month + "月" + day + "日");
            } else {
                sf.append(month + "月" + day + "日");
            }
        }

        if (!TextUtils.isEmpty(bean.getSubSite().getType())){
            sf.append(" " + bean.getSubSite().getType());
        }
        // carStatus is used directly as an index into R.array.yb_qc, so it must lie between 0 and
        // that array's length minus one.
        sf.append(" " + context.getResources().getStringArray(R.array.yb_qc)[bean.getSubSite().getCarStatus()]);
        tv[0].setText(sf);
        StringBuffer xingCheng = new StringBuffer("");
        // The route appears only when a start address exists; the goal is appended after "去" only
        // in that case.
        if (!TextUtils.isEmpty(bean.getSubSite().getAddressStart())){//去哪里
            xingCheng.append(bean.getSubSite().getAddressStart());
            if (!TextUtils.isEmpty(bean.getSubSite().getAddressGoal())){
                xingCheng.append("去"+bean.getSubSite().getAddressGoal());
            }
        }
        tv[1].setText(xingCheng);
        StringBuffer jiNengAndZuoRen = new StringBuffer("");
        // The first entry of R.array.yb_type marks the type whose needed count is given in cars
        // rather than people.
        String yunyingType = context.getResources().getStringArray(R.array.yb_type)[0];
        if (bean.getSubSite().getSkillList() != null) {
            String[] mSkillArray = bean.getSubSite().getSkillList();// 技能
            for (int i = 0; i < mSkillArray.length; i++) {
                jiNengAndZuoRen.append(mSkillArray[i] + " ");
            }
        }
        // A need count of zero or below adds nothing, so tv[2] may show only the skills or be
        // empty.
        if (bean.getSubSite().getNeedNum() > 0) {//需要人数
            if (yunyingType.equals(bean.getSubSite().getType())){
                jiNengAndZuoRen.append(" 需" + bean.getSubSite().getNeedNum() + "辆车");
            }else {
                jiNengAndZuoRen.append(" 需" + bean.getSubSite().getNeedNum() + "人");
            }

        }
        tv[2].setText(jiNengAndZuoRen);//技能

        StringBuffer chehou = new  StringBuffer();
        // Each resource is followed by a space, as the skills are above, so both texts end with a
        // trailing space.
        if (bean.getSubSite().getResourceList() != null) {
            String[] mResourceArray = bean.getSubSite().getResourceList();// 车侯
            for (int k = 0; k < mResourceArray.length; k++) {
                chehou.append(mResourceArray[k] + " ");
            }
        }
        tv[3].setText(chehou);//车侯
    }

    /**
     * 约伴列表（v2）的一个标签（kind 1 剩余名额、2 乘车地点、3 技能）：无内容时隐藏，否则显示至多 max 个字；
     * 剩余名额在运营类型下按车计，其余按人计
     */
    public static void isVisibleGone_Set_Data(String type, Context context, String data, int max, int kind, TextView tv) {
        // && binds tighter than ||, so the view is hidden when data is empty, or when kind is 1
        // and data is "0", meaning no places left.
        if (TextUtils.isEmpty(data) || kind == 1 && "0".equals(data)) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        // Truncation comes before any wrapping: with max 3, "abcdef" becomes "abc…", and for kind
        // 1 it then becomes "需abc…人", or "需abc…辆车" for the first yb_type entry.
        String text = data.length() > max ? data.substring(0, max) + "…" : data;
        if (kind == 1) {
            text = context.getResources().getStringArray(R.array.yb_type)[0].equals(type) ? "需" + text + "辆车" : "需" + text + "人";
        }
        tv.setText(text);
    }

    /**
     * 约伴列表（v2）的标签行：出发日期、类型、有无车（carStatus 为 R.array.yb_qc 的序号）和行程（出发地去目的地）
     */
    public static void addLabelLl(String type, String carStatus, String date, String address, String target, LinearLayout ll, Context context) {
        String[] qc = context.getResources().getStringArray(R.array.yb_qc);
        // The date is parsed as yyyy-MM-dd and shown as M月d日, without leading zeros.
        String day = TextUtils.isEmpty(date) ? "" : Time.dateS(Time.dateTo(date, "yyyy-MM-dd"), "M月d日");
        // carStatus is used only when it is all digits and below the length of yb_qc; otherwise
        // the car label is empty and skipped.
        String car = carStatus != null && carStatus.matches("\\d+") && Integer.parseInt(carStatus) < qc.length ? qc[Integer.parseInt(carStatus)] : "";
        String route = TextUtils.isEmpty(address) ? "" : TextUtils.isEmpty(target) ? address : address + "去" + target;
        // The labels keep a fixed order of date, type, car, route; empty ones are skipped, and
        // each shown label gets a new TextView with 10 px right padding.
        for (String label : new String[]{day, type, car, route}) {
            if (!TextUtils.isEmpty(label)) {
                TextView tv = new TextView(context);
                tv.setPadding(0, 0, 10, 0);
                tv.setText(label);
                ll.addView(tv);
            }
        }
    }

    /**
     * 约伴列表（v2）的图片格子：无图时隐藏
     */
    public static void addImgLl(List<YuebanListBean.YuebanBean.ListimageBeanX> images, String name, int position, Context context,
                                NoScrollGridView gv, yueBanPhotoAdapter.InfoHint infoHint) {
        // A null or empty image list hides the grid; otherwise a new adapter is set on every call,
        // and the name becomes the grid's content description.
        if (images == null || images.isEmpty()) {
            gv.setVisibility(View.GONE);
            return;
        }
        gv.setVisibility(View.VISIBLE);
        gv.setContentDescription(name);
        gv.setAdapter(new yueBanPhotoAdapter(context, images, position, infoHint));
    }
}
