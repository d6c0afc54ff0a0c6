/*
 * Tells DiffUtil how two voice item lists differ. Items are the same entry when their getId values
 * are equal, and two null ids also count as equal. An item is unchanged when the old element's
 * equals accepts the new one. A null list reports size 0 through the size methods, so DiffUtil
 * asks for no positions in it.
 */
package com.baidu.navisdk.module.newguide.settings.voice;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 用于计算元素是否发生变换
 */
public final class VoiceItemDiffCallback extends DiffUtil.Callback {
    @Nullable
    private final ArrayList<NavVoiceDataBean> oldList;
    @Nullable
    private final ArrayList<NavVoiceDataBean> newList;

    public VoiceItemDiffCallback(@Nullable ArrayList<NavVoiceDataBean> oldList,
                                 @Nullable ArrayList<NavVoiceDataBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null old element is always reported as changed. Otherwise the result depends entirely
        // on NavVoiceDataBean.equals.
        return oldList != null && oldList.get(oldItemPosition) != null &&
                oldList.get(oldItemPosition).equals(newList != null ? newList.get(newItemPosition) : null);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A null element gives a null id. TextUtils.equals treats null and null as equal, so two
        // null elements match as the same item.
        String oldId = oldList != null && oldList.get(oldItemPosition) != null ?
                oldList.get(oldItemPosition).getId() : null;
        String newId = newList != null && newList.get(newItemPosition) != null ?
                newList.get(newItemPosition).getId() : null;
        return TextUtils.equals(oldId, newId);
    }

    @Override
    public int getNewListSize() {
        // Returning 0 for null makes a null list behave as empty, so every row counts as inserted
        // or removed.
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

}
