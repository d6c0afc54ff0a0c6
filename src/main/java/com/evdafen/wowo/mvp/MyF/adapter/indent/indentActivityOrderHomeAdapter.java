/*
 * Lists orders or activity enrolments in a RecyclerView from one bean that holds both an item list
 * and a sub-site list, with its orleType deciding which list feeds the rows. Types 1 and 2 draw
 * order rows from getItems, and type 2 also shows the demand text; type 3 draws activity rows from
 * getVoSites and their sub-sites. getItemCount, AddFooterItem and onBindViewHolder each branch on
 * the same orleType, so they must agree on which list is live. The static helpers turn numeric
 * codes and date strings into the Chinese labels the rows show, and taps report the row position
 * to InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("NotifyDataSetChanged")
public class indentActivityOrderHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Single bean whose orleType, read on every count, append and bind, selects the list the
     * adapter works on; it is only assigned in the constructor.
     */
    private indentActivityOrderHomeBean bean;
    private Context context;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    public indentActivityOrderHomeAdapter(Context context, indentActivityOrderHomeBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Host callback; both the row container and its details view report the same adapter position
     * through setOnClickListener.
     */
    public interface InfoHint {
        void setOnClickListener(int Position);//点击事件item

        void setOnClickListenerPraise(int Position, int view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void AddHeaderItem(Object headerBean) {

        notifyDataSetChanged();
    }

    /**
     * Appends the next page to whichever list the current orleType uses, taking the matching list
     * from the incoming bean and ignoring the other one, then rebinds every row.
     */
    public void AddFooterItem(indentActivityOrderHomeBean indentBean) {
        if (bean.getOrleType() == 3) {
            bean.getVoSites().addAll(indentBean.getVoSites());
        } else {
            bean.getItems().addAll(indentBean.getItems());
        }
        notifyDataSetChanged();
    }

    /**
     * Type 3 counts sub-sites; any other type, including values outside 1 to 3, counts items.
     */
    @Override
    public int getItemCount() {
        if (bean.getOrleType() == 3) {
            return bean.getVoSites().size();
        }
        return bean.getItems().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Any failure while binding, such as a missing sub-site, is caught and printed, leaving
            // that row partly filled.
            try {
                // Type 1 hides the demand view because its rows carry no demand text; since views
                // are recycled, each branch sets that visibility itself.
                if (bean.getOrleType() == 1) {
                    holder1.list_activity_order_data.setVisibility(View.GONE);
                    holder1.list_activity_order_top.setText(bean.getItems().get(position).getOrderSn());
                    holder1.list_activity_order_time.setText(bean.getItems().get(position).getCreateTime());
                    holder1.list_activity_order_order_status.setText(getOrderStatus(bean.getItems().get(position).getOrderStatus()));
                    holder1.list_activity_order_audit_status.setText(getAuditStatus(bean.getItems().get(position).getAuditStatus()));
                    holder1.list_activity_order_pay_status.setText(getPayStatus(bean.getItems().get(position).getPayStatus()));
                } else if (bean.getOrleType() == 2) {
                    holder1.list_activity_order_data.setVisibility(View.VISIBLE);
                    holder1.list_activity_order_top.setText(bean.getItems().get(position).getOrderSn());
                    holder1.list_activity_order_time.setText(bean.getItems().get(position).getCreateTime());
                    holder1.list_activity_order_order_status.setText(getOrderStatus(bean.getItems().get(position).getOrderStatus()));
                    holder1.list_activity_order_audit_status.setText(getAuditStatus(bean.getItems().get(position).getAuditStatus()));
                    holder1.list_activity_order_pay_status.setText(getPayStatus(bean.getItems().get(position).getPayStatus()));
                    holder1.list_activity_order_data.setText(bean.getItems().get(position).getDemand());
                } else if (bean.getOrleType() == 3) {
                    holder1.list_activity_order_data.setVisibility(View.GONE);
                    //所有活动
                    holder1.list_activity_order_top.setText(bean.getVoSites().get(position).getSubSite().getName());
                    holder1.list_activity_order_time.setText(bean.getVoSites().get(position).getSubSite().getCreateTime());
                    holder1.list_activity_order_order_status.setText(getActivityStatus(bean.getVoSites().get(position).getSubSite()));
                    //报名状态
                    holder1.list_activity_order_audit_status.setText(getStatus(bean.getVoSites().get(position).getSubSite().getStatus()));
                    holder1.list_activity_order_pay_status.setText("描述：" + bean.getVoSites().get(position).getSubSite().getDescription());
                }

                // For an orleType outside 1 to 3 no text is set, but the listeners are still
                // attached; both capture the bound position, which stays current because data
                // changes rebind all rows.
                holder1.list_indent_activity_order_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        infoHint.setOnClickListener(position);
                    }
                });
                holder1.list_activity_order_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        infoHint.setOnClickListener(position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Static accessor returning the callback a given adapter was built with.
     */
    public static InfoHint getInfoHint(indentActivityOrderHomeAdapter Adapter) {
        return Adapter.infoHint;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_indent_activity_order_home, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Enrolment review label: 1 passed, 2 rejected, anything else (null too) unreviewed.
     */
    public static String getStatus(Integer i) {
        String s = "未审核";
        switch (i == null ? 0 : i) {
            case 2:
                s = "未通过";
                break;
            case 1:
                s = "通过";
                break;
        }
        return s;
    }

    /**
     * Review label for order rows: 1 passed, 2 rejected, any other code unreviewed.
     */
    public static String getAuditStatus(Integer i) {
        String s = "未审核";
        switch (i) {
            case 2:
                s = "审核未通过";
                break;
            case 1:
                s = "审核通过";
                break;
        }
        return s;
    }

    /**
     * Order state label: 1 cancelled, 2 closed, 3 finished, any other value open.
     */
    public static String getOrderStatus(int i) {
        String s = "打开";
        switch (i) {
            case 3:
                s = "完成";
                break;
            case 2:
                s = "关闭";
                break;
            case 1:
                s = "取消";
                break;
        }
        return s;
    }

    /**
     * Payment label: 1 paying, 2 paid, 3 failed, 4 refunding, 5 refunded, 6 settled, any other
     * code unpaid.
     */
    public static String getPayStatus(Integer i) {
        String s = "未支付";
        switch (i) {
            case 6:
                s = "已结算";
                break;
            case 5:
                s = "已退款";
                break;
            case 4:
                s = "退款中";
                break;
            case 3:
                s = "支付失败";
                break;
            case 2:
                s = "支付成功";
                break;
            case 1:
                s = "正在支付";
                break;
        }
        return s;
    }

    /**
     * Derives the activity phase from the hidden flag and three time strings compared with the
     * current time. A hidden sub-site is cancelled whatever its dates. Otherwise it is not started
     * before the registration deadline or before the start, running before the end, and finished
     * afterwards. For example, when now falls after the deadline but before the start, the second
     * check returns not started.
     */
    public static String getActivityStatus(VOSite.SubSiteBean beanO) {
        //判断邀约状态
        if (beanO.getIsHide()) {
            return "已取消";
        }
        //当前时间
        long time = Calendar.getInstance().getTime().getTime();//取得当前时间
        // A time that fails to parse becomes 0, so that boundary counts as already passed and the
        // check falls through to the next one; if all three fail, the result is finished.
        long EnrollmentTime = getTimeTo(beanO.getRegistrationDeadline(),"yyyy-MM-dd HH:mm:ss");
        long startTime = getTimeTo(beanO.getStartTime(),"yyyy-MM-dd HH:mm:ss");
        long endTime = getTimeTo(beanO.getEndTime(),"yyyy-MM-dd HH:mm:ss");
        if (time < EnrollmentTime) {
            return "未开始";
        } else if (time < startTime) {
            return "未开始";
        }else if (time < endTime){
            return "进行中";
        }
        return "已完成";
    }

    /**
     * Parses a date string with the given pattern into epoch milliseconds, building a new
     * SimpleDateFormat on each call, and returns 0 when parsing throws ParseException.
     */
    private static long getTimeTo(String Time,String format) {
        long To_time = 0;
        //设置格式
        SimpleDateFormat myFmt2 = new SimpleDateFormat(format);
        try {//将时间字符串转化为时间
            To_time = myFmt2.parse(Time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return To_time;
    }

    /**
     * Holds the six text views and two containers of one row, looked up once in initView so that
     * binding only sets text, visibility and listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView list_activity_order_top, list_activity_order_time,
                list_activity_order_order_status,
                list_activity_order_audit_status,
                list_activity_order_pay_status,
                list_activity_order_data;
        LinearLayout list_indent_activity_order_home, list_activity_order_details;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            list_indent_activity_order_home = view.findViewById(R.id.list_indent_activity_order_home);
            list_activity_order_top = view.findViewById(R.id.list_activity_order_top);
            list_activity_order_time = view.findViewById(R.id.list_activity_order_time);
            list_activity_order_order_status = view.findViewById(R.id.list_activity_order_order_status);
            list_activity_order_audit_status = view.findViewById(R.id.list_activity_order_audit_status);
            list_activity_order_pay_status = view.findViewById(R.id.list_activity_order_pay_status);
            list_activity_order_data = view.findViewById(R.id.list_activity_order_data);
            list_activity_order_details = view.findViewById(R.id.list_activity_order_details);
        }
    }
}
