/*
 * Lists the items inside one mVipBean as VIP offers, each row showing an image, a name and one or
 * two prices, and passes row taps to the owner through InfoHint. Rows are bound from
 * bean.getItems() by position, and getItemCount reads the size of that same list, so the bean's
 * item list must be set before the list is shown. Each bind resets the colour and boldness that an
 * earlier bind may have changed, because RecyclerView reuses rows.
 */
package com.evdafen.wowo.mvp.MyF.adapter.vip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;

    private mVipBean bean;

    public interface InfoHint{
        void setOnClickListener(int p);
    }
    private InfoHint infoHint;

    public VipAdapter(Context context, mVipBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_vip_layout,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Any exception during binding is printed and swallowed, so that row stays partly
            // filled instead of crashing the list.
            try {
                //图片
                GlideShow.headCircle(bean.getItems().get(position).getImage(), context, holder1.vip_ic);
                //名字
                holder1.vip_sj.setText(bean.getItems().get(position).getName());
                //删除线
                if(bean.getItems().get(position).getCurrentPrice()<bean.getItems().get(position).getMarketPrice()){
                    // Reached only when the current price is below the market price. The market
                    // price is then shown struck through as the original, beside the current
                    // price, and both are divided by 100 before display.
                    holder1.vip_rmb1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder1.vip_rmb1.setVisibility(View.VISIBLE);
                    holder1.vip_rmb1.setText("原价"+bean.getItems().get(position).getMarketPrice()/100);
                    holder1.vip_rmb2.setText("现价"+bean.getItems().get(position).getCurrentPrice()/100);
                }else {
                    //隐藏
                    holder1.vip_rmb1.setVisibility(View.INVISIBLE);
                    // With no discount, only one price is shown, and it is taken from the market
                    // price. The original-price view is INVISIBLE rather than GONE, so it keeps
                    // its space and the row does not shift.
                    holder1.vip_rmb2.setText("现价"+bean.getItems().get(position).getMarketPrice()/100);
                }
                //类型不同values 特殊上色
                if(bean.getItems().get(position).getName().contains("远程控制")){
                    // Names containing that text are drawn red and bold, with the colour read from
                    // resources through the stored context.
                    holder1.vip_sj.setTextColor(context.getResources().getColor(R.color.red));
                    holder1.vip_sj.getPaint().setFakeBoldText(true);
                }else {
                    // Restores the colour the layout had when the holder was built, undoing red
                    // left by an earlier item this recycled row showed; bold is cleared for the
                    // same reason.
                    holder1.vip_sj.setTextColor(holder1.vip_sj_color);
                    holder1.vip_sj.getPaint().setFakeBoldText(false);
                }
                //点击事件
                holder1.vip_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        infoHint.setOnClickListener(position);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        //布局
        LinearLayout vip_ll;
        //图片
        ImageView vip_ic;
        //名字
        TextView vip_sj;
        //人民币 两个栏目
        TextView vip_rmb1;
        TextView vip_rmb2;
        //名字默认颜色
        ColorStateList vip_sj_color;
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            vip_ll = itemView.findViewById(R.id.vip_ll);
            vip_ic = itemView.findViewById(R.id.vip_ic);
            vip_sj = itemView.findViewById(R.id.vip_sj);
            // Read right after lookup, before any bind changes it, so it holds the layout's own
            // text colours for the restore in onBindViewHolder.
            vip_sj_color = vip_sj.getTextColors();
            vip_rmb1 = itemView.findViewById(R.id.vip_rmb1);
            vip_rmb2 = itemView.findViewById(R.id.vip_rmb2);
        }
    }


    /**
     * 添加头部和尾部的方法
     */
    public void AddHeaderItem(Object itemData) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object itemData) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the bean's item list; an empty list shows no rows.
        return bean.getItems().size();
    }


}
