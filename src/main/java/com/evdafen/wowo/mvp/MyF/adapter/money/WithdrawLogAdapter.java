/*
 * Lists withdrawal log entries through the library BaseAdapter, whose dataList holds the rows.
 * Each row is an ActivityForumItemBinding wrapped in a BaseViewHolder. Binding formats the three
 * amounts with PayUtils.getAmount and turns the numeric audit, pay-type and withdraw-status codes
 * into Chinese labels through public static helpers that other code can also call. AddFooterItem
 * appends a page to dataList and redraws. The click listener passed to the constructor is kept in
 * a field.
 */
package com.evdafen.wowo.mvp.MyF.adapter.money;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.databinding.ActivityForumItemBinding;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawLogBean;
import com.evdafen.wowo.mvvm.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class WithdrawLogAdapter extends BaseAdapter<WithdrawLogBean> {
    private View.OnClickListener onClickListener;

    public WithdrawLogAdapter(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    public void AddFooterItem(List<WithdrawLogBean> userGroupListBeans) {
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        dataList.addAll((ArrayList<WithdrawLogBean>) userGroupListBeans);
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates a fresh binding for each holder, with attachToRoot false so that RecyclerView
        // attaches the row.
        return new BaseViewHolder(ActivityForumItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindMyViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from getViewHolder, which always wraps this
        // binding type.
        ActivityForumItemBinding binding = (ActivityForumItemBinding) ((BaseViewHolder) holder).binding;
        WithdrawLogBean bean = dataList.get(position);
        binding.withdrawAuditStatus.setText("审核状态:" + getAuditStatus(bean.getAuditStatus()));
        binding.withdrawOrderAmount.setText("订单提现金额:¥" + PayUtils.getAmount(bean.getOrderAmount()));
        binding.withdrawActualAmount.setText("实际提现金额:¥" + PayUtils.getAmount(bean.getActualAmount()));
        binding.withdrawServiceAmount.setText("服务费:¥" + PayUtils.getAmount(bean.getServiceAmount()));
        binding.withdrawType.setText("支付方式:" + setPayType(bean.getType()));
        binding.withdrawWithdrawStatus.setText("支付状态:" + getPayStatus(bean.getWithdrawStatus()));
        binding.withdrawCreateTime.setText(bean.getCreateTime());
    }

    /**
     * Status 1 reads as success and 2 as cancelled; any other code, 0 included, reads as not
     * withdrawn. The switch unboxes its Integer argument, so null throws NullPointerException.
     */
    public static String getPayStatus(Integer withdrawStatus) {
        switch (withdrawStatus) {
            case 1:
                return "提现成功";

            case 2:
                return "提现取消";

            default:
                return "未提现";
        }
    }

    /**
     * Type 2 gives WeChat and 3 gives Alipay; every other type falls back to the generic
     * third-party label.
     */
    public static String setPayType(int type) {
        switch (type) {
            case 2:
                return "微信";
            case 3:
                return "支付宝";
            default:
                return "第三方支付";
        }
    }

    /**
     * 1 means approved and 2 means rejected; any other value reads as not yet audited. As with
     * getPayStatus, a null argument throws when it is unboxed.
     */
    public static String getAuditStatus(Integer auditStatus) {
        switch (auditStatus) {
            case 1:
                return "审核通过";

            case 2:
                return "审核未通过";
            default:
                return  "未审核";
        }
    }
    /**
     * Codes 1 to 4 give cancelled, closed, completed and frozen; any other code, 0 included, reads
     * as open.
     */
    public static String getOrderStatus(int status) {
        switch (status) {
            case 1:
                return "取消";
            case 2:
                return "关闭";
            case 3:
                return "完成";
            case 4:
                return "冻结";
            default:
                return "打开";
        }
    }

    /**
     * Unboxes safely by treating null as 0.
     */
    private int getAnInt(Integer integer) {
        return integer == null ? 0 : integer;
    }

}
