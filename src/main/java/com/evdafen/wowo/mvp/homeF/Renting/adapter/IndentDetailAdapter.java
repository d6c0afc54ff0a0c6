/*
 * Renders order detail entries as one of two row styles. An entry with a non-empty top is a header
 * row: bjs background, top text shown, date hidden. Any other entry is a date row: qjs background,
 * date text shown, with its color chosen from the date's content. Both styles build the price text
 * as "¥" + rmb, adding "X" + size when size is non-empty. Every branch sets the background, the
 * visibility of both text views and the price text, so a recycled holder carries nothing over from
 * an earlier row.
 */
package com.evdafen.wowo.mvp.homeF.Renting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;

import java.util.List;

public class IndentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IndentDetailBean.DataDispose> bean;
    private LayoutInflater mInflater;
    private Context context;
    private InfoHint infoHint;

    public IndentDetailAdapter(Context context, List<IndentDetailBean.DataDispose> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.list_indent_detail, parent, false);
        ItemViewHolder holer = new ItemViewHolder(view);
        return holer;
    }


    public void AddHeaderItem(Object item) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object item) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // TextUtils.isEmpty treats both null and "" as empty, so either makes this a date row.
            if (TextUtils.isEmpty(bean.get(position).getTop())){
                itemHolder.list_indent_detail.setBackgroundResource(R.color.qjs);
                itemHolder.activity_start_indent_top.setVisibility(View.GONE);
                itemHolder.activity_start_indent_name.setVisibility(View.VISIBLE);
                // The color is reset to sz_08 before the check below, so a recycled holder that
                // was red goes back to the default.
                itemHolder.activity_start_indent_name.setTextColor(context.getResources().getColor(R.color.sz_08));
                // The date turns red only when it contains "-" and does not contain the literal
                // 可以租. For example, "a-b" is red, but "a-b可以租" stays sz_08.
                if (bean.get(position).getDate().contains("-")) {
                    if (!bean.get(position).getDate().contains("可以租")) {
                        itemHolder.activity_start_indent_name.setTextColor(context.getResources().getColor(R.color.red));
                    }
                }
                itemHolder.activity_start_indent_name.setText(bean.get(position).getDate());


                // With rmb "50" and size "3" this shows "¥50X3". With an empty size it shows
                // "¥50".
                if (TextUtils.isEmpty(bean.get(position).getSize())){
                    itemHolder.activity_start_indent_data
                            .setText("¥" +bean.get(position).getRmb());
                }else {
                    itemHolder.activity_start_indent_data
                            .setText("¥" +bean.get(position).getRmb()+"X"+ bean.get(position).getSize());
                }


            }else {
                // The background is set in both branches so header and date rows keep their own
                // colors after recycling.
                itemHolder.list_indent_detail.setBackgroundResource(R.color.bjs);
                // Top and name swap visibility here, the reverse of the date-row branch.
                itemHolder.activity_start_indent_top.setVisibility(View.VISIBLE);
                itemHolder.activity_start_indent_name.setVisibility(View.GONE);
                itemHolder.activity_start_indent_top.setText(bean.get(position).getTop());

                // In a header row with no size and no rmb the price text is cleared, so a recycled
                // holder does not show an older row's price.
                if (TextUtils.isEmpty(bean.get(position).getSize())){
                    if (!TextUtils.isEmpty(bean.get(position).getRmb())) {
                        itemHolder.activity_start_indent_data
                                .setText("¥" + bean.get(position).getRmb());
                    } else {
                        itemHolder.activity_start_indent_data.setText("");
                    }
                }else {
                    // A header row with a size shows the same "¥rmbXsize" form as a date row.
                    itemHolder.activity_start_indent_data
                            .setText("¥" + bean.get(position).getRmb()+"X"+ bean.get(position).getSize());
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Implementations must provide both callbacks.
     */
    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        LinearLayout list_indent_detail;
        TextView activity_start_indent_top;
        TextView activity_start_indent_name;
        TextView activity_start_indent_data;

        public ItemViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            // The root layout is kept so its background can switch between the header and date
            // colors on each bind.
            list_indent_detail = view.findViewById(R.id.list_indent_detail);
            activity_start_indent_top = view.findViewById(R.id.activity_start_indent_top);
            activity_start_indent_name = view.findViewById(R.id.activity_start_indent_name);
            activity_start_indent_data = view.findViewById(R.id.activity_start_indent_data);
        }
    }
}
