/*
 * Binds each notifyListObject to a list_notify row with its image, name and unread badge. setBean
 * swaps the whole list, and a tap reports the row position through setOnClickListener.
 */
package com.evdafen.wowo.mvp.homePage.adapter.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homePage.bean.notify.notifyListObject;

import java.util.List;

/**
 * Notice groups of the notification centre: icon (a drawable id written as text), name and the
 * unread count as a badge.
 */
public class notifyListObjectAdapter extends RecyclerView.Adapter<notifyListObjectAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Not final, because setBean replaces it. It may be null, which getItemCount treats as no
     * rows.
     */
    private List<notifyListObject> bean;
    private final InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListener01(int position);

        void setOnClickListener(int position);
    }

    public notifyListObjectAdapter(Context context, List<notifyListObject> bean, InfoHint infoHint) {
        this.context = context;
        this.bean = bean;
        this.infoHint = infoHint;
    }

    public void setBean(List<notifyListObject> bean) {
        // Does not notify, so the caller must call notifyDataSetChanged afterwards.
        this.bean = bean;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        notifyListObject o = bean.get(position);
        // Integer.parseInt throws NumberFormatException if getIcon is not a plain integer, and
        // setImageResource then needs a valid resource id.
        holder.i_img_img.setImageResource(Integer.parseInt(o.getIcon()));
        holder.i_tv_01.setText(o.getName());
        if (holder.mDragView != null) {
            holder.mDragView.setVisibility(o.getCount() > 0 ? View.VISIBLE : View.GONE);
            // Example: a count of 0 hides the badge, 42 shows "42" and 120 shows "99+".
            holder.mDragView.setText(o.getCount() > 99 ? "99+" : String.valueOf(o.getCount()));
        }
        holder.itemView.setOnClickListener(v -> infoHint.setOnClickListener(position));
    }

    @Override
    public int getItemCount() {
        return bean == null ? 0 : bean.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView i_img_img;
        final TextView i_tv_01;
        final TextView mDragView;

        ItemViewHolder(View itemView) {
            super(itemView);
            i_img_img = itemView.findViewById(R.id.i_img_img);
            i_tv_01 = itemView.findViewById(R.id.i_tv_01);
            mDragView = itemView.findViewById(R.id.mDragView);
        }
    }
}
