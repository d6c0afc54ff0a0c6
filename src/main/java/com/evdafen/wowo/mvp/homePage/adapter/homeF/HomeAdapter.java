/*
 * Binds ADBean items to ListHomeWowoBinding rows. Each row loads the image through
 * GlideShow.listRound, shows title and subtitle, and reports a tap's position through InfoHint.
 * setData replaces the list, AddFooterItem extends it, and chargement_Interrupteur decides whether
 * the last row shows homeBottom.
 */
package com.evdafen.wowo.mvp.homePage.adapter.homeF;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.databinding.ListHomeWowoBinding;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended entries under the home header (indexAd customList): picture, title and subtitle.
 * The last row shows the end mark once no further page is expected.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ItemViewHolder> {
    private final Context context;
    private final InfoHint infoHint;
    /**
     * Never null: it starts empty, and setData swaps null for an empty list.
     */
    private List<AdIndexNewerBean.ADBean> data = new ArrayList<>();
    private boolean chargement_Interrupteur = true;

    public interface InfoHint {
        void setOnClickListener(int position);
    }

    public HomeAdapter(Context context, InfoHint infoHint) {
        this.context = context;
        this.infoHint = infoHint;
    }

    public List<AdIndexNewerBean.ADBean> getData() {
        return data;
    }

    public void setData(List<AdIndexNewerBean.ADBean> data) {
        // Keeps the caller's list itself, so later AddFooterItem calls append into that same list.
        // Nothing is redrawn until the caller notifies.
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Whether more pages may follow; when false the last row shows the end mark.
     */
    public void setChargement_Interrupteur(boolean chargement_Interrupteur) {
        this.chargement_Interrupteur = chargement_Interrupteur;
    }

    public void AddFooterItem(List<AdIndexNewerBean.ADBean> items) {
        if (items != null) {
            data.addAll(items);
        }
        // Redraws every row. This also rebinds the old last row, so its end mark is hidden again
        // once more rows follow.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ListHomeWowoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        AdIndexNewerBean.ADBean ad = data.get(position);
        ListHomeWowoBinding b = holder.binding;
        GlideShow.listRound(ad.getImage(), context, b.listHomeIc);
        b.listHomeTv01.setText(ad.getTitle());
        b.listHomeTv02.setText(ad.getSubTitle());
        b.listHomeTv012.setVisibility(View.GONE);
        b.listHomeBtnLl.setVisibility(View.GONE);
        // Example: with 5 items and the flag false, only position 4 shows homeBottom; with the
        // flag true, no row does.
        b.homeBottom.setVisibility(!chargement_Interrupteur && position == data.size() - 1 ? View.VISIBLE : View.GONE);
        b.listHome.setOnClickListener(v -> infoHint.setOnClickListener(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ListHomeWowoBinding binding;

        ItemViewHolder(ListHomeWowoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
