/*
 * Data-binding implementation for the forum item layout. The constructor has mapBindings walk the
 * inflated tree into a 32-slot array, then hands each slot, cast to its widget type, to the
 * superclass fields. Slot 0 is the root LinearLayout and slot 1 the included
 * ModelPaddingHorizontalBinding; the static table fills slots 2 to 31. The dirty flag is the only
 * state the binding methods share: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing any view.
 */
package com.evdafen.wowo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdafen.wowo.R;

public class FragmentForumItemBindingImpl extends FragmentForumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.i_iv_01 lands in
        // slot 8, which the constructor passes on as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_img_img, 2);
        sViewsWithIds.put(R.id.me_img_vip, 3);
        sViewsWithIds.put(R.id.i_tv_01, 4);
        sViewsWithIds.put(R.id.i_ll_01, 5);
        sViewsWithIds.put(R.id.i_tv_02, 6);
        sViewsWithIds.put(R.id.i_tv_03, 7);
        sViewsWithIds.put(R.id.i_iv_01, 8);
        sViewsWithIds.put(R.id.i_iv_02, 9);
        sViewsWithIds.put(R.id.i_tv_21, 10);
        sViewsWithIds.put(R.id.list_yueban_photo, 11);
        sViewsWithIds.put(R.id.sudoku_ic1, 12);
        sViewsWithIds.put(R.id.sudoku_ic2, 13);
        sViewsWithIds.put(R.id.sudoku_ic3, 14);
        sViewsWithIds.put(R.id.sudoku_ic4, 15);
        sViewsWithIds.put(R.id.sudoku_ic5, 16);
        sViewsWithIds.put(R.id.sudoku_ic6, 17);
        sViewsWithIds.put(R.id.sudoku_ic7, 18);
        sViewsWithIds.put(R.id.sudoku_ic8, 19);
        sViewsWithIds.put(R.id.sudoku_ic9, 20);
        sViewsWithIds.put(R.id.sudoku_ic9_tab, 21);
        sViewsWithIds.put(R.id.list_yueban_details_tv_01, 22);
        sViewsWithIds.put(R.id.list_yueban_details_tv_02, 23);
        sViewsWithIds.put(R.id.list_yueban_details_tv_03, 24);
        sViewsWithIds.put(R.id.list_yueban_details_tv_04, 25);
        sViewsWithIds.put(R.id.list_yueban_details_tv_05, 26);
        sViewsWithIds.put(R.id.list_yueban_details_message, 27);
        sViewsWithIds.put(R.id.list_yueban_details_ll, 28);
        sViewsWithIds.put(R.id.list_yueban_discuss_list_tv1, 29);
        sViewsWithIds.put(R.id.list_yueban_discuss_list_tv2, 30);
        sViewsWithIds.put(R.id.list_yueban_discuss_list_tv3, 31);
    }
    // included layout, absent when the include tag has no view
    @Nullable
    private final ModelPaddingHorizontalBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentForumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, one more than the highest slot, 31, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentForumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.evdafen.wowo.mvp.view.BorderTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The include may resolve to no view, so the nested binding stays null rather than calling
        // bind on null.
        this.mboundView0 = (bindings[1] != null) ? ModelPaddingHorizontalBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout after mapping. setRootTag then stores this
        // binding on root so it can be looked up from the view later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the single dirty bit 0x1 set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public void executeBindings() {
        // Only clears the flags, so a rebind changes no view and hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
