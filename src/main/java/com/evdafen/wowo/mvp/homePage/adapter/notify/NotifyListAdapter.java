/*
 * Shows a caller-owned list of VoPpushBean messages in list_notify rows: sender picture and name,
 * content, a formatted creation time and, if the layout has one, a badge. The type given at
 * construction sets how unread is judged: type 2 uses the per-sender total, other types use the
 * read flag. showBadge turns the badge off altogether. AddFooterItem appends pages, and a tap
 * reports the row position through setOnClickListener.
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
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;

import java.util.List;

/**
 * Rows of one notice group (NotifyListActivity): sender's picture and name, text, time and an unread badge
 * (the count for private messages, a dot for other groups).
 */
public class NotifyListAdapter extends RecyclerView.Adapter<NotifyListAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * The caller's list itself. AddFooterItem appends into it, so the caller sees the added items
     * too.
     */
    private final List<VoPpushBean> bean;
    private final int type;
    private final boolean showBadge;
    private final InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListener01(int position);
    }

    public NotifyListAdapter(Context context, List<VoPpushBean> bean, int type, boolean showBadge, InfoHint infoHint) {
        this.context = context;
        this.bean = bean;
        this.type = type;
        this.showBadge = showBadge;
        this.infoHint = infoHint;
    }

    public void AddFooterItem(List<VoPpushBean> items) {
        if (items != null) {
            bean.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        VoPpushBean b = bean.get(position);
        if (b.getUserInfo() != null) {
            // The picture is loaded only when user info exists.
            GlideShow.headCircle(b.getUserInfo().getIcon(), context, holder.i_img_img);
        }
        // Missing user info gives an empty name instead of an exception.
        holder.i_tv_01.setText(b.getUserInfo() == null ? "" : b.getUserInfo().getName());
        holder.i_tv_02.setText(b.getContent());
        MeCustomization.MeCustomizationTimeMessage(b.getCreateTime(), context, holder.i_tv_11);
        // findViewById returns null when list_notify has no mDragView, and the badge is then
        // skipped.
        if (holder.mDragView != null) {
            // Private messages (type 2) count unread messages per sender; other groups show a dot.
            boolean unread = showBadge && (type == 2 ? b.getTotal() > 0 : !b.isIsRead());
            holder.mDragView.setVisibility(unread ? View.VISIBLE : View.GONE);
            // Example: for type 2, a total of 150 shows "99+" and 7 shows "7". For other types the
            // text stays empty.
            holder.mDragView.setText(type == 2 ? (b.getTotal() > 99 ? "99+" : String.valueOf(b.getTotal())) : "");
        }
        holder.itemView.setOnClickListener(v -> infoHint.setOnClickListener(position));
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView i_img_img;
        final TextView i_tv_01;
        final TextView i_tv_02;
        final TextView i_tv_11;
        final TextView mDragView;

        ItemViewHolder(View itemView) {
            super(itemView);
            i_img_img = itemView.findViewById(R.id.i_img_img);
            i_tv_01 = itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = itemView.findViewById(R.id.i_tv_02);
            i_tv_11 = itemView.findViewById(R.id.i_tv_11);
            mDragView = itemView.findViewById(R.id.mDragView);
        }
    }
}
