/*
 * Shows one row per paragraph bean, inflating the same layout for both row kinds and choosing
 * between its add button and its data area by each bean's isAdd flag. Text watchers in the holder
 * write name and description edits straight back into the bean. Image, save, delete and add taps
 * go to InfoHint with the row's position at click time. One drag flag shared by all rows drives
 * the sort button's label.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.databinding.FragmentStrategyUploadItemBinding;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

/**
 * 攻略段落编辑列表：每段可改名称、描述、图片，保存/删除/排序；末尾的“添加”行新增段落
 */
public class StrategyUploadAdapter extends RecyclerView.Adapter<StrategyUploadAdapter.Holder> {
    /**
     * View type for a bean whose getIsAdd() is true; every other bean gets 0.
     */
    private static final int ADD = 1;
    private final Context context;
    /**
     * The caller's list, read live by position, so the watchers' edits change the caller's beans.
     */
    private final List<VOSite.MapBean.GuideParagraphListBean> bean;
    private final InfoHint infoHint;
    private boolean drag;

    public interface InfoHint {
        void setOnClickListener(int position);//添加段落

        void setOnClickListenerImg(int position);

        void setOnClickListenersave(int position);

        void setOnClickListenerdelete(int position);

        void setOnClickListenerpx(boolean position);//启动/结束拖拽排序
    }

    public StrategyUploadAdapter(Context context, List<VOSite.MapBean.GuideParagraphListBean> bean, InfoHint infoHint) {
        this.context = context;
        this.bean = bean;
        this.infoHint = infoHint;
    }

    @Override
    public int getItemViewType(int position) {
        return bean.get(position).getIsAdd() ? ADD : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because both kinds share one layout; onBindViewHolder decides which
        // part shows.
        return new Holder(FragmentStrategyUploadItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        FragmentStrategyUploadItemBinding b = h.b;
        VOSite.MapBean.GuideParagraphListBean item = bean.get(position);
        boolean add = getItemViewType(position) == ADD;
        b.add.setVisibility(add ? View.VISIBLE : View.GONE);
        b.dataLl.setVisibility(add ? View.GONE : View.VISIBLE);
        // Set on every row though only add rows show it; getAdapterPosition is read at click time,
        // so it follows moves and is RecyclerView.NO_POSITION while the row is being removed.
        b.add.setOnClickListener(v -> infoHint.setOnClickListener(h.getAdapterPosition()));
        if (add) return;
        // Must come before the setText calls: setText fires the watchers, and with the old item
        // still set a recycled holder would copy this row's text into the previous row's bean.
        h.item = item;
        b.siteName.setText(item.getName());
        b.siteDescription.setText(item.getDescription());
        // Only the first image is loaded; a null or empty list loads nothing.
        if (item.getImageList() != null && !item.getImageList().isEmpty()) {
            GlideShow.listRound(item.getImageList().get(0), context, b.siteImg);
        }
        b.siteImg.setOnClickListener(v -> infoHint.setOnClickListenerImg(h.getAdapterPosition()));
        b.siteListName1.setText("保存");
        b.siteListName1.setOnClickListener(v -> infoHint.setOnClickListenersave(h.getAdapterPosition()));
        b.siteListName2.setText("删除");
        b.siteListName2.setOnClickListener(v -> infoHint.setOnClickListenerdelete(h.getAdapterPosition()));
        b.siteListName3.setText(drag ? "完成排序" : "排序");
        // Flips the shared flag and reports the new value; the label text changes only when rows
        // are bound again.
        b.siteListName3.setOnClickListener(v -> {
            drag = !drag;
            infoHint.setOnClickListenerpx(drag);
        });
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FragmentStrategyUploadItemBinding b;
        VOSite.MapBean.GuideParagraphListBean item;

        Holder(FragmentStrategyUploadItemBinding b) {
            super(b.getRoot());
            this.b = b;
            // Watchers are attached once per holder rather than per bind, so rebinding never
            // stacks duplicate listeners.
            watch(b.siteName, true);
            watch(b.siteDescription, false);
        }

        //编辑内容写回当前行的数据
        private void watch(EditText et, boolean name) {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Null on a holder that has only ever shown an add row, so text changes there
                    // write nothing.
                    if (item == null) return;
                    if (name) item.setName(s.toString());
                    else item.setDescription(s.toString());
                }
            });
        }
    }
}
