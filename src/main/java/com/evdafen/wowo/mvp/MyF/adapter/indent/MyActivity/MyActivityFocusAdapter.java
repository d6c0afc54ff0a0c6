/*
 * Lists activity entries from the getData() list of a MyActivityFocusBean, one
 * list_indent_my_activity_focus_home row each. Each row shows a poster, title, location, start
 * time and price. That list drives both getItemCount and binding, and AddFooterItem grows it page
 * by page before rebinding everything. Taps on a row reach the caller's InfoHint as the row index
 * only.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent.MyActivity;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityFocusBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;

public class MyActivityFocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private MyActivityFocusBean bean;
    /**
     * Caller's callback; it must be non-null before a row is tapped, because the click handler
     * calls it directly.
     */
    private InfoHint infoHint;
    private String roleType;


    public  MyActivityFocusAdapter(Context context, MyActivityFocusBean bean,  InfoHint infoHint){

        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //加载item布局的时候，实体化viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_indent_my_activity_focus_home,parent,false);
        return new ItemViewHolder(itemView);
    }

    //绑定数据需要显示到item上面的数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The listener captures the position of this bind. Appends call notifyDataSetChanged
            // and rebind every row, so the captured index keeps matching the list.
            itemViewHolder.list_indent_my_activity_focus_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
            // The poster URL, context and target ImageView go to
            // MeCustomization.MwCustomization_fill_no, which loads the image.
            MeCustomization.MwCustomization_fill_no(bean.getData().get(position).getPoster(),context,itemViewHolder.list_indent_my_activity_focus_home_ic);
            itemViewHolder.list_indent_my_activity_focus_home_tv1.setText(bean.getData().get(position).getTitle());
            // Fixed Chinese labels are put in front of the location and the start time. String
            // concatenation turns a null field into the text "null" after the label.
            itemViewHolder.list_indent_my_activity_focus_home_tv2.setText("地点："+bean.getData().get(position).getAddress());
            itemViewHolder.list_indent_my_activity_focus_home_combinedTicketNum.setText("活动开始时间："+bean.getData().get(position).getStartTime());
            // The price follows a yuan sign with no formatting, so a value of 88.5 appears exactly
            // as its string form, ¥88.5.
            itemViewHolder.list_indent_my_activity_focus_home_combinedPrice.setText("¥"+bean.getData().get(position).getPrice());

        }
    }

    //要显示的item总数
    @Override
    public int getItemCount() {
        return bean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type for every row, so any holder can be recycled for any position and
        // all rows share one layout.
        return super.getItemViewType(position);
    }

    //设置接口对象，方便外部调用
    public interface  InfoHint{
        /**
         * Fired with the bound index when a row is tapped.
         */
        void setOnClickListener(int position);
        void setOnClickListenerPraise(int position, int momentId);
    }

    //绑定赋值viewholder里面的控件
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_indent_my_activity_focus_home;
        ImageView list_indent_my_activity_focus_home_ic;
        TextView list_indent_my_activity_focus_home_tv1;
        TextView list_indent_my_activity_focus_home_tv2;
        TextView list_indent_my_activity_focus_home_combinedTicketNum;
        TextView list_indent_my_activity_focus_home_combinedPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_indent_my_activity_focus_home =  itemView.findViewById(R.id.list_indent_my_activity_focus_home);
            list_indent_my_activity_focus_home_ic =  itemView.findViewById(R.id.list_indent_my_activity_focus_home_ic);
            list_indent_my_activity_focus_home_tv1 =  itemView.findViewById(R.id.list_indent_my_activity_focus_home_tv1);
            list_indent_my_activity_focus_home_tv2 =  itemView.findViewById(R.id.list_indent_my_activity_focus_home_tv2);
            list_indent_my_activity_focus_home_combinedTicketNum =  itemView.findViewById(R.id.list_indent_my_activity_focus_home_combinedTicketNum);
            list_indent_my_activity_focus_home_combinedPrice =  itemView.findViewById(R.id.list_indent_my_activity_focus_home_combinedPrice);
        }
    }

    //更新添加的数据
    public void AddHeaderItem(trackBean items){
        // Rebinds every row from the bean held now.
        this.notifyDataSetChanged();
    }

    //更新刷新的数据
    public void AddFooterItem(MyActivityFocusBean items){
        // Appends the new page onto the held list: with 20 rows held and 10 arriving, getItemCount
        // becomes 30 after the rebind.
        bean.getData().addAll(items.getData());
        notifyDataSetChanged();
    }
}
