/*
 * RecyclerView row holder that keeps its layout's ViewBinding, with the binding's root as the item
 * view.
 */
package com.evdafen.wowo.mvvm.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** List row that keeps the binding of its layout. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
