/*
 * Shows a list of SaveUpMaintenanceBean_v3 items, each row drawn with the item's image, its name
 * and an alpha taken from its isSelected flag. The list passed in is shared state: a tap flips the
 * flag inside that list, so the caller sees the choice without any copy. After each toggle the row
 * is rebound and InfoHint receives the position and the new flag as the text "true" or "false".
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.databinding.ListSaveupMaintenanceBinding;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;

import java.util.List;

/**
 * Grid of facility icons. Unselected icons are dimmed; when editable, a tap toggles isSelected
 * and reports the position through InfoHint.
 */
public class SaveUpMaintenanceAdapter extends RecyclerView.Adapter<SaveUpMaintenanceAdapter.ItemViewHolder> {
    private final Context context;
    private final List<SaveUpMaintenanceBean_v3> bean;
    /**
     * When false, rows still show their selection state but taps change nothing.
     */
    private final boolean editable;
    private final InfoHint infoHint;

    public SaveUpMaintenanceAdapter(Context context, List<SaveUpMaintenanceBean_v3> bean, boolean editable, InfoHint infoHint) {
        this.context = context;
        this.bean = bean;
        this.editable = editable;
        this.infoHint = infoHint;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ListSaveupMaintenanceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SaveUpMaintenanceBean_v3 item = bean.get(position);
        GlideShow.listMultilateral(item.getImage(), context, holder.b.listSaveupMaintenanceIc);
        holder.b.listSaveupMaintenanceTv.setText(item.getName());
        // A selected row draws at alpha 1 and an unselected one at 0.4; this alpha is the only
        // sign of selection.
        holder.b.listSaveupMaintenance.setAlpha(item.getIsSelected() ? 1f : 0.4f);
        holder.b.listSaveupMaintenance.setOnClickListener(v -> {
            if (!editable) {
                return;
            }
            // The position is read when the click happens rather than taken from the bind-time
            // parameter, so it stays correct after rows move.
            int p = holder.getAbsoluteAdapterPosition();
            bean.get(p).setIsSelected(!bean.get(p).getIsSelected());
            // notifyItemChanged rebinds this row so that the new alpha is shown.
            notifyItemChanged(p);
            infoHint.setOnClickListener(p, String.valueOf(bean.get(p).getIsSelected()));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return bean == null ? 0 : bean.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ListSaveupMaintenanceBinding b;

        ItemViewHolder(ListSaveupMaintenanceBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface InfoHint {
        void setOnClickListener(int position, String text);
    }
}
