/*
 * Lists report choices in a RecyclerView, with one CheckBox per ReportSiteListBean labelled with
 * its content. Ticking or clearing a box calls setIsSelected on the bean at the bound position, so
 * the chosen items are read back from the list passed in or from getBean. The InfoHint passed to
 * the constructor is only stored.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.ReportSiteListBean;

import java.util.List;

public class ReportSiteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ReportSiteListBean> bean;
    private Context context;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    /**
     * Static accessor the row listener uses to reach the current list, so a list swapped in by
     * setBean is the one written to.
     */
    public static List getBeanList(ReportSiteListAdapter listAdapter) {
        return listAdapter.bean;
    }

    public ReportSiteListAdapter(Context context, List<ReportSiteListBean> mData, InfoHint mInfoHint) {
        this.infoHint = mInfoHint;
        this.bean = mData;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout. Passing the parent with false applies its layout params
        // without attaching the view.
        View view = mInflater.inflate(R.layout.list_comment_ll, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void AddHeaderItem(Object object) {
    }

    public void AddFooterItem(Object object) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only ItemViewHolder rows are bound, and onCreateViewHolder makes no other kind.
        if (holder instanceof ItemViewHolder) {
            try {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.w_cb_report.setText(bean.get(position).getContent());
                itemViewHolder.w_cb_report.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // The position is the one captured when this row was bound.
                        if (isChecked)
                            ((ReportSiteListBean) getBeanList(ReportSiteListAdapter.this).get(position)).setIsSelected(true);
                        else
                            ((ReportSiteListBean) getBeanList(ReportSiteListAdapter.this).get(position)).setIsSelected(false);
                    }
                });
            } catch (Exception e) {
                // Any exception while binding, such as a position past the end of the list, is
                // printed and the row stays as it was.
                e.printStackTrace();
            }
        }
    }

    public List<ReportSiteListBean> getBean() {
        return bean;
    }

    /**
     * Swaps the list without notifying, so the RecyclerView shows the new data only after the
     * caller calls a notify method.
     */
    public void setBean(List<ReportSiteListBean> bean) {
        this.bean = bean;
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty one shows no rows.
        return bean.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox w_cb_report;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            w_cb_report = (CheckBox) view.findViewById(R.id.w_cb_report);
        }
    }
}
