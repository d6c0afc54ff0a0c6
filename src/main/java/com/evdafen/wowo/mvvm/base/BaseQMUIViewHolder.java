/*
 * Row holder for QMUI sticky-section lists that keeps the ViewBinding of its layout alongside the
 * row view.
 */
package com.evdafen.wowo.mvvm.base;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

/** Sticky-section row that keeps the binding of its layout. */
public class BaseQMUIViewHolder extends QMUIStickySectionAdapter.ViewHolder {
    public final ViewBinding binding;

    public BaseQMUIViewHolder(ViewBinding binding) {
        // The row's item view is the binding's root.
        super(binding.getRoot());
        this.binding = binding;
    }
}
