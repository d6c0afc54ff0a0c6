/*
 * Binds a list of VOSite records into RecyclerView rows. Each row shows one of several section
 * layouts inside a shared row view, chosen by the record's site type. onBindViewHolder resets
 * shared widgets and handles advertisement records (type 101) itself. It passes ordinary records
 * to Set_the_layout, which shows one section and fills it, handing sale, rental and activity
 * records to their own fillers. The constructor's list is kept by reference and grown by
 * AddFooterItem, so caller and adapter share it. Row taps go to the InfoHint callback with their
 * position, and the coordinates given at construction are the origin for distance labels.
 */
package com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.SiteListCustomization;
import com.evdafen.wowo.mvp.utils.L;

import java.util.List;

public class SiteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the adapter position of a tapped row; this adapter calls only its
     * setOnClickListener method.
     */
    private InfoHint infoHint;
    /**
     * Rows in display order. The constructor stores the caller's list without copying it, and each
     * element is cast to VOSite during binding, so an element of another type makes that row's
     * bind throw into the catch in onBindViewHolder.
     */
    private List<Object> bean;
    private Context context;
    private int siteType;
    /**
     * Mode flag read in onBindViewHolder: the value 1001 turns on the review-status badge for
     * every ordinary row.
     */
    private int acType;
    /**
     * Origin for distance labels, taken from the constructor's coordinates; the sale, rental and
     * type 5 branches compute a distance only when longitude is non-null.
     */
    private Double longitude, latitude;

    /**
     * Created once from the context, so onCreateViewHolder does not fetch an inflater for each new
     * holder.
     */
    private LayoutInflater mInflater;


    /**
     * Latitude comes before longitude in the parameter list, and each is stored into the field of
     * the matching name.
     */
    public SiteListAdapter(Context context, List bean, int siteType, int acType
            , Double loLatitude, Double loLongitude, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.siteType = siteType;
        this.acType = acType;
        this.context = context;
        this.latitude = loLatitude;
        this.longitude = loLongitude;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * View-type codes compared in onCreateViewHolder: 0 selects the ordinary record layout, 1 the
     * advertisement layout.
     */
    static final int TYPE_DATA = 0;
    static final int TYPE_AD = 1;

    @Override
    public int getItemViewType(int position) {

        // RecyclerView.Adapter's base implementation returns 0, which equals TYPE_DATA, so as
        // written every row is inflated from list_site_all.
        return super.getItemViewType(position);
    }

    /**
     * 新增HeaderItem
     *
     * @param data
     */
    public void AddHeaderItem(Object data) {
        // Leaves bean unchanged and only asks the RecyclerView to rebind every visible row.
        notifyDataSetChanged();
    }

    /**
     * 新增FooterItem
     *
     * @param data
     */
    public void AddFooterItem(List<VOSite> data) {
        // Appends to the same list object the caller handed in, so the caller sees the new
        // elements too; notifyDataSetChanged then rebinds all rows instead of announcing only the
        // inserted range.
        bean.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The adapter creates only ItemViewHolder instances, so this check passes for every holder
        // it made.
        if (viewHolder instanceof ItemViewHolder) {
            // Any runtime exception thrown here or in the layout helpers is caught below, so a
            // malformed record leaves its row partly filled instead of stopping the list.
            try {
                ItemViewHolder myItemViewHolder = (ItemViewHolder) viewHolder;
                int viewType = getItemViewType(position);
                // Holders are recycled between rows, so these three optional widgets are hidden
                // first and shown again only by the branches that need them. Otherwise a review
                // badge, repair badge or ad marker from an earlier row would remain.
                myItemViewHolder.list_site_all_tv_type.setVisibility(View.GONE);
                myItemViewHolder.list_site_all_img_wx.setVisibility(View.GONE);
                myItemViewHolder.ad_gone03.setVisibility(View.GONE);
                // A new listener is attached on each bind and captures this bind's position, which
                // the callback receives as an index into bean.
                myItemViewHolder.list_site_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });
                // Type 101 marks an advertisement. Only the list_jc_5 section is shown, filled
                // from the record's ad object, and the early return skips the score, the type
                // switch and the review badge.
                if (((VOSite) bean.get(position)).getSiteType().intValue() == 101) {
                    // 这是个广告
                    myItemViewHolder.list_wowo_simplify_score.setVisibility(View.GONE);
                    myItemViewHolder.list_jc_1234_10.setVisibility(View.GONE);
                    myItemViewHolder.list_jc_5.setVisibility(View.VISIBLE);
                    myItemViewHolder.list_wx.setVisibility(View.GONE);
                    myItemViewHolder.list_rvsell.setVisibility(View.GONE);
                    myItemViewHolder.list_rvrent.setVisibility(View.GONE);
                    myItemViewHolder.list_activity_l1.setVisibility(View.GONE);
                    myItemViewHolder.list_activity_l2.setVisibility(View.GONE);
                    myItemViewHolder.list_13.setVisibility(View.GONE);
                    // The ad image is loaded only when the record carries an ad object.
                    if (((VOSite) bean.get(position)).getAd() != null) {
                        GlideShow.listRound(((VOSite) bean.get(position)).getAd().getImage(),
                                context, myItemViewHolder.list_site_all_img);
                    }
                    myItemViewHolder.list_site_all_tv_name_5.setText(((VOSite) bean.get(position)).getAd().getTitle());
                    myItemViewHolder.list_site_all_tv_description_5.setText(((VOSite) bean.get(position)).getAd().getSubTitle());
                    // ad_gone03 is shown only for advertisement rows, after the reset above hid it
                    // for every row.
                    myItemViewHolder.ad_gone03.setVisibility(View.VISIBLE);
                    return;
                }
                // The thumbnail is the sub-site's first image, loaded only when the image list
                // exists and has at least one entry.
                if (((VOSite) bean.get(position)).getSubSite().getImageList() != null && ((VOSite) bean.get(position)).getSubSite().getImageList().size() > 0) {
                    GlideShow.listRound(((VOSite) bean.get(position)).getSubSite().getImageList().get(0),
                            context, myItemViewHolder.list_site_all_img);
                }

                // The score is shown only when positive, so 4.5 gives "4.5分"; null or 0 hides the
                // label.
                if (((VOSite) bean.get(position)).getAverageScore() != null && ((VOSite) bean.get(position)).getAverageScore() > 0) {
                    myItemViewHolder.list_wowo_simplify_score.setVisibility(View.VISIBLE);
                    myItemViewHolder.list_wowo_simplify_score.setText(((VOSite) bean.get(position)).getAverageScore() + "分");
                } else {
                    myItemViewHolder.list_wowo_simplify_score.setVisibility(View.GONE);
                }

                // Fills the type-specific section. It runs after the resets above, which every
                // branch relies on for the shared badges.
                Set_the_layout((VOSite) bean.get(position), position, myItemViewHolder);


                // 审核状态
                if (acType == 1001) {

                    Integer status = ((VOSite) bean.get(position)).getSubSite().getStatus();

                    if (status.intValue() == 0) {
                        myItemViewHolder.list_site_all_tv_type.setVisibility(View.VISIBLE);
                        myItemViewHolder.list_site_all_tv_type.setText("未审核");
                    } else if (status.intValue() == 2) {
                        myItemViewHolder.list_site_all_tv_type.setVisibility(View.VISIBLE);
                        myItemViewHolder.list_site_all_tv_type.setText("未通过");
                    } else if (status.intValue() == 3) {
                        myItemViewHolder.list_site_all_tv_type.setVisibility(View.VISIBLE);
                        myItemViewHolder.list_site_all_tv_type.setText("系统自动通过");
                    } else {
                        myItemViewHolder.list_site_all_tv_type.setVisibility(View.VISIBLE);
                        myItemViewHolder.list_site_all_tv_type.setText("审核状态=" + status);
                    }


                }


            } catch (Exception err) {
                // Logs the id of the record whose row failed, then the stack trace; the row keeps
                // whatever was bound before the failure.
                L.e("报错动态id=" + ((VOSite) bean.get(position)).getSiteId());
                err.printStackTrace();
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int lay;
        // Both layouts are wrapped in ItemViewHolder, whose lookups return null for ids the
        // inflated layout does not contain.
        if (viewType == TYPE_AD) {
            lay = R.layout.item_express_ad;
        } else {
            lay = R.layout.list_site_all;
        }
        View view;
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        view = mInflater.inflate(lay, viewGroup, false);
        ItemViewHolder myViewHolder = new ItemViewHolder(view);
        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        // One row per element, with no extra header or footer rows counted.
        return bean.size();
    }

    /**
     * A single holder serves every row kind. It looks up the views of all sections once, and the
     * binding code toggles which section containers are visible.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        LinearLayout list_site_all;
        ImageView list_site_all_img;

        TextView list_wowo_simplify_score;

        //site_all_layout_1234_10
        LinearLayout list_jc_1234_10;
        ImageView wo_label_00;
        TextView wo_label_01;
        TextView wo_label_02;
        TextView wo_label_03;
        TextView wo_label_041;
        TextView wo_label_04;
        TextView wo_label_05;
        TextView wo_label_06;
        TextView i_tv_01;
        TextView i_tv_03;
        TextView i_tv_04;

        TextView list_site_all_tv_name;// "标题";
        TextView list_site_all_tv_description;// "简述"
        TextView list_site_all_tv_type;// "未审核”

        //广告
        LinearLayout list_jc_5;
        TextView list_site_all_tv_name_5;// "标题";
        TextView ad_gone03;
        TextView list_site_all_tv_description_5;// "简述"
        TextView i_tv_03_5;

        //维修信息
        LinearLayout list_wx;
        TextView list_maintenance_list_name;
        TextView list_maintenance_list_size;
        TextView list_maintenance_list_distance;
        TextView list_maintenance_list_address;
        // 房车出售
        LinearLayout list_rvsell;
        ImageView list_site_all_img_wx;
        TextView list__rvsell_list_name;
        ImageView activity_details_renting_orderAssistance;
        TextView activity_rvsell_tv0;       // 床
        TextView activity_rvsell_tv1;       // 座
        TextView activity_rvsell_tv2;       // 驾照类型
        TextView activity_rvsell_tv3;       // 变速信息
        TextView activity_rvsell_tv4;       // 燃料信息
        TextView activity_rvsell_tv5;       // 排放标准
        TextView list_rvsell_list_distance;  // 距离
        TextView activity_rvsell_distance;  // 成本
        TextView activity_rvsell_rmb;         // 参考价格


        // 租车辆用
        LinearLayout list_rvrent;
        TextView list_rvrent_name;
        TextView list_rvrent_plate_number;
        TextView list_rvrent_distance;
        TextView activity_rvrent_tv1;   //  几张床
        TextView activity_rvrent_tv2;   // 几个座
        TextView activity_rvrent_tv3;   // 驾照类型
        TextView activity_rvrent_tv4;   // 变速箱类型
        TextView activity_rvrent_tv5;   // 燃料类型
        TextView activity_rvrent_tv6;  //  租价格

        // 活动
        LinearLayout list_activity_l1;
        LinearLayout list_activity_l2;
        TextView list_activity_name;           // 名称
        TextView list_activity_sponsor;       //  赞助
        TextView list_activity_distance;     //  距离
        TextView list_activity_jzsj;      //  截止时间
        TextView list_activity_sj;         //   时间
        TextView list_activity_rmb;        //  价格
        TextView list_activity_size;      //  人数
        TextView list_activity_start;      //  状态

        LinearLayout list_13;
        TextView list_13_name;// 标题
        TextView list_13_distance;// 描述


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Runs once per holder, so later binds reuse these references instead of repeating
         * findViewById while scrolling.
         */
        private void initView(View view) {

            container = view.findViewById(R.id.express_ad_container);
            list_site_all = view.findViewById(R.id.list_site_all);
            list_site_all_img = view.findViewById(R.id.list_site_all_img);
            list_wowo_simplify_score = view.findViewById(R.id.list_wowo_simplify_score);

            //site_all_layout_1234_10
            list_jc_1234_10 = view.findViewById(R.id.list_jc_1234_10);
            wo_label_00 = view.findViewById(R.id.wo_label_00);
            wo_label_01 = view.findViewById(R.id.wo_label_01);
            wo_label_02 = view.findViewById(R.id.wo_label_02);
            wo_label_03 = view.findViewById(R.id.wo_label_03);
            wo_label_041 = view.findViewById(R.id.wo_label_041);
            wo_label_04 = view.findViewById(R.id.wo_label_04);
            wo_label_05 = view.findViewById(R.id.wo_label_05);
            wo_label_06 = view.findViewById(R.id.wo_label_06);
            i_tv_01 = view.findViewById(R.id.i_tv_01);
            i_tv_03 = view.findViewById(R.id.i_tv_03);
            i_tv_04 = view.findViewById(R.id.i_tv_04);

            list_site_all_tv_name = view.findViewById(R.id.list_site_all_tv_name);// 标题
            list_site_all_tv_description = view.findViewById(R.id.list_site_all_tv_description);// 简述
            list_site_all_tv_type = view.findViewById(R.id.list_site_all_tv_type);// "未审核”

            //广告
            list_jc_5 = view.findViewById(R.id.list_jc_5);
            list_site_all_tv_name_5 = view.findViewById(R.id.list_site_all_tv_name_5);// 标题
            ad_gone03 = view.findViewById(R.id.ad_gone03);
            list_site_all_tv_description_5 = view.findViewById(R.id.list_site_all_tv_description_5);// 简述
            i_tv_03_5 = view.findViewById(R.id.i_tv_03_5);

            // 维修
            list_wx = view.findViewById(R.id.list_wx);
            list_maintenance_list_name = view.findViewById(R.id.list_maintenance_list_name);
            list_maintenance_list_size = view.findViewById(R.id.list_maintenance_list_size);
            list_maintenance_list_distance = view.findViewById(R.id.list_maintenance_list_distance);
            list_maintenance_list_address = view.findViewById(R.id.list_maintenance_list_address);

            // 二手车
            list_rvsell = view.findViewById(R.id.list_rvsell);
            list_site_all_img_wx = view.findViewById(R.id.list_site_all_img_wx);
            list__rvsell_list_name = view.findViewById(R.id.list__rvsell_list_name);
            activity_details_renting_orderAssistance = view.findViewById(R.id.activity_details_renting_orderAssistance);
            activity_rvsell_tv0 = view.findViewById(R.id.activity_rvsell_tv0);  //床
            activity_rvsell_tv1 = view.findViewById(R.id.activity_rvsell_tv1);
            activity_rvsell_tv2 = view.findViewById(R.id.activity_rvsell_tv2);
            activity_rvsell_tv3 = view.findViewById(R.id.activity_rvsell_tv3);
            activity_rvsell_tv4 = view.findViewById(R.id.activity_rvsell_tv4);
            activity_rvsell_tv5 = view.findViewById(R.id.activity_rvsell_tv5);
            list_rvsell_list_distance = view.findViewById(R.id.list_rvsell_list_distance);
            activity_rvsell_distance = view.findViewById(R.id.activity_rvsell_distance);
            activity_rvsell_rmb = view.findViewById(R.id.activity_rvsell_rmb);


            // rvrent  租车
            list_rvrent = view.findViewById(R.id.list_rvrent);
            list_rvrent_name = view.findViewById(R.id.list_rvrent_name);
            list_rvrent_plate_number = view.findViewById(R.id.list_rvrent_plate_number);
            list_rvrent_distance = view.findViewById(R.id.list_rvrent_distance);
            activity_rvrent_tv1 = view.findViewById(R.id.activity_rvrent_tv1);
            activity_rvrent_tv2 = view.findViewById(R.id.activity_rvrent_tv2);
            activity_rvrent_tv3 = view.findViewById(R.id.activity_rvrent_tv3);
            activity_rvrent_tv4 = view.findViewById(R.id.activity_rvrent_tv4);
            activity_rvrent_tv5 = view.findViewById(R.id.activity_rvrent_tv5);
            activity_rvrent_tv6 = view.findViewById(R.id.activity_rvrent_tv6);


            //活动
            list_activity_l1 = view.findViewById(R.id.list_activity_l1);
            list_activity_l2 = view.findViewById(R.id.list_activity_l2);
            list_activity_name = view.findViewById(R.id.list_activity_name);
            list_activity_sponsor = view.findViewById(R.id.list_activity_sponsor);
            list_activity_distance = view.findViewById(R.id.list_activity_distance);
            list_activity_jzsj = view.findViewById(R.id.list_activity_jzsj);
            list_activity_sj = view.findViewById(R.id.list_activity_sj);
            list_activity_rmb = view.findViewById(R.id.list_activity_rmb);
            list_activity_size = view.findViewById(R.id.list_activity_size);
            list_activity_start = view.findViewById(R.id.list_activity_start);

            // 13
            list_13 = view.findViewById(R.id.list_13);
            list_13_name = view.findViewById(R.id.list_13_name);// 标题
            list_13_distance = view.findViewById(R.id.list_13_distance);// 描述

        }
    }

    // 按动态类型切换列表项布局
    private void Set_the_layout(VOSite list, int position, ItemViewHolder viewHolder) throws Exception {
        // Each branch shows one section container (type 6 shows both activity rows) and hides the
        // rest, because a recycled holder may still show another type's section. Types not listed
        // fall to default, which changes no visibility.
        switch (list.getSiteType().intValue()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 10:
                // Types 0 to 4 and 10 share the general section. wo_label_00 gets the type label,
                // and SiteListCustomization fills the subtype labels from the record.
                viewHolder.list_jc_1234_10.setVisibility(View.VISIBLE);
                viewHolder.list_jc_5.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.GONE);
                viewHolder.list_rvsell.setVisibility(View.GONE);
                viewHolder.list_rvrent.setVisibility(View.GONE);
                viewHolder.list_activity_l1.setVisibility(View.GONE);
                viewHolder.list_activity_l2.setVisibility(View.GONE);
                viewHolder.list_13.setVisibility(View.GONE);
                SiteListCustomization.setWoWoLabel(list.getSiteType(), viewHolder.wo_label_00);
                SiteListCustomization.setWoWoSubtype(list, viewHolder.wo_label_01,
                        viewHolder.wo_label_02, viewHolder.wo_label_03,
                        viewHolder.wo_label_04, viewHolder.wo_label_05,
                        viewHolder.wo_label_06, viewHolder.wo_label_041);
                // Type 10 shows the bare name. Other types prefix the publisher's name in 【】 and
                // fall back to the description when the name is empty, so publisher A with an
                // empty name and description D gives "【A】D".
                if (list.getSiteType().intValue() == 10) {
                    viewHolder.list_site_all_tv_name.setText(((VOSite) bean.get(position)).getSubSite().getName());
                } else {
                    String title = ((VOSite) bean.get(position)).getSubSite().getName();
                    String description = ((VOSite) bean.get(position)).getSubSite().getDescription();
                    // 显示发布人
                    if (((VOSite) bean.get(position)).getUserInfo() != null) {
                        viewHolder.list_site_all_tv_name.setText("【" + ((VOSite) bean.get(position)).getUserInfo().getName() + "】" + (TextUtils.isEmpty(title) ? description : title));
                    } else {
                        viewHolder.list_site_all_tv_name.setText(TextUtils.isEmpty(title) ? description : title);
                    }
                }
                // Concatenating with an empty string turns the description into text before it is
                // set.
                viewHolder.list_site_all_tv_description.setText("" + ((VOSite) bean.get(position)).getSubSite().getDescription());
                // Reward count: 3 gives "3人犒赏" and null gives "0人犒赏". For type 10 this text is
                // overwritten below by the price.
                if (list.getCountReward() != null) {
                    viewHolder.i_tv_01.setText(list.getCountReward() + "人犒赏");
                } else {
                    viewHolder.i_tv_01.setText("0人犒赏");
                }

                // Distance is shown only when the sub-site has both coordinates. It formats the
                // record's own distance value, not one computed from this adapter's longitude and
                // latitude.
                if (((VOSite) bean.get(position)).getSubSite().getLongitude() != null && ((VOSite) bean.get(position)).getSubSite().getLatitude() != null) {
                    viewHolder.i_tv_03.setText(SiteListCustomization.getLocation(((VOSite) bean.get(position)).getDistance()));
                } else {
                    viewHolder.i_tv_03.setText("");
                }
                // Comment count: 4 gives "4评论" and null gives "0评论".
                if (list.getCountComment() != null) {
                    viewHolder.i_tv_04.setText(list.getCountComment() + "评论");
                } else {
                    viewHolder.i_tv_04.setText("0评论");
                }
                // Type 10 replaces both footer labels. The comment label is cleared, and i_tv_01
                // shows a red price taken from parkingSpacePrice when the record's price is
                // positive, or "免费" otherwise.
                if (list.getSiteType().intValue() == 10) {
                    viewHolder.i_tv_04.setText("");
                    // 价格
                    if (list.getSubSite() != null) {

                        if (list.getPrice().intValue() > 0) {
                            String senStr;
                            // With a positive trade number, such as 5, the text gets ",5人预定" after
                            // the red part; Html.fromHtml turns the font tag into a red span.
                            if (list.getTradeNumber() > 0) {
                                senStr = "<font color='#ff0000'>¥" + PayUtils.getAmountInt(list.getSubSite().getParkingSpacePrice()) + "起</font>," + list.getTradeNumber() + "人预定";
                                viewHolder.i_tv_01.setText(Html.fromHtml(senStr));
                            } else {
                                senStr = "<font color='#ff0000'>¥" + PayUtils.getAmountInt(list.getSubSite().getParkingSpacePrice()) + "起</font>";
                            }

                            viewHolder.i_tv_01.setText(Html.fromHtml(senStr));
                        } else {
                            viewHolder.i_tv_01.setText("免费");
                        }
                    } else {
                        viewHolder.i_tv_01.setText("");
                    }
                }

                break;

            case 5:

                // Type 5 uses the list_jc_5 section, which advertisements also use, with name and
                // description.
                viewHolder.list_jc_1234_10.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.GONE);
                viewHolder.list_rvsell.setVisibility(View.GONE);
                viewHolder.list_rvrent.setVisibility(View.GONE);
                viewHolder.list_activity_l1.setVisibility(View.GONE);
                viewHolder.list_activity_l2.setVisibility(View.GONE);
                viewHolder.list_jc_5.setVisibility(View.VISIBLE);
                viewHolder.list_13.setVisibility(View.GONE);

                viewHolder.list_site_all_tv_name_5.setText(((VOSite) bean.get(position)).getSubSite().getName());
                viewHolder.list_site_all_tv_description_5.setText("" + ((VOSite) bean.get(position)).getSubSite().getDescription());
                // This overload of getLocation writes its result straight into i_tv_03_5 and runs
                // only when the user's longitude is known.
                if (longitude != null) {
                    SiteListCustomization.getLocation(((VOSite) bean.get(position)).getSubSite().getLongitude(),
                            ((VOSite) bean.get(position)).getSubSite().getLatitude(), longitude, latitude, viewHolder.i_tv_03_5);
                }


                break;
            case 9:   // 维修

                // Type 9 uses the list_wx section, with a badge, name, repair count, distance and
                // address.
                viewHolder.list_jc_1234_10.setVisibility(View.GONE);
                viewHolder.list_jc_5.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.VISIBLE);
                viewHolder.list_rvsell.setVisibility(View.GONE);
                viewHolder.list_rvrent.setVisibility(View.GONE);
                viewHolder.list_activity_l1.setVisibility(View.GONE);
                viewHolder.list_activity_l2.setVisibility(View.GONE);
                viewHolder.list_13.setVisibility(View.GONE);
                // Grade 1 shows the list_site_all_img_wx badge; any other grade hides it.
                if (list.getSubSite().getGrade().intValue() == 1) {
                    viewHolder.list_site_all_img_wx.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.list_site_all_img_wx.setVisibility(View.GONE);
                }
                viewHolder.list_maintenance_list_name.setText(list.getSubSite().getName());
                // Repair count is shown only when positive, so 7 gives "7人修过"; otherwise the label
                // is emptied.
                if (list.getCountRepair() != null && list.getCountRepair().intValue() > 0) {
                    viewHolder.list_maintenance_list_size.setText(list.getCountRepair() + "人修过");
                } else {
                    viewHolder.list_maintenance_list_size.setText("");
                }
                // This getLocation overload returns the distance text from the user's stored
                // coordinates to the site's coordinates.
                viewHolder.list_maintenance_list_distance.setText(SiteListCustomization.getLocation(((VOSite) bean.get(position)).getSubSite().getLongitude()
                        , ((VOSite) bean.get(position)).getSubSite().getLatitude(), longitude
                        , latitude));

                // The address is written only when it is non-empty.
                if (!TextUtils.isEmpty(list.getSubSite().getAddress())) {
                    viewHolder.list_maintenance_list_address.setText(list.getSubSite().getAddress());
                }
                break;


            case 8:
                //租车用

                viewHolder.list_jc_1234_10.setVisibility(View.GONE);
                viewHolder.list_jc_5.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.GONE);
                viewHolder.list_rvsell.setVisibility(View.GONE);
                viewHolder.list_rvrent.setVisibility(View.VISIBLE);
                viewHolder.list_activity_l1.setVisibility(View.GONE);
                viewHolder.list_activity_l2.setVisibility(View.GONE);
                viewHolder.list_13.setVisibility(View.GONE);
                // Rental fields are filled by Set_the_layout_rvrent after its section is made
                // visible.
                Set_the_layout_rvrent(list, position, viewHolder);
                break;

            // Types 7 and 11 both use the sale section and its filler.
            case 7:
            case 11:
                // 出售

                viewHolder.list_jc_1234_10.setVisibility(View.GONE);
                viewHolder.list_jc_5.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.GONE);
                viewHolder.list_rvsell.setVisibility(View.VISIBLE);
                viewHolder.list_rvrent.setVisibility(View.GONE);
                viewHolder.list_activity_l1.setVisibility(View.GONE);
                viewHolder.list_activity_l2.setVisibility(View.GONE);
                viewHolder.list_13.setVisibility(View.GONE);
                Set_the_layout_rvsell(list, position, viewHolder);
                break;

            case 6:  // 活动
                viewHolder.list_jc_1234_10.setVisibility(View.GONE);
                viewHolder.list_jc_5.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.GONE);
                viewHolder.list_rvsell.setVisibility(View.GONE);
                viewHolder.list_rvrent.setVisibility(View.GONE);
                // Activity records use two stacked rows, so both l1 and l2 are shown.
                viewHolder.list_activity_l1.setVisibility(View.VISIBLE);
                viewHolder.list_activity_l2.setVisibility(View.VISIBLE);
                viewHolder.list_13.setVisibility(View.GONE);
                Set_the_layout_activity(list, position, viewHolder);
                break;
            case 13:
                viewHolder.list_jc_1234_10.setVisibility(View.GONE);
                viewHolder.list_jc_5.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.GONE);
                viewHolder.list_rvsell.setVisibility(View.GONE);
                viewHolder.list_rvrent.setVisibility(View.GONE);
                viewHolder.list_activity_l1.setVisibility(View.GONE);
                viewHolder.list_activity_l2.setVisibility(View.GONE);
                viewHolder.list_13.setVisibility(View.VISIBLE);
                // The three places are joined with "--", so A, B and C give "A--B--C".
                viewHolder.list_13_name.setText(list.getSubSite().getPlace1() + "--" + list.getSubSite().getPlace2() + "--" + list.getSubSite().getPlace3());
                viewHolder.list_13_distance.setText(list.getSubSite().getDescription());
                break;
            case 14:  // 帖子
            case 15:  // 改装帖子
                viewHolder.list_jc_1234_10.setVisibility(View.GONE);
                viewHolder.list_jc_5.setVisibility(View.GONE);
                viewHolder.list_wx.setVisibility(View.GONE);
                viewHolder.list_rvsell.setVisibility(View.GONE);
                viewHolder.list_rvrent.setVisibility(View.GONE);
                viewHolder.list_activity_l1.setVisibility(View.GONE);
                viewHolder.list_activity_l2.setVisibility(View.GONE);
                viewHolder.list_13.setVisibility(View.VISIBLE);
                // Types 14 and 15 share the list_13 section and differ only in the prefix before
                // the bracketed sub-site type.
                if (list.getSiteType().intValue() == 14) {
                    viewHolder.list_13_name.setText("帖子:【" + list.getSubSite().getType() + "】");
                }
                if (list.getSiteType().intValue() == 15) {
                    viewHolder.list_13_name.setText("改装帖子:【" + list.getSubSite().getType() + "】");
                }
                viewHolder.list_13_distance.setText(list.getSubSite().getDescription());
                break;
            default:
                break;
        }


    }


    /* 出售 */
    private void Set_the_layout_rvsell(VOSite list, int position, ItemViewHolder viewHolder) {
        //title
        viewHolder.list__rvsell_list_name.setText(list.getSubSite().getName());
        /** 床位  */
        if (list.getSubSite().getBed() != null && list.getSubSite().getBed() > 0) {
            // Bed count: 2 gives "2床", and null or non-positive gives "0床". The seat label below
            // follows the same rule with "座".
            viewHolder.activity_rvsell_tv0.setText(list.getSubSite().getBed() + "床");
        } else {
            viewHolder.activity_rvsell_tv0.setText("0床");
        }

        /** 座  */
        if (list.getSubSite().getSeat() != null && list.getSubSite().getSeat() > 0) {
            viewHolder.activity_rvsell_tv1.setText(list.getSubSite().getSeat() + "座");
        } else {
            viewHolder.activity_rvsell_tv1.setText("0座");
        }

        //getLicenceType 驾照类型
        if (list.getSubSite().getLicenceType() != null && list.getSubSite().getLicenceType() > 0) {
            // Licence, transmission and fuel codes index their string arrays directly, so code 2
            // shows element 2 of up_limo_driveType. A code of 0 or below shows the fallback text,
            // and a code past the array's end throws into onBindViewHolder's catch.
            viewHolder.activity_rvsell_tv2.setText(context.getResources().getStringArray(R.array.up_limo_driveType)[list.getSubSite().getLicenceType()]);
        } else {
            viewHolder.activity_rvsell_tv2.setText("其他");
        }

        //getTransmissionType  变速信息
        if (list.getSubSite().getTransmissionType() != null && list.getSubSite().getTransmissionType() > 0) {
            // A missing or non-positive transmission code shows "无动力" in the sale section.
            viewHolder.activity_rvsell_tv3.setText(context.getResources().getStringArray(R.array.up_limo_transmission)[(int) list.getSubSite().getTransmissionType()]);
        } else {
            viewHolder.activity_rvsell_tv3.setText("无动力");
        }
        //getFuelType  燃料信息
        if (list.getSubSite().getFuelType() != null && list.getSubSite().getFuelType() > 0) {
            viewHolder.activity_rvsell_tv4.setText(context.getResources().getStringArray(R.array.up_limo_fuelType)[list.getSubSite().getFuelType()]);
        } else {
            viewHolder.activity_rvsell_tv4.setText("其他");
        }

        // 国X放前面
        if (list.getSubSite().getEmissionStandard() != null && list.getSubSite().getEmissionStandard() > 0) {

            // The array is offset by three: a standard of 5 reads index 2, and "国" is put in front
            // of that entry.
            viewHolder.activity_rvsell_tv5.setVisibility(View.VISIBLE);
            viewHolder.activity_rvsell_tv5.setText("国" + context.getResources().getStringArray(R.array.emission_standard)[list.getSubSite().getEmissionStandard() - 3]);
        } else {
            viewHolder.activity_rvsell_tv5.setVisibility(View.GONE);
            viewHolder.activity_rvsell_tv5.setText("其他");
        }

        // 距离
        if (longitude != null) {
            // The distance is written into list_rvsell_list_distance only when the user's
            // longitude is known.
            SiteListCustomization.getLocation(((VOSite) bean.get(position)).getSubSite().getLongitude()
                    , ((VOSite) bean.get(position)).getSubSite().getLatitude(), longitude
                    , latitude, viewHolder.list_rvsell_list_distance);
        }

        /** 成本价格仅代理可见 */
        if (list.getSubSite().getCostPrice() != null && list.getSubSite().getCostPrice() > 0 && WoxingApplication.is_me_agent) {
            // Cost price appears only when WoxingApplication.is_me_agent is set and the price is
            // positive, so 12 gives "¥12万元". Otherwise the label is emptied so a recycled row does
            // not keep an earlier value.
            viewHolder.activity_rvsell_distance.setText("¥" + list.getSubSite().getCostPrice() + "万元");
        } else {
            viewHolder.activity_rvsell_distance.setText("");
        }


        /** price   参考价格 */
        viewHolder.activity_rvsell_rmb.setText("¥" + list.getSubSite().getReferencePrice() + "万元");

    }

    /* 租车 */
    private void Set_the_layout_rvrent(VOSite list, int position, ItemViewHolder viewHolder) {
        //title
        viewHolder.list_rvrent_name.setText(list.getSubSite().getName());
        // The address goes into list_rvrent_distance and is written only when non-empty.
        if (!TextUtils.isEmpty(list.getSubSite().getAddress())) {
            viewHolder.list_rvrent_distance.setText(list.getSubSite().getAddress());
        }

        /** 床位  */
        if (list.getSubSite().getBed() != null && list.getSubSite().getBed() > 0) {
            // Beds, seats, licence and fuel follow the same rules and arrays as the sale section.
            viewHolder.activity_rvrent_tv1.setText(list.getSubSite().getBed() + "床");
        } else {
            viewHolder.activity_rvrent_tv1.setText("0床");
        }

        /** 座  */
        if (list.getSubSite().getSeat() != null && list.getSubSite().getSeat() > 0) {
            viewHolder.activity_rvrent_tv2.setText(list.getSubSite().getSeat() + "座");
        } else {
            viewHolder.activity_rvrent_tv2.setText("0座");
        }

        //getLicenceType 驾照类型
        if (list.getSubSite().getLicenceType() != null && list.getSubSite().getLicenceType() > 0) {
            viewHolder.activity_rvrent_tv3.setText(context.getResources().getStringArray(R.array.up_limo_driveType)[list.getSubSite().getLicenceType()]);
        } else {
            viewHolder.activity_rvrent_tv3.setText("其他");
        }

        //getTransmissionType  变速信息
        if (list.getSubSite().getTransmissionType() != null && list.getSubSite().getTransmissionType() > 0) {
            // Unlike the sale section, a missing or non-positive transmission code shows "其他"
            // here.
            viewHolder.activity_rvrent_tv4.setText(context.getResources().getStringArray(R.array.up_limo_transmission)[(int) list.getSubSite().getTransmissionType()]);
        } else {
            viewHolder.activity_rvrent_tv4.setText("其他");
        }
        //getFuelType  燃料信息
        if (list.getSubSite().getFuelType() != null && list.getSubSite().getFuelType() > 0) {
            viewHolder.activity_rvrent_tv5.setText(context.getResources().getStringArray(R.array.up_limo_fuelType)[list.getSubSite().getFuelType()]);
        } else {
            viewHolder.activity_rvrent_tv5.setText("其他");
        }

        // 租金
        if (list.getPrice() != null && list.getPrice() > 0) {
            // Rent is formatted by PayUtils.getAmount and followed by "起"; null or zero clears the
            // label.
            viewHolder.activity_rvrent_tv6.setText("¥" + PayUtils.getAmount(list.getPrice()) + "起");
        } else {
            viewHolder.activity_rvrent_tv6.setText("");
        }

        // 距离
        if (longitude != null) {
            // The distance text goes into the list_rvrent_plate_number view, only when the user's
            // longitude is known.
            SiteListCustomization.getLocation(((VOSite) bean.get(position)).getSubSite().getLongitude()
                    , ((VOSite) bean.get(position)).getSubSite().getLatitude(), longitude
                    , latitude, viewHolder.list_rvrent_plate_number);
        }

    }

    /* 活动布局 */
    private void Set_the_layout_activity(VOSite list, int position, ItemViewHolder viewHolder) throws Exception {
        /*名称*/
        viewHolder.list_activity_name.setText(list.getSubSite().getName());
        // Sponsored total is formatted by PayUtils.getAmount; with none, the row shows a prompt to
        // add sponsorship.
        if (list.getSponsorAmount() != null && list.getSponsorAmount() > 0) {
            viewHolder.list_activity_sponsor.setText("已经被赞助" + PayUtils.getAmount(list.getSponsorAmount()) + "元");
        } else {
            viewHolder.list_activity_sponsor.setText("暂无赞助，点击添加赞助");
        }
        if (!TextUtils.isEmpty(list.getSubSite().getAddress())) {
            // Distance and address are joined with " |", and the label is written only when the
            // address is non-empty.
            viewHolder.list_activity_distance.setText(SiteListCustomization.getLocation(((VOSite) bean.get(position)).getSubSite().getLongitude()
                    , ((VOSite) bean.get(position)).getSubSite().getLatitude(), longitude, latitude) + " |" + list.getSubSite().getAddress());
        }
        if (list.getSubSite().getRegistrationDeadline() != null) {
            // substring(5) drops the first five characters of the deadline string; a string
            // shorter than five characters throws into onBindViewHolder's catch.
            viewHolder.list_activity_jzsj.setText("报名截止时间:" + list.getSubSite().getRegistrationDeadline().substring(5));
        } else {
            viewHolder.list_activity_jzsj.setText("报名截止时间:");
        }
        if (list.getSubSite().getStartTime() != null && list.getSubSite().getEndTime() != null) {
            // Both times must be present, and each loses its first five characters the same way.
            viewHolder.list_activity_sj.setText("活动时间 " + list.getSubSite().getStartTime().substring(5) + " 至 " + list.getSubSite().getEndTime().substring(5));
        } else {
            viewHolder.list_activity_sj.setText("活动时间 ");
        }
        // Per-person fee is formatted by PayUtils.getAmount; null or zero shows "¥0.00/人".
        if (list.getSubSite().getRegistrationFee() != null && list.getSubSite().getRegistrationFee() > 0) {
            viewHolder.list_activity_rmb.setText("¥" + PayUtils.getAmount(list.getSubSite().getRegistrationFee()) + "/人");
        } else {
            viewHolder.list_activity_rmb.setText("¥0.00/人");

        }
        // With a maximum of 20, 5 registered gives "报名人数20已报名5人" and 20 registered is replaced by
        // "报名人数已满". None registered gives "报名人数20/已报名0人", and a null maximum shows "已报名0人" in both
        // branches.
        if (list.getCountRegistration() != null && list.getCountRegistration() > 0) {
            if (list.getSubSite().getRegistrationMaximum() == null) {
                viewHolder.list_activity_size.setText("已报名0人");
            } else {
                viewHolder.list_activity_size.setText("报名人数" + list.getSubSite().getRegistrationMaximum() + "已报名" + list.getCountRegistration() + "人");
            }
            // equals compares the boxed values rather than object identity.
            if (list.getSubSite().getRegistrationMaximum() != null && (list.getCountRegistration().equals(list.getSubSite().getRegistrationMaximum()))) {
                viewHolder.list_activity_size.setText("报名人数已满");

            }
        } else {
            if (list.getSubSite().getRegistrationMaximum() == null) {
                viewHolder.list_activity_size.setText("已报名0人");
            } else {
                viewHolder.list_activity_size.setText("报名人数" + list.getSubSite().getRegistrationMaximum() + "/已报名0人");
            }
        }
        // objStatus holds a label and a hex colour separated by "#", in the form label#RRGGBB; an
        // empty value leaves the status view untouched.
        String objStatus = list.getObjStatus();

        if (!TextUtils.isEmpty(objStatus)) {
            String[] split = objStatus.split("#");
            // A three-character label gets a full-width space appended, padding it to the width of
            // four characters.
            viewHolder.list_activity_start.setText(split[0].length() == 3 ? split[0] + "　" : split[0]);
            // The "#" removed by split is restored before parsing; a value with no colour part
            // throws into the catch in onBindViewHolder.
            viewHolder.list_activity_start.setBackgroundColor(Color.parseColor(("#" + split[1])));
        }


    }


    /**
     * Callbacks supplied by the hosting screen; this adapter invokes only setOnClickListener,
     * passing the tapped row's position.
     */
    public interface InfoHint {
        //跳转详情
        void setOnClickListener(int position);

        // 关注
        void setOnClickListenerAttention(int position);

    }

    /**
     * Returns the live list, so changes made through it change the rows the adapter binds.
     */
    public List<Object> getBean() {
        return bean;
    }

    /**
     * Replaces the list reference without notifying; the caller must call notifyDataSetChanged
     * before the RecyclerView shows the new rows.
     */
    public void setBean(List<Object> bean) {
        this.bean = bean;
    }
}
