/*
 * Data-binding implementation for a layout whose root LinearLayout holds seven TextViews and an
 * optional padding include. The constructor maps the view tree into a nine-slot array, passes the
 * TextViews to the superclass, binds the include and then marks everything dirty. executeBindings
 * only clears that flag, since no variables or fields are tracked.
 */
package com.evdafen.wowo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdafen.wowo.R;

public class ActivityForumItemBindingImpl extends ActivityForumItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here
        // and are read separately in the constructor as the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_audit_status, 2);
        sViewsWithIds.put(R.id.withdraw_order_amount, 3);
        sViewsWithIds.put(R.id.withdraw_actual_amount, 4);
        sViewsWithIds.put(R.id.withdraw_service_amount, 5);
        sViewsWithIds.put(R.id.withdraw_type, 6);
        sViewsWithIds.put(R.id.withdraw_withdraw_status, 7);
        sViewsWithIds.put(R.id.withdraw_create_time, 8);
    }
    @Nullable
    private final com.evdafen.wowo.databinding.ModelPaddingHorizontalBinding leftPadding;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityForumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the tree. For example, the view with id
        // withdraw_actual_amount lands in slot 4 and is the first TextView passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        Object bindTmp = bindings[1];
        // Slot 1 may be empty, in which case leftPadding stays null instead of failing.
        this.leftPadding = bindTmp != null ? com.evdafen.wowo.databinding.ModelPaddingHorizontalBinding.bind((View) bindTmp) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag, and requestRebind schedules executeBindings.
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
        // Accepts any variable id without storing it and reports true.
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
            // Clearing the flags is all the work here, because no view property is set from data.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
