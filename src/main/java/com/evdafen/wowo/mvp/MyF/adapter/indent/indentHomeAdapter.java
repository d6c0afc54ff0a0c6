/*
 * Binds one of five order lists into a RecyclerView, chosen by the type fixed at construction: 0
 * reads zlBean, 1 siteBean, 2 activityList, 3 sponsorList and 4 campsiteBean. getItemCount and
 * onBindViewHolder both switch on that same type, so the count and each bound row come from the
 * same source. Every row inflates one shared layout whose sections are shown or hidden per type.
 * The AddFooterItem methods append a further page into the matching source and redraw everything.
 * Taps on a row, its cancel or its details button go back through the InfoHint callback with the
 * row position.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.indent.OrderUtils;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentUserActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.shadowdrawable.ShadowDrawable;

import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * Only the source matching type is read while counting and binding, so the others are not
 * dereferenced by those two methods. The adapter keeps the caller's own list and bean objects, so
 * appends through the AddFooterItem methods change them for the caller too.
 */
public class indentHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MyIndentListBean zlBean;
    private Context context;
    /**
     * Selects the data source and the layout branch, 0 to 4. It is set only in the constructor, so
     * one instance shows one kind of order for its whole life.
     */
    private int type;
    private MyIndentListBean siteBean;
    private List<indentUserActivityOrderHomeBean> activityList;
    private List<indentUserActivityOrderHomeBean> sponsorList;
    private MyIndentListBean campsiteBean;
    private LayoutInflater mInflater;

    /**
     * Receiver of all click events; getInfoHint hands it to the listeners set in onBindViewHolder.
     */
    private InfoHint infoHint;


    /**
     * Callback the host implements to react to taps; positions are the ones captured when the row
     * was bound.
     */
    public interface InfoHint {
        /**
         * Called when the whole card list_indent_order_list is tapped.
         */
        void setOnClickListener(int pos);

        /**
         * Called from the row buttons: type 1 for list_indent_site_cancel, 2 for
         * list_indent_site_editor.
         */
        void setOnClickListenerPraise(int pos, int type);
    }

    public indentHomeAdapter(Context context, int type, MyIndentListBean zlBean, MyIndentListBean siteBean, List<indentUserActivityOrderHomeBean> activityList, List<indentUserActivityOrderHomeBean> sponsorList, MyIndentListBean campsiteBean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.type = type;
        this.zlBean = zlBean;
        this.siteBean = siteBean;
        this.activityList = activityList;
        this.sponsorList = sponsorList;
        this.campsiteBean = campsiteBean;
        this.context = context;
        // The inflater is built once from the context and reused by onCreateViewHolder for every
        // row.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * @param data 数据对象
     */
    public void AddHeaderItem(Object data) {
        notifyDataSetChanged();
    }


    /**
     * @param data 数据对象
     */
    public void AddFooterItem(MyIndentListBean data) {
        // Appends the next page's items after the current ones, then redraws all rows; data and
        // its item list must be non-null or this throws before the redraw. Example: 10 shown plus
        // a page of 10 gives getItemCount 20 when type is 0.
        zlBean.getItems().addAll(data.getItems());
        notifyDataSetChanged();
    }

    public void AddFooterItem2(MyIndentListBean data) {
        // Same paging step for the type 1 source, siteBean.
        siteBean.getItems().addAll(data.getItems());
        notifyDataSetChanged();
    }

    public void AddFooterItem3(List<indentUserActivityOrderHomeBean> data) {
        // Appends straight into the list held for type 2.
        activityList.addAll(data);
        notifyDataSetChanged();
    }

    public void AddFooterItem4(List<indentUserActivityOrderHomeBean> data) {
        // Appends straight into the list held for type 3.
        sponsorList.addAll(data);
        notifyDataSetChanged();
    }

    public void AddFooterItem5(MyIndentListBean data) {
        // Appends the page's items to campsiteBean, the type 4 source.
        campsiteBean.getItems().addAll(data.getItems());
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The row count comes from the source matching type; any value outside 0 to 4 yields 0, so
        // nothing is ever bound.
        if (type == 0) {
            return zlBean.getItems().size();
        } else if (type == 1) {
            return siteBean.getItems().size();
        } else if (type == 2) {
            return activityList.size();
        } else if (type == 3) {
            return sponsorList.size();
        } else if (type == 4) {
            return campsiteBean.getItems().size();
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Keeps the default single view type for every position, so onCreateViewHolder always
        // inflates the same layout and the type branches in onBindViewHolder do all the per-kind
        // work.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ItemViewHolder, so this check passes for every holder
        // made here.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Any exception thrown while filling the row, such as intValue on a null amount, is
            // printed and swallowed; the remaining steps of that bind, including the click
            // listeners at the end, are then skipped.
            try {
                // The card background is rebuilt on every bind with a white fill and a translucent
                // black shadow, each size converted from dp to pixels by DensityUtil.dip2px.
                ShadowDrawable.setShadowDrawable(itemHolder.list_indent_order_list, Color.parseColor("#FFFFFF"),
                        DensityUtil.dip2px(10), Color.parseColor("#66000000"), DensityUtil.dip2px(5),
                        DensityUtil.dip2px(2), DensityUtil.dip2px(2));

                // Rental row: shows ll1 and the list_indent_zl section, and hides the site section
                // and its details button.
                if (type == 0) {
                    itemHolder.list_indent_order_list_ll1.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_order_list_ll2.setVisibility(View.GONE);
                    itemHolder.list_indent_zl.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_site.setVisibility(View.GONE);
                    itemHolder.list_indent_site_editor.setVisibility(View.GONE);
                    // Both dates go through Time.getMMdd with the pattern yyyy-MM-dd to build the
                    // shown text.
                    itemHolder.list_indent_zl_rentDate.setText(Time.getMMdd(zlBean.getItems().get(position).getRentDate(), "yyyy-MM-dd"));
                    // The day count is wrapped as 共N天; a rentDays of 3 shows 共3天.
                    itemHolder.list_indent_zl_t.setText("共" + zlBean.getItems().get(position).getRentDays() + "天");
                    itemHolder.list_indent_zl_returnDate.setText(Time.getMMdd(zlBean.getItems().get(position).getReturnDate(), "yyyy-MM-dd"));
                    // The order amount is narrowed with intValue before PayUtils.getAmount formats
                    // it for display.
                    itemHolder.list_indent_zl_totalFee.setText("" + PayUtils.getAmount(zlBean.getItems().get(position).getRentOrderAmount().intValue()));
                    itemHolder.list_indent_zl_address.setText(zlBean.getItems().get(position).getCity());
                    itemHolder.list_indent_zl_time.setText(zlBean.getItems().get(position).getPrompt());

                    // OrderUtils decides the status text from the whole rental item.
                    OrderUtils.setRVDepositStatus(context, itemHolder.list_indent_zl_status, zlBean.getItems().get(position));

                } else if (type == 1) {
                    // Site repair row: hides the rental section and shows the site section with
                    // its details button labelled 查看详情.
                    itemHolder.list_indent_order_list_ll1.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_order_list_ll2.setVisibility(View.GONE);
                    itemHolder.list_indent_zl.setVisibility(View.GONE);
                    itemHolder.list_indent_site.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_site_editor.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_site_editor.setText("查看详情");
                    // The first image is loaded only when the list exists and is non-empty;
                    // otherwise the ImageView is left as it is.
                    if (siteBean.getItems().get(position).getImageList() != null && siteBean.getItems().get(position).getImageList().size() > 0) {
                        GlideShow.listRound(siteBean.getItems().get(position).getImageList().get(0), context, itemHolder.list_indent_site_img);
                    }
                    OrderUtils.setOrderStatus(context, itemHolder.list_indent_site_type, siteBean.getItems().get(position));
                    // Payment status text is cleared for this type; only the order status set
                    // above is shown.
                    itemHolder.list_indent_site_rmb_type.setText("");
                    itemHolder.list_indent_site_name.setText(siteBean.getItems().get(position).getSiteRepairName());
                    itemHolder.list_indent_site_car_name.setText(siteBean.getItems().get(position).getDescription());
                    // Fixed prefixes label the plate number and the total repair fee; the fee goes
                    // through the same intValue and PayUtils.getAmount path as rental amounts.
                    itemHolder.list_indent_site_car_data.setText("车牌号码:" + siteBean.getItems().get(position).getUserRvPlateNumber());
                    itemHolder.list_indent_site_rmb.setText("维修总费用¥" + PayUtils.getAmount(siteBean.getItems().get(position).getActualAmount().intValue()));
                } else if (type == 2) {//活动
                    // Activity row reuses the type 1 site section, filled from the nested user
                    // info, activity, sponsor and registration objects, each checked for null
                    // before use.
                    itemHolder.list_indent_order_list_ll1.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_order_list_ll2.setVisibility(View.GONE);
                    itemHolder.list_indent_zl.setVisibility(View.GONE);
                    itemHolder.list_indent_site.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_site_editor.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_site_editor.setText("查看详情");
                    // Missing user info clears the name, so the row shows no text rather than a
                    // previous value.
                    if (activityList.get(position).getUserInfo() != null) {
                        itemHolder.list_indent_site_name.setText(activityList.get(position).getUserInfo().getName());
                    } else {
                        itemHolder.list_indent_site_name.setText("");
                    }
                    // When the activity is null, the image, name and deadline fields are not
                    // written at all.
                    if (activityList.get(position).getActivity() != null) {
                        if (activityList.get(position).getActivity().getImageList() != null && activityList.get(position).getActivity().getImageList().size() > 0) {
                            GlideShow.listRound(activityList.get(position).getActivity().getImageList().get(0), context, itemHolder.list_indent_site_img);
                        }
                        // TextUtils.isEmpty treats both a null and an empty name as missing and
                        // clears the field.
                        if (!TextUtils.isEmpty(activityList.get(position).getActivity().getName())) {
                            itemHolder.list_indent_site_car_name.setText(activityList.get(position).getActivity().getName());
                        } else {
                            itemHolder.list_indent_site_car_name.setText("");
                        }

                        // The deadline shows with a 报名截止时间 prefix after the same date conversion;
                        // a null deadline clears the field.
                        if (activityList.get(position).getActivity().getRegistrationDeadline() != null) {
                            itemHolder.list_indent_site_sj.setText("报名截止时间:" + Time.getMMdd(activityList.get(position).getActivity().getRegistrationDeadline(), "yyyy-MM-dd"));
                        } else {
                            itemHolder.list_indent_site_sj.setText("");
                        }

                    }
                    // Here the car data field carries sponsorship: the sponsor's actual amount
                    // when a sponsor exists, or 暂无赞助 when none does.
                    if (activityList.get(position).getSponsor() != null) {
                        itemHolder.list_indent_site_car_data.setText("赞助¥" + PayUtils.getAmount(activityList.get(position).getSponsor().getActualAmount().intValue()));
                    } else {
                        itemHolder.list_indent_site_car_data.setText("暂无赞助");
                    }
                    // Status, pay status and paid amount are set only when a registration exists.
                    // Otherwise they are cleared.
                    if (activityList.get(position).getRegistration() != null) {
                        OrderUtils.setOrderStatusStr(context, itemHolder.list_indent_site_type, activityList.get(position).getRegistration());
                        OrderUtils.setPayStatusStr(context, itemHolder.list_indent_site_rmb_type, activityList.get(position).getRegistration());
                        itemHolder.list_indent_site_rmb.setText("实际支付¥" + PayUtils.getAmount(activityList.get(position).getRegistration().getActualAmount().intValue()));

                    } else {
                        itemHolder.list_indent_site_type.setText("");
                        itemHolder.list_indent_site_rmb_type.setText("");
                        itemHolder.list_indent_site_rmb.setText("");
                    }


                } else if (type == 3) {//赞助
                    // Sponsor row: the cancel button starts INVISIBLE, keeping its space, and the
                    // audit status below decides whether it shows.
                    itemHolder.list_indent_order_list_ll1.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_order_list_ll2.setVisibility(View.GONE);
                    itemHolder.list_indent_zl.setVisibility(View.GONE);
                    itemHolder.list_indent_site.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_site_cancel.setVisibility(View.INVISIBLE);
                    itemHolder.list_indent_site_editor.setVisibility(View.VISIBLE);
                    itemHolder.list_indent_site_editor.setText("查看详情");
                    // Name, image and title follow the same null rules as the activity row.
                    if (sponsorList.get(position).getUserInfo() != null) {
                        itemHolder.list_indent_site_name.setText(sponsorList.get(position).getUserInfo().getName());
                    } else {
                        itemHolder.list_indent_site_name.setText("");
                    }
                    if (sponsorList.get(position).getActivity() != null) {
                        if (sponsorList.get(position).getActivity().getImageList() != null && sponsorList.get(position).getActivity().getImageList().size() > 0) {
                            GlideShow.listRound(sponsorList.get(position).getActivity().getImageList().get(0), context, itemHolder.list_indent_site_img);
                        }
                        if (!TextUtils.isEmpty(sponsorList.get(position).getActivity().getName())) {
                            itemHolder.list_indent_site_car_name.setText(sponsorList.get(position).getActivity().getName());
                        } else {
                            itemHolder.list_indent_site_car_name.setText("");
                        }
                    }
                    // Audit status 0 offers cancel. 1 and 2 show the sponsor's confirmed or
                    // refused state in the time field. For 0 that field is cleared.
                    if (sponsorList.get(position).getSponsor() != null) {
                        // Audit status values other than 0, 1 or 2 leave the cancel button
                        // INVISIBLE and the time field untouched.
                        if (sponsorList.get(position).getSponsor().getAuditStatus() == 0) {
                            itemHolder.list_indent_site_cancel.setVisibility(View.VISIBLE);
                            itemHolder.list_indent_site_sj.setText("");
                        } else if (sponsorList.get(position).getSponsor().getAuditStatus() == 1) {
                            itemHolder.list_indent_site_cancel.setVisibility(View.GONE);
                            itemHolder.list_indent_site_sj.setText("发起人确认");
                        } else if (sponsorList.get(position).getSponsor().getAuditStatus() == 2) {
                            itemHolder.list_indent_site_cancel.setVisibility(View.GONE);
                            itemHolder.list_indent_site_sj.setText("发起人拒绝");
                        }
                        // The car data field is cleared in both the sponsor and no-sponsor
                        // branches; status, pay status and amount come from the sponsor object
                        // itself.
                        itemHolder.list_indent_site_car_data.setText("");
                        OrderUtils.setOrderStatusStr(context, itemHolder.list_indent_site_type, sponsorList.get(position).getSponsor());
                        OrderUtils.setPayStatusStr(context, itemHolder.list_indent_site_rmb_type, sponsorList.get(position).getSponsor());
                        itemHolder.list_indent_site_rmb.setText("实际支付¥" + PayUtils.getAmount(sponsorList.get(position).getSponsor().getActualAmount().intValue()));
                    } else {
                        itemHolder.list_indent_site_car_data.setText("");
                    }


                } else if (type == 4) {//营地
                    // Campsite row swaps sections: ll1 with the rental and site parts is hidden
                    // and ll2 is shown.
                    itemHolder.list_indent_zl.setVisibility(View.GONE);
                    itemHolder.list_indent_site.setVisibility(View.GONE);
                    itemHolder.list_indent_site_editor.setVisibility(View.GONE);
                    itemHolder.list_indent_order_list_ll1.setVisibility(View.GONE);
                    itemHolder.list_indent_order_list_ll2.setVisibility(View.VISIBLE);

                    // The type label is fixed as 营地营位 and the status text comes from
                    // OrderUtils.setCampsiteBuyOrderStatus.
                    itemHolder.campsite_order_type_name.setText("营地营位");
                    OrderUtils.setCampsiteBuyOrderStatus(context, itemHolder.campsite_order_type, campsiteBean.getItems().get(position));
                    // The three pitch counts are each shown with their own fixed prefix.
                    itemHolder.campsite_order_number1.setText("房车营位：" + campsiteBean.getItems().get(position).getParkingSpaceNum());
                    itemHolder.campsite_order_number2.setText("托挂营位：" + campsiteBean.getItems().get(position).getTrailerSpaceNum());
                    itemHolder.campsite_order_number3.setText("帐篷营位：" + campsiteBean.getItems().get(position).getTentSpaceNum());
                    // The amount follows the same intValue and PayUtils.getAmount path as the
                    // rental row.
                    itemHolder.campsite_order_rmb.setText("" + PayUtils.getAmount(campsiteBean.getItems().get(position).getRentOrderAmount().intValue()));


                    // Check-in and check-out dates use the 入店 and 离店 prefixes after Time.getMMdd
                    // conversion.
                    itemHolder.campsite_order_timeStart.setText("入店：" + Time.getMMdd(campsiteBean.getItems().get(position).getRentDate(), "yyyy-MM-dd"));
                    itemHolder.campsite_order_timeEnd.setText("离店：" + Time.getMMdd(campsiteBean.getItems().get(position).getReturnDate(), "yyyy-MM-dd"));

                    // The creation time is shown as the item returns it, without going through
                    // Time.getMMdd.
                    itemHolder.campsite_order_time.setText(campsiteBean.getItems().get(position).getCreateTime());


                }


                // The three listeners are set on every bind for every type and capture this bind's
                // position, so a tap reports the position the row had when it was last bound. The
                // cancel tap reports code 1.
                itemHolder.list_indent_site_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getInfoHint(indentHomeAdapter.this).setOnClickListenerPraise(position, 1);
                    }
                });

                // The details button reports code 2 through the same callback.
                itemHolder.list_indent_site_editor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getInfoHint(indentHomeAdapter.this).setOnClickListenerPraise(position, 2);
                    }
                });
                // A tap anywhere on the card reports only the position.
                itemHolder.list_indent_order_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getInfoHint(indentHomeAdapter.this).setOnClickListener(position);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates list_indent_order_list against the parent without attaching it, as
        // RecyclerView requires; viewType is ignored because only one type exists.
        View view = mInflater.inflate(R.layout.list_indent_order_list, parent, false);
        return new indentHomeAdapter.ItemViewHolder(view);
    }

    /**
     * Holds every view of the shared layout, looked up once by id, so binding any type only sets
     * visibility, text and images.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        //ll
        LinearLayout list_indent_order_list;
        LinearLayout list_indent_zl;//租赁

        /**
         * Outer containers: types 0 to 3 show ll1 and hide ll2, type 4 does the reverse.
         */
        LinearLayout list_indent_order_list_ll1;
        LinearLayout list_indent_order_list_ll2;

        //数据
        TextView list_indent_zl_rentDate, list_indent_zl_t, list_indent_zl_returnDate, list_indent_zl_totalFee, list_indent_zl_address, list_indent_zl_time, list_indent_zl_status;


        /********************** 以下布局 */
        LinearLayout list_indent_site;//场地维修，活动，赞助

        //数据
        TextView list_indent_site_name;//title_name
        TextView list_indent_site_type;//订单状态
        ImageView list_indent_site_img;//图片
        TextView list_indent_site_car_name;//名称
        TextView list_indent_site_car_data;//车牌号或赞助信息
        TextView list_indent_site_rmb_type;//支付状态
        TextView list_indent_site_rmb;//钱
        TextView list_indent_site_sj;//时间
        /**
         * Made visible only for sponsor rows whose audit status is 0; tapping it reports code 1.
         */
        TextView list_indent_site_cancel;
        /**
         * Labelled 查看详情 and shown for types 1 to 3, hidden for 0 and 4; tapping it reports code 2.
         */
        TextView list_indent_site_editor;

        /*************** 以下营地布局 ******/
        ImageView campsite_order_ic;
        /**
         * Campsite section views, written only by the type 4 branch.
         */
        TextView campsite_order_type_name, campsite_order_type;
        TextView campsite_order_number1, campsite_order_number2, campsite_order_number3;
        TextView campsite_order_rmb;
        TextView campsite_order_timeStart, campsite_order_timeEnd;
        TextView campsite_order_time;
        TextView campsite_order_btn;


        /**
         * Views are looked up here once when the holder is created, not on each bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        /**
         * Each field maps to the id of the same name in the inflated layout; findViewById returns
         * null for an id it cannot find, leaving that field null.
         */
        private void initView(View view) {
            list_indent_order_list = view.findViewById(R.id.list_indent_order_list);
            list_indent_zl = view.findViewById(R.id.list_indent_zl);//租赁
            list_indent_order_list_ll1 = view.findViewById(R.id.list_indent_order_list_ll1);
            list_indent_order_list_ll2 = view.findViewById(R.id.list_indent_order_list_ll2);


            list_indent_zl_rentDate = view.findViewById(R.id.list_indent_zl_rentDate);
            list_indent_zl_t = view.findViewById(R.id.list_indent_zl_t);
            list_indent_zl_returnDate = view.findViewById(R.id.list_indent_zl_returnDate);
            list_indent_zl_totalFee = view.findViewById(R.id.list_indent_zl_totalFee);
            list_indent_zl_address = view.findViewById(R.id.list_indent_zl_address);
            list_indent_zl_time = view.findViewById(R.id.list_indent_zl_time);
            list_indent_zl_status = view.findViewById(R.id.list_indent_zl_status);

            /********************** 以下布局 */
            list_indent_site = view.findViewById(R.id.list_indent_site);//场地维修，活动，赞助
            list_indent_site_name = view.findViewById(R.id.list_indent_site_name);
            list_indent_site_type = view.findViewById(R.id.list_indent_site_type);
            list_indent_site_img = view.findViewById(R.id.list_indent_site_img);
            list_indent_site_car_name = view.findViewById(R.id.list_indent_site_car_name);
            list_indent_site_car_data = view.findViewById(R.id.list_indent_site_car_data);
            list_indent_site_rmb_type = view.findViewById(R.id.list_indent_site_rmb_type);
            list_indent_site_rmb = view.findViewById(R.id.list_indent_site_rmb);
            list_indent_site_sj = view.findViewById(R.id.list_indent_site_sj);
            list_indent_site_cancel = view.findViewById(R.id.list_indent_site_cancel);
            list_indent_site_editor = view.findViewById(R.id.list_indent_site_editor);

            /*************** 以下营地布局 ******/
            campsite_order_ic = (ImageView) view.findViewById(R.id.campsite_order_ic);
            campsite_order_type_name = (TextView) view.findViewById(R.id.campsite_order_type_name);
            campsite_order_type = (TextView) view.findViewById(R.id.campsite_order_type);

            campsite_order_number1 = (TextView) view.findViewById(R.id.campsite_order_number1);
            campsite_order_number2 = (TextView) view.findViewById(R.id.campsite_order_number2);
            campsite_order_number3 = (TextView) view.findViewById(R.id.campsite_order_number3);
            campsite_order_rmb = (TextView) view.findViewById(R.id.campsite_order_rmb);
            campsite_order_timeStart = (TextView) view.findViewById(R.id.campsite_order_timeStart);
            campsite_order_timeEnd = (TextView) view.findViewById(R.id.campsite_order_timeEnd);
            campsite_order_time = (TextView) view.findViewById(R.id.campsite_order_time);
            campsite_order_btn = (TextView) view.findViewById(R.id.campsite_order_btn);
        }

    }


    /**
     * Maps an order status code to its display text: 0 打开, 1 取消, 2 关闭, 3 完成. Any other code, such
     * as 4 or -1, falls through the switch and returns the empty string.
     */
    public static String indentRentingStatus(int activityOrderStatus) {
        String statusStr = "";
        switch (activityOrderStatus) {
            case 0:
                statusStr = "打开";
                break;
            case 1:
                statusStr = "取消";
                break;
            case 2:
                statusStr = "关闭";
                break;
            case 3:
                statusStr = "完成";
                break;
        }
        return statusStr;
    }

    /**
     * Static accessor the row listeners use to reach the callback given to the constructor; it is
     * read at tap time, not at bind time.
     */
    public static indentHomeAdapter.InfoHint getInfoHint(indentHomeAdapter adapter) {
        return adapter.infoHint;
    }
}
