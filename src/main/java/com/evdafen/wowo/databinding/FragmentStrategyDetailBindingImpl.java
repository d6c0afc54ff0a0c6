/*
 * Concrete binding for the strategy detail layout. The constructor maps the inflated tree into
 * five slots, passes four views to the parent, keeps slot 1 as a nested SiteDataScoreBinding, and
 * then marks everything dirty. Setting the view model only stores it, and executeBindings writes
 * nothing to the views; it just clears the dirty flags, so hasPendingBindings turns false.
 */
package com.evdafen.wowo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdafen.wowo.R;

public class FragmentStrategyDetailBindingImpl extends FragmentStrategyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 and 1 are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_yueban_discuss_img_f, 2);
        sViewsWithIds.put(R.id.list_yueban_discuss_user_f, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    @Nullable
    private final com.evdafen.wowo.databinding.SiteDataScoreBinding mboundView01;

    public FragmentStrategyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 5 by walking the tree once; the private constructor
        // then takes the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStrategyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Slot 1 becomes a nested SiteDataScoreBinding when a view was found there; otherwise the
        // field stays null.
        Object previousMboundView01 = bindings[1];
        this.mboundView01 = (previousMboundView01 != null) ? com.evdafen.wowo.databinding.SiteDataScoreBinding.bind((android.view.View) previousMboundView01) : null;
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set and schedules a rebind, so a first executeBindings runs even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 1, so callers can tell an unknown variable was
        // ignored.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel ViewModel) {
        // Stores the model without requesting a rebind or notifying observers.
        this.mViewModel = ViewModel;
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
}
