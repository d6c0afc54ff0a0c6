/*
 * RecyclerView adapter that shows one row per province record, binding its name to a text view. A
 * delete icon shows only in edit mode and only after the first two rows. setData must run before
 * the list is shown, because getItemCount reads the list directly. DragItemData is met by
 * returning that same list and by the adapter's inherited notifyItemRemoved.
 */
package com.evdafen.wowo.mvp.chooser.YueBan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.DB.m_provinceBase;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.viewholder> implements DragItemData {

    private List<m_provinceBase> data;
    private Context context;
    private boolean isEdit; // 是否是编辑状态
    /**
     * -1 means no row is selected. Changing it does not rebind any rows, so a notify call must
     * follow.
     */
    private int currSelectPos = -1; //当前点击的Item位置

    public ProvinceAdapter(Context context) {
        this.context = context;
    }

    public List<m_provinceBase> getData() {
        return data;
    }

    public void setData(List<m_provinceBase> data) {
        this.data = data;
    }

    public int getItemCount() {
        return data.size();
    }

    public void setCurrSelectPos(int currSelectPos) {
        this.currSelectPos = currSelectPos;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {

        holder.mTextView.setText(data.get(position).getProvince_name());
        // Positions 0 and 1 never get the icon. With edit on, rows 2, 3 and onward show it, while
        // rows 0 and 1 stay GONE.
        if (isEdit && position > 1)
            holder.mImageView.setVisibility(View.VISIBLE);
        else
            holder.mImageView.setVisibility(View.GONE);

        if(currSelectPos == position){
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("当前点击的是 == ").append(data.get(position).getProvince_name());
        }

    }

    @NonNull
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_yueban_demo,null);

        viewholder holder = new viewholder(view);
        return holder;
    }

    public static class viewholder extends RecyclerView.ViewHolder {

        public TextView mTextView;
        public ImageView mImageView;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.itemDemo_tv_name);
            mImageView = itemView.findViewById(R.id.itemDemo_im_del);

        }
    }

    @Override
    public List getDatas() {
        return data;
    }

}
