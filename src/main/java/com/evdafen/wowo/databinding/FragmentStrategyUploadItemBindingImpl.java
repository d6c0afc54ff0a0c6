/*
 * Maps the upload item layout's views into the parent binding's fields, keeping the ShadowLayout
 * root privately because the parent declares no field for it. No variables or expressions exist,
 * so the binding cycle reduces to a dirty flag. The constructor calls invalidateAll, which sets
 * the flag and schedules executeBindings, and executeBindings only clears it.
 */
package com.evdafen.wowo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdafen.wowo.R;

public class FragmentStrategyUploadItemBindingImpl extends FragmentStrategyUploadItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, the ten ids below take slots 1 to 10, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.data_ll, 2);
        sViewsWithIds.put(R.id.site_img, 3);
        sViewsWithIds.put(R.id.site_name, 4);
        sViewsWithIds.put(R.id.site_description, 5);
        sViewsWithIds.put(R.id.list_group_ll, 6);
        sViewsWithIds.put(R.id.list_group_iv, 7);
        sViewsWithIds.put(R.id.site_list_name1, 8);
        sViewsWithIds.put(R.id.site_list_name2, 9);
        sViewsWithIds.put(R.id.site_list_name3, 10);
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public FragmentStrategyUploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are used: the root plus the ten id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStrategyUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed. Slots go to the parent in its
        // parameter order, so listGroupIv takes slot 7 before listGroupLl takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // The root is kept in a field and its mapping tag cleared, and the cast requires the
        // layout's root to be that ShadowLayout type.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables declared, the id and value are ignored and the call still reports
        // true.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
