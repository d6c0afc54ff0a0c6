/*
 * Fills a RecyclerView with order and activity cards in one of four list modes, picked by the type
 * passed to the constructor. Modes 0, 1 and 3 read rows from a list of VOSite objects, while mode
 * 2 reads the items of a MyIndentListBean, and getItemCount and onBindViewHolder must make the
 * same choice so positions stay in range. Every row inflates the same layout, and binding shows or
 * hides its site section or its campsite section by mode. Card and button taps go back to the
 * owner through the InfoHint callback, with the row position and, for buttons, an action code. The
 * AddFooterItem overloads append a page of data and rebind all rows.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.indent.OrderUtils;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.shadowdrawable.ShadowDrawable;

import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * The type field fixes, for the adapter's lifetime, which data source is read and which card
 * sections appear, since it is only set in the constructor.
 */
public class sgopsHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Rows for modes 0, 1 and 3, kept by reference, so AddFooterItem appends into the very list
     * the caller passed in.
     */
    private List<VOSite> sites;
    /**
     * Rows for mode 2, read through getItems(); when type is 2 this and its items must be
     * non-null, because getItemCount calls it directly.
     */
    private MyIndentListBean indentList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Mode selector: 0 shows activity registration cards, 1 site cards with plate and order
     * counts, 2 repair orders, 3 campsite cards; any other value yields an empty list.
     */
    private int type;

    /**
     * The InfoHint should not be null, since the click handlers call it without a check.
     */
    public sgopsHomeAdapter(Context context, int type,
                            List<VOSite> sites,
                            MyIndentListBean indentList,
                            InfoHint infoHint) {
        this.infoHint = infoHint;
        this.type = type;
        this.sites = sites;
        this.indentList = indentList;
        this.context = context;
        // The inflater is built once here and reused by every onCreateViewHolder call.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends the next page of sites and rebinds every row, not only the inserted range.
     */
    public void AddFooterItem(List<VOSite> sites) {
        this.sites.addAll(sites);
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object obje) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Each branch counts the same source onBindViewHolder reads for that mode: mode 2 counts
        // indentList items, modes 0, 1 and 3 count sites, and an unknown type gives 0 rows.
        if (type == 0) {
            return sites.size();
        } else if (type == 1) {
            return sites.size();
        } else if (type == 2) {
            return indentList.getItems().size();
        } else if (type == 3) {
            return sites.size();
        }
        return 0;
    }

    /**
     * Every row keeps the default view type, so onCreateViewHolder ignores viewType and each
     * holder carries both card sections.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The whole bind runs in one try block: any exception is printed and the remaining
            // steps for that row, including setting the click listeners, are skipped.
            try {
                // The shadow background is rebuilt on each bind; dip2px converts the dp sizes to
                // pixels for the current screen density.
                ShadowDrawable.setShadowDrawable(holder.list_indent_order_list,
                        Color.parseColor("#FFFFFF"),
                        DensityUtil.dip2px(10),
                        Color.parseColor("#66000000"),
                        DensityUtil.dip2px(5),
                        DensityUtil.dip2px(2),
                        DensityUtil.dip2px(2));

                // Mode 0: activity registration card with status, deadline and head count.
                if (type == 0) {
                    holder.list_indent_site.setVisibility(View.VISIBLE);
                    holder.list_indent_site_campsite.setVisibility(View.GONE);
                    holder.list_indent_order_list_ll.setVisibility(View.VISIBLE);

                    // Cancel starts hidden and is shown below only while registration is still
                    // open, so a recycled view does not keep it from another row.
                    holder.list_indent_site_cancel.setVisibility(View.GONE);
                    holder.list_indent_site_editor.setVisibility(View.VISIBLE);
                    holder.list_indent_site_cancel.setText("取消活动");
                    holder.list_indent_site_editor.setText("查看订单");


                    // Needs the subSite and all three dates before parsing.
                    if (sites.get(position).getSubSite() != null
                            && !TextUtils.isEmpty(sites.get(position).getSubSite().getRegistrationDeadline())
                            && !TextUtils.isEmpty(sites.get(position).getSubSite().getStartTime())
                            && !TextUtils.isEmpty(sites.get(position).getSubSite().getEndTime())) {

                        // The deadline is parsed with the full date-time pattern and compared with
                        // the current epoch time; for example a deadline tomorrow is later than
                        // now and shows cancel, while one yesterday leaves it hidden.
                        Long time_01 = Time.dateTo(sites.get(position).getSubSite().getRegistrationDeadline(), "yyyy-MM-dd HH:mm:ss");


                        if (time_01 > System.currentTimeMillis()) {
                            //进行中
                            holder.list_indent_site_cancel.setVisibility(View.VISIBLE);
                        } else {
                            holder.list_indent_site_cancel.setVisibility(View.GONE);
                        }
                    }
                    // A missing userInfo blanks the name so the text from a recycled row does not
                    // linger.
                    if (sites.get(position).getUserInfo() != null) {
                        holder.list_indent_site_name.setText(sites.get(position).getUserInfo().getName());
                    } else {
                        holder.list_indent_site_name.setText("");
                    }

                    if (sites.get(position).getSubSite() != null) {
                        if (sites.get(position).getSubSite().getImageList() != null) {
                            if (sites.get(position).getSubSite().getImageList().size() > 0) {
                                // Only the first image of the sub-site list is loaded, with
                                // rounded corners via GlideShow.
                                GlideShow.listRound(sites.get(position).getSubSite().getImageList().get(0), context, holder.list_indent_site_img);
                            }
                        }

                        if (!TextUtils.isEmpty(sites.get(position).getSubSite().getName())) {
                            holder.list_indent_site_car_name.setText(sites.get(position).getSubSite().getName());
                        } else {
                            holder.list_indent_site_car_name.setText("");
                        }
                        holder.list_indent_site_sj.setText("");

                        if (sites.get(position).getSubSite().getRegistrationDeadline() != null) {
                            // This branch tests only for null, while the status checks above and
                            // below also reject empty date strings.
                            holder.list_indent_site_sj.setText("报名截止时间:" + Time.getMMdd(sites.get(position).getSubSite().getRegistrationDeadline(), "yyyy-MM-dd"));
                        } else {
                            holder.list_indent_site_sj.setText("");
                        }
                    }

                    // A missing subSite or maximum is shown as no registrations.
                    if (sites.get(position).getSubSite() == null
                            || sites.get(position).getSubSite().getRegistrationMaximum() == null) {
                        holder.list_indent_site_car_data.setText("已报名0人");
                    } else {
                        // Otherwise the text joins the sub-site maximum and the row's registration
                        // count.
                        holder.list_indent_site_car_data.setText("报名人数" + sites.get(position).getSubSite().getRegistrationMaximum() + "/" + sites.get(position).getCountRegistration() + "人");
                    }

                    // Default status, kept when any of the three dates is missing; the date chain
                    // and then the full check may overwrite it.
                    holder.list_indent_site_type.setText("报名进行中");


                    if (sites.get(position).getSubSite() != null
                            && !TextUtils.isEmpty(sites.get(position).getSubSite().getRegistrationDeadline())
                            && !TextUtils.isEmpty(sites.get(position).getSubSite().getStartTime())
                            && !TextUtils.isEmpty(sites.get(position).getSubSite().getEndTime())) {

                        Long time_01 = Time.dateTo(sites.get(position).getSubSite().getRegistrationDeadline(), "yyyy-MM-dd HH:mm:ss");
                        Long time_02 = Time.dateTo(sites.get(position).getSubSite().getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        Long time_03 = Time.dateTo(sites.get(position).getSubSite().getEndTime(), "yyyy-MM-dd HH:mm:ss");


                        // The checks run in time order, so the first milestone still in the future
                        // wins; for example with the deadline passed, the start in two hours and
                        // the end tomorrow, the text is 报名截止, and once the end passes too it
                        // becomes 活动结束.
                        if (time_01 > System.currentTimeMillis()) {
                            //进行中
                            holder.list_indent_site_type.setText("报名进行中");
                        } else if (time_02 > System.currentTimeMillis()) {
                            //报名截止
                            holder.list_indent_site_type.setText("报名截止");
                        } else if (time_03 > System.currentTimeMillis()) {
                            //活动中
                            holder.list_indent_site_type.setText("活动中");
                        } else {
                            //结束
                            holder.list_indent_site_type.setText("活动结束");
                        }
                    }


                    // A full activity overrides any date status: a count of 20 with a maximum of
                    // 20 shows 报名已满 in blue; equals compares the boxed values, not references, so
                    // large numbers still match.
                    if (sites.get(position).getCountRegistration() != null) {
                        if (sites.get(position).getCountRegistration() > 0) {
                            if (sites.get(position).getSubSite() != null
                                    && sites.get(position).getSubSite().getRegistrationMaximum() != null) {
                                if (sites.get(position).getCountRegistration().equals(sites.get(position).getSubSite().getRegistrationMaximum())) {
                                    //人员已满
                                    holder.list_indent_site_type.setText("报名已满");
                                    holder.list_indent_site_type.setTextColor(context.getResources().getColor(R.color.site_order_list_type_txt_blue));
                                }
                            }
                        }
                    }
                    // Fee fields are blank in this mode.
                    holder.list_indent_site_rmb_type.setText("");
                    holder.list_indent_site_rmb.setText("");

                } else if (type == 1) {
                    // Mode 1: site card without the order strip, showing plate number and order
                    // counts.
                    holder.list_indent_site.setVisibility(View.VISIBLE);
                    holder.list_indent_site_campsite.setVisibility(View.GONE);
                    holder.list_indent_order_list_ll.setVisibility(View.GONE);

                    holder.list_indent_site_cancel.setVisibility(View.GONE);
                    holder.list_indent_site_editor.setVisibility(View.VISIBLE);
                    holder.list_indent_site_editor.setText("查看订单");


                    holder.list_indent_site_rmb_type.setText("");
                    holder.list_indent_site_rmb.setText("");

                    if (sites.get(position).getSubSite() != null) {
                        if (sites.get(position).getSubSite().getImageList() != null) {
                            if (sites.get(position).getSubSite().getImageList().size() > 0) {
                                GlideShow.listRound(sites.get(position).getSubSite().getImageList().get(0), context, holder.list_indent_site_img);
                            }
                        }

                        if (!TextUtils.isEmpty(sites.get(position).getSubSite().getName())) {
                            holder.list_indent_site_car_name.setText(sites.get(position).getSubSite().getName());
                        } else {
                            holder.list_indent_site_car_name.setText("");
                        }

                        // The label is kept even when the plate is empty, so the row still shows
                        // its field name.
                        if (!TextUtils.isEmpty(sites.get(position).getSubSite().getPlateNumber())) {
                            holder.list_indent_site_car_data.setText("车牌号码:" + sites.get(position).getSubSite().getPlateNumber());
                        } else {
                            holder.list_indent_site_car_data.setText("车牌号码:");
                        }

                        // Unfinished and completed counts come from getMap() and are only set when
                        // a sub-site exists.
                        holder.list_indent_site_car_data1.setText("订单：未完成" + sites.get(position).getMap().getCount_unfinished() + "个/完成" + sites.get(position).getMap().getCount_completed() + "个");
                    }


                } else if (type == 2) {
                    // Mode 2: repair order card built from the indentList item at the same
                    // position.
                    holder.list_indent_site.setVisibility(View.VISIBLE);
                    holder.list_indent_site_campsite.setVisibility(View.GONE);
                    holder.list_indent_order_list_ll.setVisibility(View.VISIBLE);

                    holder.list_indent_site_cancel.setVisibility(View.GONE);
                    holder.list_indent_site_editor.setVisibility(View.VISIBLE);
                    holder.list_indent_site_editor.setText("查看订单");
                    if (indentList.getItems().get(position).getImageList() != null) {
                        if (indentList.getItems().get(position).getImageList().size() > 0) {
                            GlideShow.listRound(indentList.getItems().get(position).getImageList().get(0), context, holder.list_indent_site_img);
                        }
                    }
                    // Status text and its styling are handled by OrderUtils from the order item.
                    OrderUtils.setOrderStatus(context, holder.list_indent_site_type, indentList.getItems().get(position));



                    holder.list_indent_site_rmb_type.setText("");
                    holder.list_indent_site_name.setText(indentList.getItems().get(position).getSiteRepairName());
                    holder.list_indent_site_car_name.setText(indentList.getItems().get(position).getDescription());
                    holder.list_indent_site_car_data.setText("车牌号码:" + indentList.getItems().get(position).getUserRvPlateNumber());
                    // The actual amount is turned into an int with intValue, dropping any
                    // fraction, before PayUtils formats it.
                    holder.list_indent_site_rmb.setText("维修总费用¥" + PayUtils.getAmount(indentList.getItems().get(position).getActualAmount().intValue()));


                } else if (type == 3) {
                    // Mode 3: hides the site card and shows the campsite card with name, address
                    // and completed and unfinished counts.
                    holder.list_indent_site.setVisibility(View.GONE);
                    holder.list_indent_site_campsite.setVisibility(View.VISIBLE);

                    // Without a sub-site all three campsite texts are blanked so recycled content
                    // does not show.
                    if (sites.get(position).getSubSite() != null) {
                        holder.list_campsite_name.setText(sites.get(position).getSubSite().getName());
                        holder.list_campsite_data.setText(sites.get(position).getSubSite().getAddress());
                        holder.list_campsite_data_details.setText("已完成：" + sites.get(position).getMap().getCount_completed() + "未完成：" + sites.get(position).getMap().getCount_unfinished());
                    } else {
                        holder.list_campsite_name.setText("");
                        holder.list_campsite_data.setText("");
                        holder.list_campsite_data_details.setText("");
                    }
                    if (sites.get(position).getSubSite() != null) {
                        if (sites.get(position).getSubSite().getImageList() != null) {
                            if (sites.get(position).getSubSite().getImageList().size() > 0) {
                                GlideShow.listRound(sites.get(position).getSubSite().getImageList().get(0), context, holder.list_campsite_img);
                            }
                        }
                    }


                }
                // Listeners are set on every bind; the captured position is the one at bind time,
                // which stays current because every data change in this adapter calls
                // notifyDataSetChanged and rebinds; cancel reports action code 1.
                holder.list_indent_site_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //取消按钮
                        getInfoHint(sgopsHomeAdapter.this).setOnClickListenerPraise(position, 1);
                    }
                });

                // The view-order button reports action code 2 for the same position.
                holder.list_indent_site_editor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //查看订单按钮
                        getInfoHint(sgopsHomeAdapter.this).setOnClickListenerPraise(position, 2);
                    }
                });
                // A tap on the whole card goes to setOnClickListener with only the position.
                holder.list_indent_order_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击事件
                        getInfoHint(sgopsHomeAdapter.this).setOnClickListener(position);
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One layout serves every mode; attachToRoot false lets RecyclerView add the view to the
     * parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_shops_order_list, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Mode 2 counterpart of the footer method: appends the new page's items into the existing
     * indentList items list and rebinds all rows, so indentList must already hold a non-null items
     * list.
     */
    public void AddFooterItem(MyIndentListBean myIndentListBean) {
        this.indentList.getItems().addAll(myIndentListBean.getItems());
        notifyDataSetChanged();
    }

    /**
     * Item 布局
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_indent_order_list;    //订单列表
        RelativeLayout list_indent_site_campsite; //营地，活动
        LinearLayout list_indent_order_list_ll;  //订单
        LinearLayout list_indent_site;  //营地
        TextView list_indent_site_name;  //名称
        TextView list_indent_site_type; //状态
        ImageView list_indent_site_img; //图片
        TextView list_indent_site_car_name;    //名称
        TextView list_indent_site_car_data;     //信息
        TextView list_indent_site_car_data1;     //信息
        TextView list_indent_site_rmb_type;     //费用类型
        TextView list_indent_site_rmb;          //费用
        TextView list_indent_site_sj;           //报名截止时间
        TextView list_indent_site_cancel;       //取消活动
        TextView list_indent_site_editor;       //查看订单


        ImageView list_campsite_img;//营地图片
        TextView list_campsite_name; //营地名称
        TextView list_campsite_data; //营地地址
        TextView list_campsite_data_details;//订单完成情况


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up the views of both card sections once per holder, so binding can toggle and fill
         * either without new lookups.
         */
        private void initView(View view) {
            list_indent_order_list = view.findViewById(R.id.list_indent_order_list);
            list_indent_site_campsite = view.findViewById(R.id.list_indent_site_campsite);
            list_indent_order_list_ll = view.findViewById(R.id.list_indent_order_list_ll);
            list_indent_site = view.findViewById(R.id.list_indent_site);
            list_indent_site_name = view.findViewById(R.id.list_indent_site_name);
            list_indent_site_type = view.findViewById(R.id.list_indent_site_type);
            list_indent_site_img = view.findViewById(R.id.list_indent_site_img);
            list_indent_site_car_name = view.findViewById(R.id.list_indent_site_car_name);
            list_indent_site_car_data = view.findViewById(R.id.list_indent_site_car_data);
            list_indent_site_car_data1 = view.findViewById(R.id.list_indent_site_car_data1);
            list_indent_site_rmb_type = view.findViewById(R.id.list_indent_site_rmb_type);
            list_indent_site_rmb = view.findViewById(R.id.list_indent_site_rmb);
            list_indent_site_sj = view.findViewById(R.id.list_indent_site_sj);
            list_indent_site_cancel = view.findViewById(R.id.list_indent_site_cancel);
            list_indent_site_editor = view.findViewById(R.id.list_indent_site_editor);

            list_campsite_img = view.findViewById(R.id.list_campsite_img);
            list_campsite_name = view.findViewById(R.id.list_campsite_name);
            list_campsite_data = view.findViewById(R.id.list_campsite_data);
            list_campsite_data_details = view.findViewById(R.id.list_campsite_data_details);

        }
    }

    /**
     * Set once by the constructor; every click handler reads it through getInfoHint.
     */
    private InfoHint infoHint;

    /**
     * Static accessor taking the adapter, used by the anonymous listeners to reach the callback.
     */
    public static InfoHint getInfoHint(sgopsHomeAdapter hint) {
        return hint.infoHint;
    }

    //列表点击回调接口
    public interface InfoHint {
        /**
         * Called when a card is tapped, with the position it was bound at.
         */
        void setOnClickListener(int position);

        /**
         * Called when a button is tapped; type is 1 from the cancel button and 2 from the
         * view-order button.
         */
        void setOnClickListenerPraise(int position, int type);
    }
}
