/*
 * Shows a checkbox list of facilities from a systemPresettingBean and keeps each row's checked
 * state in a parallel Boolean list, is_list, indexed the same way as the facility list.
 * onBindViewHolder sets each checkbox from is_list and writes the user's changes back into it.
 * getdata and getdataName then read is_list to build comma-separated strings of the checked
 * facilities' ids or names. The caller supplies is_list at construction, so for binding it needs
 * one entry per facility. delete_Is_list swaps in a fresh empty list.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.systemPresettingBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTuoguaFacilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private InfoHint infoHint;//监听 内接口

    /**
     * Parallel to bean.getPresetting(): entry i says whether facility i is checked. It is public
     * and shared by reference with the caller's list until delete_Is_list replaces it.
     */
    public List<Boolean> is_list = new ArrayList<Boolean>();

    private Context context;
    private LayoutInflater mInflater;
    private systemPresettingBean bean;


    public SelectTuoguaFacilityAdapter(Context context, systemPresettingBean bean,List<Boolean> is_list, InfoHint infoHint) {
        this.infoHint = infoHint;//监听 实例注入
        this.bean = bean;
        this.is_list=is_list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list rather than clearing it, so the caller's original list keeps its values.
     * Afterwards getdata and getdataName return an empty string, because the new list has no
     * entries.
     */
    public void delete_Is_list(){
        is_list=null;
        is_list = new ArrayList<Boolean>();
    }

    //获取选中的设施
    public String getdata(){
        String data="";

        if(is_list!=null) {

            for (int i = 0; i < is_list.size(); i++) {
                if (is_list.get(i) == true) {

                    if (data.isEmpty()) {
                        data = bean.getPresetting().get(i).getId() + "";
                    } else {
                        data = data + "," + bean.getPresetting().get(i).getId();
                    }
                }
            }

        }
        return data;
    }

    /**
     * Walks the list the same way as getdata but joins facility names, so the two strings line up
     * entry for entry. For example, facilities named A and C checked at indexes 0 and 2 give
     * "A,C".
     */
    public String getdataName(){
        String data="";

        if(is_list!=null) {

            for (int i = 0; i < is_list.size(); i++) {
                if (is_list.get(i) == true) {

                    if (data.isEmpty()) {
                        data = "" + bean.getPresetting().get(i).getFacilityName();
                    } else {
                        data = data + "," + bean.getPresetting().get(i).getFacilityName();
                    }
                }
            }

        }
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.list_select_tuogua_facility, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new ItemViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.list_select_tuogua_facility_tv.setText(bean.getPresetting().get(position).getFacilityName());
            // 先移除复用时的旧监听，避免 setChecked 改写其它位置的选中状态
            itemViewHolder.list_select_tuogua_facility_rb.setOnCheckedChangeListener(null);
            // The box is set from the stored state before the new listener is attached, so this
            // setChecked does not write back into is_list.
            if(is_list.get(position)==true){
                itemViewHolder.list_select_tuogua_facility_rb.setChecked(true);
            }else{
                itemViewHolder.list_select_tuogua_facility_rb.setChecked(false);
            }


            // Each user toggle stores the new state at this row's index, where getdata and
            // getdataName later read it; position is the one captured when the row was bound.
            itemViewHolder.list_select_tuogua_facility_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){

                    if(isChecked){

                        is_list.set(position,true);

                    }else{
                        is_list.set(position,false);
                    }

                }

            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the facility list, not is_list.
        return bean.getPresetting().size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_select_tuogua_facility;
        TextView list_select_tuogua_facility_tv;
        CheckBox list_select_tuogua_facility_rb;

        public ItemViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View itemView) {

            list_select_tuogua_facility = itemView.findViewById(R.id.list_select_tuogua_facility);
            list_select_tuogua_facility_tv = itemView.findViewById(R.id.list_select_tuogua_facility_tv);
            list_select_tuogua_facility_rb = itemView.findViewById(R.id.list_select_tuogua_facility_rb);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
        //这里可以根据数据源判断不同的type，这里相应的也需要return viewtype，供createviewholder（）判断用
    }

    public void AddHeaderItem(trackBean items){

        notifyDataSetChanged();

    }

    public void AddFooterItem(systemPresettingBean items){

        notifyDataSetChanged();
    }

    public interface InfoHint {

        void setOnClickListener(int p);
        void setOnClickListenerAttention(int p);
    }
}
