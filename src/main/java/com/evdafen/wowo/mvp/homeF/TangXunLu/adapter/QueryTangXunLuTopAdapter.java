/*
 * Shows each string of a fixed array as one tappable text item and reports the tapped index to the
 * caller's InfoHint. The array is held by reference and never replaced, so the item count stays at
 * its length; AddFooterItem and AddHeaderItem ignore their arguments and only redraw, which picks
 * up strings changed in place in that array.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;

public class QueryTangXunLuTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private String[] bean;
    private Context context;
    private boolean isCompile = false;
    private InfoHint infoHint;
    public QueryTangXunLuTopAdapter(Context context,String[] bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * 点击回调
     */
    public interface InfoHint {
        /**
         * position is the index into the string array.
         */
        void setOnClickListener(int position);
    }
    /**
     * 加载更多数据
     * @param bean
     */
    public void AddFooterItem(QueryTangXunLuBean bean) {
        // The bean argument is not used; only a full redraw happens.
        notifyDataSetChanged();
    }
    /**
     * 调关子更新
     */
    public void AddHeaderItem(Object bean) {
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.a_flowlayout_textview, parent, false);
        return new ItemViewHolder(inflate);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //判断是否是内容布局
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.a_flowlayout_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoHint.setOnClickListener(position);
                }
            });
            // Concatenating with "" turns a null array element into the text "null" rather than
            // throwing.
            itemViewHolder.a_flowlayout_textview.setText(""+bean[position]);
        }
    }
    @Override
    public int getItemCount() {
        return bean.length;
    }
    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView a_flowlayout_textview;
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }
        private void initView(View view) {
            a_flowlayout_textview = (TextView) view.findViewById(R.id.a_flowlayout_textview);
        }
    }

    @Override
    public int getItemViewType(int position) {
       return super.getItemViewType(position);
    }
    /**
     * Exposes the stored callback so other code can send the same position events.
     */
    public static InfoHint getInfoHint(QueryTangXunLuTopAdapter queryTangXunLuTopAdapter) {
        return queryTangXunLuTopAdapter.infoHint;
    }
}
