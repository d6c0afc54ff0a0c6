/*
 * Shows a scrolling list of topic rows from a CarManagementBean, with one list_car_management
 * layout for each entry of getMyTopicList(). That one list decides both how many rows there are
 * and what each row shows. AddFooterItem appends a later page onto the same list and then asks
 * RecyclerView to rebind. Row taps are not handled here: they go to the InfoHint supplied by the
 * caller, along with the row index and the topicType given at construction.
 */
package com.evdafen.wowo.mvp.MyF.adapter.CarManagement;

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
import com.evdafen.wowo.mvp.MyF.bean.CarManagement.CarManagementBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;

public class CarManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private CarManagementBean bean;
    /**
     * Caller's callback, invoked from row clicks in onBindViewHolder, so it must be non-null
     * before the first tap.
     */
    private InfoHint infoHint;
    /**
     * Passed back unchanged with every click, so the listener can tell which list this adapter is
     * showing.
     */
    private String topicType;


    public  CarManagementAdapter(Context context, CarManagementBean bean, String topicType, InfoHint infoHint){
        this.infoHint = infoHint;
        this.bean = bean;
        this.topicType = topicType;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //加载item布局的时候，实体化viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_car_management,parent,false);
        return new ItemViewHolder(itemView);
    }

    //绑定数据需要显示到item上面的数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // A new listener is set on each bind and captures this bind's position. That position
            // stays in step with the list because changes go through notifyDataSetChanged, which
            // forces every row to rebind.
            itemViewHolder.list_car_management.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListenerPraise(position,topicType);
                }
            });
            MeCustomization.MwCustomization_fill_no(bean.getMyTopicList().get(position).getImageUrl(),context,itemViewHolder.list_car_management_ic);

            int isOpen =  bean.getMyTopicList().get(position).getIsOpen();
            // A flag of 0 hides the badge with INVISIBLE rather than GONE, so the badge keeps its
            // space and rows line up whatever the flag is.
            if(isOpen == 0) {
                itemViewHolder.list_car_management_iv_01.setVisibility(View.INVISIBLE);
            }else {
                itemViewHolder.list_car_management_iv_01.setVisibility(View.VISIBLE);
            }
            itemViewHolder.list_car_management_tv1.setText(bean.getMyTopicList().get(position).getTopicName());
            itemViewHolder.list_car_management_tv2.setText(bean.getMyTopicList().get(position).getCreatedAt());

        }
    }

    //要显示的item总数
    @Override
    public int getItemCount() {
        return bean.getMyTopicList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder at the same
        // position. onCreateViewHolder ignores the type and inflates the same layout every time.
        return position;
    }

    //设置接口对象，方便外部调用
    public interface  InfoHint{
        void setOnClickListenerPraise(int position, String topicType);
    }

    //绑定赋值viewholder里面的控件
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_car_management;
        ImageView list_car_management_ic;
        ImageView list_car_management_iv_01;
        TextView list_car_management_tv1;
        TextView list_car_management_tv2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_car_management =  itemView.findViewById(R.id.list_car_management);
            list_car_management_ic =  itemView.findViewById(R.id.list_car_management_ic);
            list_car_management_iv_01 =  itemView.findViewById(R.id.list_car_management_iv_01);
            list_car_management_tv1 =  itemView.findViewById(R.id.list_car_management_tv1);
            list_car_management_tv2 =  itemView.findViewById(R.id.list_car_management_tv2);
        }
    }

    //更新添加的数据
    public void AddHeaderItem(trackBean items){
        // Rebinds every row from the bean held now.
        this.notifyDataSetChanged();
    }

    //更新刷新的数据
    public void AddFooterItem(CarManagementBean items){
        // Appends the next page to the held list, which getItemCount also reads: with 10 rows held
        // and 5 arriving, 15 rows show after the rebind.
        bean.getMyTopicList().addAll(items.getMyTopicList());
        notifyDataSetChanged();
    }
}
