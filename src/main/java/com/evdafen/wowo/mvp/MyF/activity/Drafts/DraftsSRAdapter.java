/*
 * Binds each DraftsBean in the list it is given to a list_drafts row, showing its description,
 * formatted time and address, and reports row taps by position through InfoHint. It keeps the
 * caller's list rather than a copy, so the owner's removals change getItemCount and what is bound.
 */
package com.evdafen.wowo.mvp.MyF.activity.Drafts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.DraftsBean;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.Time;

import java.util.List;

/**
 * 草稿箱列表
 */
public class DraftsSRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<DraftsBean> bean;
    private LayoutInflater mInflater;

    private InfoHint infoHint;

    /**
     * The list is stored as given, so the caller must notify this adapter after changing it.
     */
    public DraftsSRAdapter(Context context, List<DraftsBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only setOnClickListener is called by this adapter, from a row tap. setOnClickListener01 is
     * never called here.
     */
    public interface InfoHint {
        void setOnClickListener(int position);
        void setOnClickListener01(int position);
    }

    /**
     * The item argument is not stored; the call only triggers a full rebind of the current list.
     * AddFooterItem below behaves the same way.
     */
    public void AddHeaderItem(Object item) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object firstMessage) {
        notifyDataSetChanged();
    }

    /**
     * The default type is returned for every position, so all rows use the single ItemViewHolder
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder as an ItemViewHolder, so this check always
        // passes for holders created here.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).drafts_description.setText(bean.get(position).getDescription());
            // The raw stored time string is formatted only when present. A null time leaves
            // drafts_time untouched.
            if (bean.get(position).getTime() != null)
                ((ItemViewHolder) holder).drafts_time.setText(Time.stampToDateyyyy_MM_dd_HH_mm(bean.get(position).getTime()));

            L.e("bean.get(position).getTime()=" + bean.get(position).getTime());

            ((ItemViewHolder) holder).drafts_address.setText(bean.get(position).getAddress());

            ((ItemViewHolder) holder).list_drafts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The final position captured at bind time is handed back, and the activity
                    // uses it to index its own list.
                    infoHint.setOnClickListener(position);
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 初始化布局
        View view = mInflater.inflate(R.layout.list_drafts, parent, false);
        // Inflating with the parent but attachToRoot false lets the row's layout params resolve
        // against the RecyclerView without adding the view to it yet.
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_drafts;
        TextView drafts_description, drafts_time, drafts_address;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        // 绑定控件
        private void initView(View itemView) {
            // The views are looked up once per holder so binding doesn't repeat findViewById on
            // every scroll.
            list_drafts = (LinearLayout) itemView.findViewById(R.id.list_drafts);

            drafts_description = (TextView) itemView.findViewById(R.id.drafts_description);
            drafts_time = (TextView) itemView.findViewById(R.id.drafts_time);
            drafts_address = (TextView) itemView.findViewById(R.id.drafts_address);
        }
    }

}
