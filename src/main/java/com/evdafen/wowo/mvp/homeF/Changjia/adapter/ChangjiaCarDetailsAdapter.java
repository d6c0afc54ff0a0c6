/*
 * Lists a vehicle's optional parts, taken from bean's rvOptional list, as rows with a name, a ¥
 * price and a checkbox. Each row's checked state lives in the caller's lists at the same index.
 * Toggling a box writes that index and calls setOnClickListenerCount, so the host can recount from
 * lists. lists must hold at least as many entries as rvOptional, because each bound position
 * indexes both.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.List;

public class ChangjiaCarDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private InfoHint infoHint;
    private boolean isCompile = false;
    /**
     * The checkbox state for each row, parallel to rvOptional by index. The adapter writes into
     * the caller's list rather than keeping its own.
     */
    private List<Boolean> lists;
    private ChangjiaCarDetailsBean bean;

    private LayoutInflater mInflater;


    private Context context;

    /**
     * Host callbacks. Only setOnClickListenerCount is called here, after every checkbox change.
     */
    public interface InfoHint {
        void setOnClickListener(int iData);

        void setOnClickListenerCount();
    }


    public ChangjiaCarDetailsAdapter(Context context, ChangjiaCarDetailsBean bean, List<Boolean> lists, InfoHint iData) {
        this.infoHint = iData;
        this.bean = bean;
        this.lists = lists;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = mInflater.inflate(R.layout.list_changjiacar_parts, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder mHolder = ((ItemViewHolder) holder);

            // The name and the price both come from the same rvOptional entry. The price is the
            // entry's remark with "¥" put in front.
            mHolder.list_changjiacar_parts_name.setText(bean.getMfrsRvInformation().getRvOptional().get(position).getRvName());
            mHolder.list_changjiacar_parts_rmb.setText("¥" + bean.getMfrsRvInformation().getRvOptional().get(position).getRemark());

            // The old listener is cleared before the checkbox is set from lists, so restoring the
            // state of a recycled row does not write into another position.
            mHolder.list_changjiacar_parts_cb.setOnCheckedChangeListener(null);
            // Boolean.TRUE.equals treats a null entry as unchecked instead of failing on unboxing.
            mHolder.list_changjiacar_parts_cb.setChecked(Boolean.TRUE.equals(lists.get(position)));
            mHolder.list_changjiacar_parts_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    ToastUtil.setToast("asa=" + isChecked);
                    // Stores the new state at this row's bound position, then lets the host react
                    // to the changed list.
                    lists.set(position, isChecked);
                    infoHint.setOnClickListenerCount();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows rvOptional, not lists.
        return bean.getMfrsRvInformation().getRvOptional().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Redraws every row from the current bean and lists. The passed item is not read.
     */
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(attentionBean items) {
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per holder so binding only sets their contents.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout list_changjiacar_parts;
        TextView list_changjiacar_parts_name;
        TextView list_changjiacar_parts_rmb;
        CheckBox list_changjiacar_parts_cb;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_changjiacar_parts = (RelativeLayout) itemView.findViewById(R.id.list_changjiacar_parts);
            list_changjiacar_parts_name = (TextView) itemView.findViewById(R.id.list_changjiacar_parts_name);
            list_changjiacar_parts_rmb = (TextView) itemView.findViewById(R.id.list_changjiacar_parts_rmb);
            list_changjiacar_parts_cb = (CheckBox) itemView.findViewById(R.id.list_changjiacar_parts_cb);
        }

    }

}
