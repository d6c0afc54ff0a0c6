/*
 * Binds one row per TUser entry of the wrapped attentionBean and forwards taps by position to the
 * InfoHint callbacks, leaving the follow change and the navigation to the caller. Tick state lives
 * in is_list, which is indexed like the user list and grows on demand. setIsCompile and
 * delete_Is_list change state without redrawing, and only AddFooterItem refreshes the rows itself.
 */
package com.evdafen.wowo.mvp.MyF.adapter.Attention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a v2 user list (group members, invited friends): avatar, name and a follow button whose
 * action depends on the row's model ("0"/"1" follow at once, "2"/"3" ask before unfollowing); in edit
 * mode a checkbox instead, at most 10 ticked.
 */
public class AttentionChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions past its end count as unticked; it only ever holds true or false, never null.
     */
    public List<Boolean> is_list = new ArrayList<>();//列表是否已选标签
    private attentionBean bean;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Changing this does not redraw anything; the caller must notify the adapter so rows rebind in
     * the other mode.
     */
    private boolean isCompile = false;//编辑模式
    private InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListenerAttention(int i);

        void setOnClickListener(int i);
    }

    public AttentionChildAdapter(Context context, attentionBean bean, InfoHint infoHint) {
        this.context = context;
        this.bean = bean;
        this.infoHint = infoHint;
        mInflater = LayoutInflater.from(context);
    }

    public void setIsCompile(boolean isCompile) {
        this.isCompile = isCompile;
    }

    /**
     * Replaces the list rather than clearing it, so a reference a caller kept still sees the old
     * ticks, and visible checkboxes change only on the next rebind.
     */
    public void delete_Is_list() {
        is_list = new ArrayList<>();
    }

    public void AddFooterItem(attentionBean items) {
        // Appends the next page to the same list, so rows already shown keep their positions and
        // their ticks in is_list.
        bean.getTUser().addAll(items.getTUser());
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_attention;
        LinearLayout i_11_03;
        LinearLayout i_ll_04;
        CheckBox i_cb;
        ImageView i_img_img;
        TextView i_tv_01;
        TextView i_tv_03;

        public ItemViewHolder(View itemView) {
            super(itemView);
            list_attention = itemView.findViewById(R.id.list_attention);
            i_11_03 = itemView.findViewById(R.id.i_11_03);
            i_ll_04 = itemView.findViewById(R.id.i_ll_04);
            i_cb = itemView.findViewById(R.id.i_rb);
            i_img_img = itemView.findViewById(R.id.i_img_img);
            i_tv_01 = itemView.findViewById(R.id.i_tv_01);
            i_tv_03 = itemView.findViewById(R.id.i_tv_03);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.list_attention, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        final ItemViewHolder h = (ItemViewHolder) holder;
        attentionBean.TUserBean user = bean.getTUser().get(i);
        MeCustomization.MwCustomizationImgCircle(user.getIcon(), context, h.i_img_img);
        h.i_tv_01.setText(user.getName());
        if (!isCompile) {
            h.i_ll_04.setVisibility(View.GONE);
            h.i_11_03.setVisibility(View.VISIBLE);
            // model must be numeric text here, or parseInt throws NumberFormatException during
            // binding.
            MeCustomization.MwCustomizationIsAttention(Integer.parseInt(user.getModel()), context, h.i_tv_03);
            h.i_tv_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is read again at click time, so a relation that changed after
                    // binding picks the right branch; any other model makes the tap do nothing.
                    switch (bean.getTUser().get(i).getModel()) {
                        case "0":
                        case "1":
                            infoHint.setOnClickListenerAttention(i);
                            break;
                        case "2":
                        case "3":
                            // Instead of calling the callback directly, this passes the name, the
                            // position and setOnClickListenerAttention to the confirmation step.
                            MeCustomization.isCancelAttention(context, bean.getTUser().get(i).getName(), i, infoHint::setOnClickListenerAttention);
                            break;
                    }
                }
            });
            h.list_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(i);
                }
            });
        } else {
            h.i_11_03.setVisibility(View.GONE);
            h.i_ll_04.setVisibility(View.VISIBLE);
            h.list_attention.setOnClickListener(null);
            // The old listener is removed before setChecked so that restoring a recycled row's
            // tick does not write into is_list under the previous row's position.
            h.i_cb.setOnCheckedChangeListener(null);
            h.i_cb.setChecked(i < is_list.size() && is_list.get(i));
            h.i_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Ticks are recounted on every change; with 10 already ticked a new tick is
                    // rejected, while unticking is always allowed.
                    int ticked = 0;
                    for (Boolean j : is_list) {
                        if (j) ticked++;
                    }
                    if (b && ticked >= 10) {
                        ToastUtil.setToastContextShort("一次操作不能超过10个", context);
                        // Unchecking fires this listener again with false, and that call only
                        // stores false at i.
                        h.i_cb.setChecked(false);
                        return;
                    }
                    // Pads with false up to i, e.g. with size 2 and i 4 it adds positions 2, 3 and
                    // 4 before the set.
                    while (is_list.size() <= i) {
                        is_list.add(false);
                    }
                    is_list.set(i, b);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bean.getTUser().size();
    }
}
