/*
 * Receives long presses on grid image cells, with the holder, adapter position and view.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
