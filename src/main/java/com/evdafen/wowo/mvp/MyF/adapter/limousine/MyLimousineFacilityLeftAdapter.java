/*
 * Shows a list of company names, one row per entry of the bean's data list, and reports which
 * row's name was tapped. The list is read from the bean on every count and bind, and each row's
 * click reports its position to the InfoHint given at construction. The mType value is only stored
 * and returned through its getter and setter.
 */
package com.evdafen.wowo.mvp.MyF.adapter.limousine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;

public class MyLimousineFacilityLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Must be non-null with a non-null data list, because getItemCount and onBindViewHolder call
     * bean.getData() each time. Changes to that list appear only after a notify call.
     */
    private getDevicesCompanysBean bean;
    private InfoHint infoHint;
    private int mType = 0;


    public MyLimousineFacilityLeftAdapter(Context context, getDevicesCompanysBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        // Built once from the constructor's context and reused for every row that is inflated.
        mInflater = LayoutInflater.from(context);

    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets its layout params.
        View v = mInflater.inflate(R.layout.list_my_limousine_facility_left, parent, false);

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The position indexes bean.getData() directly, so row i shows the company name of the
            // i-th entry.
            itemViewHolder.list_my_limousine_facility_left_name.setText(bean.getData().get(position).getCompanyName());
            itemViewHolder.list_my_limousine_facility_left_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when the row was bound, so tapping the third
                    // row passes 2.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty data list gives zero rows.
        return bean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The base implementation returns 0, so every row uses the single item layout.
        return super.getItemViewType(position);
    }

    /**
     * Both add methods only trigger a full rebind through notifyDataSetChanged.
     */
    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object object) {
        notifyDataSetChanged();
    }

    // ItemViewHolder是list_item的holder
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView list_my_limousine_facility_left_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_my_limousine_facility_left_name = (TextView) itemView.findViewById(R.id.list_my_limousine_facility_left_name);
        }
    }

    public interface InfoHint {
        /**
         * Receives the adapter position of the tapped row.
         */
        void setOnClickListener(int ruleid);
    }
}
