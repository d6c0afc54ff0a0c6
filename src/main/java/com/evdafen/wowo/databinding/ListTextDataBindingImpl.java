/*
 * Data-binding class for a layout with a LinearLayout root and ten views with IDs, but no bound
 * variables and no observed fields. A static table maps each view ID to a slot in the array that
 * mapBindings fills. The constructor passes slots 1 to 10 to the superclass as typed views and
 * keeps slot 0, the root, for itself. Binding state is a single dirty-flag word guarded by the
 * instance lock: invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.evdafen.wowo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdafen.wowo.R;

public class ListTextDataBindingImpl extends ListTextDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 is the root, so the 11 passed to mapBindings is the
     * array length: the root plus these ten entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_click, 1);
        sViewsWithIds.put(R.id.list_text, 2);
        sViewsWithIds.put(R.id.list_top, 3);
        sViewsWithIds.put(R.id.txt_open_battery_01, 4);
        sViewsWithIds.put(R.id.txt_open_battery_02, 5);
        sViewsWithIds.put(R.id.txt_open_battery_05, 6);
        sViewsWithIds.put(R.id.txt_open_battery_07, 7);
        sViewsWithIds.put(R.id.txt_open_battery_08, 8);
        sViewsWithIds.put(R.id.txt_open_battery_09, 9);
        sViewsWithIds.put(R.id.list_iv_kzq, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListTextDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListTextDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root child's tag, then setRootTag records this binding on the root view so
        // the binding can be reached from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any non-zero value makes hasPendingBindings
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Called after releasing the lock, so scheduling a rebind never happens while holding this
        // monitor.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Although it starts as all ones, Java runs this initializer right after the super constructor
     * returns. invalidateAll in the constructor body then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
