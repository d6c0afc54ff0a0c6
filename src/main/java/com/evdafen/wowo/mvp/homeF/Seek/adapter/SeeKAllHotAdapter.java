/*
 * Shows the strings from MyListString.getHistory() as a one-line-per-row list and reports taps
 * back to the host. Rows are built from the list_seek_all_hot layout, and each bind writes the
 * entry at that position into i_tv_01. A tap on a row passes only its position to
 * InfoHint.setOnClickListener, so the host looks up the entry itself. The list is read from the
 * bean on every count and bind, so it must be filled before the adapter is refreshed.
 */
package com.evdafen.wowo.mvp.homeF.Seek.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.MyListString;

public class SeeKAllHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private InfoHint infoHint;
    /**
     * Holds the list behind every row; getItemCount and onBindViewHolder both read getHistory()
     * from it each time rather than keeping a copy.
     */
    private MyListString bean;

    private LayoutInflater mInflater;


    public SeeKAllHotAdapter(Context context, MyListString bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout's size parameters are applied.
        View itemView = mInflater.inflate(R.layout.list_seek_all_hot, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The row text is the history entry with the same index, so row 0 shows
            // getHistory().get(0).
            itemViewHolder.i_tv_01.setText(bean.getHistory().get(position));
            itemViewHolder.list_seek_all_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reports the index the row had when it was bound; the host maps
                    // it back to the history entry.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    /**
     * The row count follows the history list exactly, so an empty list shows no rows.
     */
    public int getItemCount() {
        return bean.getHistory().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the default view type, which is why onCreateViewHolder ignores viewType
        // and always inflates the same layout.
        return super.getItemViewType(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_seek_all_hot;
        TextView i_tv_01;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            //绑定控件
            list_seek_all_hot = (LinearLayout) itemView.findViewById(R.id.list_seek_all_hot);
            i_tv_01 = (TextView) itemView.findViewById(R.id.i_tv_01);
        }
    }


    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(attentionBean items) {
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host so that it receives the position of a tapped row.
     */
    public interface InfoHint {
        void setOnClickListener(int position);

    }
}
