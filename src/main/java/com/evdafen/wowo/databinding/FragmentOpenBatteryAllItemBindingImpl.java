/*
 * Data-binding implementation for an item layout whose root is a ShadowLayout holding seven id'd
 * TextViews. mapBindings places the TextViews at indices 1 through 7, and the constructor passes
 * them to the superclass in that order. There are no binding variables, and onFieldChange never
 * reports a change. mDirtyFlags starts at -1, invalidateAll sets it to 0x1, and executeBindings
 * resets it to 0 without touching the views.
 */
package com.evdafen.wowo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdafen.wowo.R;

public class FragmentOpenBatteryAllItemBindingImpl extends FragmentOpenBatteryAllItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 1 through 7 are array indices assigned in order and do not follow the numbers
        // in the ids, which skip 03, 04 and 06.
        sViewsWithIds.put(R.id.txt_open_battery_00, 1);
        sViewsWithIds.put(R.id.txt_open_battery_01, 2);
        sViewsWithIds.put(R.id.txt_open_battery_02, 3);
        sViewsWithIds.put(R.id.txt_open_battery_05, 4);
        sViewsWithIds.put(R.id.txt_open_battery_07, 5);
        sViewsWithIds.put(R.id.txt_open_battery_08, 6);
        sViewsWithIds.put(R.id.txt_open_battery_09, 7);
    }
    @NonNull
    private final com.lihang.ShadowLayout rootLayout;
    private long mDirtyFlags = -1L;
    

    public FragmentOpenBatteryAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: index 0 for the root and 1 through 7 for the TextViews above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOpenBatteryAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that index is a TextView; if the layout changes one to
        // another type, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work; 0x1L is the only bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
