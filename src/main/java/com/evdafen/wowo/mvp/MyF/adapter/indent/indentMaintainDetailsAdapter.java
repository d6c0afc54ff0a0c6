/*
 * Shows the parts of one maintenance order as RecyclerView rows, each with the part image, name,
 * price, and a line telling whether the part is provided plus its quantity. The caller passes in
 * the parts list and an InfoHint callback. onCreateViewHolder inflates the same layout for every
 * row, and onBindViewHolder fills it from the list entry at that position. Tapping the image opens
 * MyPhotoviewActivity with all part images and the tapped index, while tapping the row reports its
 * position through InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;

import java.util.ArrayList;
import java.util.List;

public class indentMaintainDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Rows map one to one onto this list, and getItemCount reads its size, so it must be non-null;
     * the adapter holds the caller's reference, so later changes to it show after a notify call.
     */
    private List<indentMaintainDetailsBean.PartsListBean> bean;
    private InfoHint infoHint;

    public interface InfoHint{
        void setOnClickListener(int pos);
    }

    public indentMaintainDetailsAdapter(Context context, List<indentMaintainDetailsBean.PartsListBean> bean, InfoHint infoHint){
        this.infoHint=infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value for every position, so all rows share one view type and the
        // ItemViewHolder class.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = mInflater.inflate(R.layout.list_indent_maintain_details_list, parent,false);
        RecyclerView.ViewHolder holder=new ItemViewHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ItemViewHolder){
            ItemViewHolder Intent = (ItemViewHolder) holder;
            // A failure while loading the image or filling the texts is printed and skipped, so
            // the two click listeners below are still attached to the row.
            try{
                GlideShow.listMultilateral(bean.get(position).getPartsImage(),context,Intent.list_indent_maintain_details_list_ic);
                Intent.list_indent_maintain_details_list_tv1.setText(bean.get(position).getPartsName());
                // The stored price is divided by 100 before the yuan sign is appended.
                Intent.list_indent_maintain_details_list_tv2.setText((bean.get(position).getPartsPrice())/100+"¥");
                // A part the enterprise provides reads "有配件X" followed by the count and any other
                // part reads "无配件X", so a count of 2 gives "有配件X2".
                if(bean.get(position).getIsEnterpriseProvide()){
                    Intent.list_indent_maintain_details_list_tv3.setText("有配件X"+bean.get(position).getPartsNum());
                } else {
                    Intent.list_indent_maintain_details_list_tv3.setText("无配件X"+bean.get(position).getPartsNum());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            Intent.list_indent_maintain_details_list_ic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyPhotoviewActivity.class);
                    Bundle bundle = new Bundle();
                    // pos is the position at bind time, and it matches the index in imgList
                    // because that list is rebuilt from the whole parts list in order on each tap.
                    bundle.putInt("pos", position);
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < bean.size(); i++) {
                        arrayList.add(bean.get(i).getPartsImage());
                    }
                    bundle.putStringArrayList("imgList", arrayList);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            // A row tap only hands the bound position to the caller, which decides what to open.
            Intent.list_indent_maintain_details_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    public void AddHeaderItem(Object items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object items) {
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind only sets values.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{

        LinearLayout list_indent_maintain_details_list;
        ImageView list_indent_maintain_details_list_ic;
        TextView list_indent_maintain_details_list_tv1;
        TextView list_indent_maintain_details_list_tv2;
        TextView list_indent_maintain_details_list_tv3;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_indent_maintain_details_list = (LinearLayout)itemView.findViewById(R.id.list_indent_maintain_details_list);
            list_indent_maintain_details_list_ic = (ImageView)itemView.findViewById(R.id.list_indent_maintain_details_list_ic);
            list_indent_maintain_details_list_tv1 = (TextView)itemView.findViewById(R.id.list_indent_maintain_details_list_tv1);
            list_indent_maintain_details_list_tv2 = (TextView)itemView.findViewById(R.id.list_indent_maintain_details_list_tv2);
            list_indent_maintain_details_list_tv3 = (TextView)itemView.findViewById(R.id.list_indent_maintain_details_list_tv3);
        }
    }

}
