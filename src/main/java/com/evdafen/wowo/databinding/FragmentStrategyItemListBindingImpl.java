/*
 * Binds the strategy list layout and keeps the search EditText in two-way sync with the view
 * model's search LiveData. Three dirty bits record what changed: 0x1 for the LiveData value, 0x2
 * for a new view model and 0x4 for a full invalidate. setViewModel, and the LiveData observer
 * through onFieldChange, set bits and request a rebind. executeBindings then reads and clears the
 * bits under the lock, re-reads the LiveData, registers it for observation and pushes its value
 * into the field, while a text watcher installed on full invalidate writes each edit back.
 */
package com.evdafen.wowo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdafen.wowo.R;

public class FragmentStrategyItemListBindingImpl extends FragmentStrategyItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The search field is not listed here because it carries a binding expression, so
        // mapBindings finds it by its tag and places it at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.site_out, 2);
        sViewsWithIds.put(R.id.site_title, 3);
        sViewsWithIds.put(R.id.site_home, 4);
        sViewsWithIds.put(R.id.site_add, 5);
        sViewsWithIds.put(R.id.site_search_ll, 6);
        sViewsWithIds.put(R.id.my_strategy, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reads the field's current text and stores it in viewModel.search, dropping the edit if the
     * view model or its LiveData is null. The stored value returns through the observer and
     * setText, which leaves the field alone when the text is equal.
     */
    private androidx.databinding.InverseBindingListener siteSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.search
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(siteSearch);
            // viewModel.search
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearch = viewModel.getSearch();
                if (viewModelSearch != null) {
                    viewModelSearch.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentStrategyItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStrategyItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for the observed search LiveData.
        super(bindingComponent, root, 1
            , (com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.siteSearch.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, and since executeBindings tests 0x7 and 0x4,
                // this both refreshes the text and installs the watcher.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 1 is the view model, and any other id is ignored and reported with false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 1, then schedules a rebind that picks up the new
        // view model's LiveData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
        // Field id 0 means the LiveData value changed, and marking bit 0x1 and returning true
        // leads the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means changes that arrive
            // during binding set fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchGetValue = null;
        com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.search
                    viewModelSearch = viewModel.getSearch();
                }
                // Registers the current LiveData at local field 0 in place of any earlier one, and
                // passing null when there is no view model stops observing the old one.
                updateLiveDataRegistration(0, viewModelSearch);

                if (viewModelSearch != null) {
                    // read viewModel.search.getValue()
                    viewModelSearchGetValue = viewModelSearch.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteSearch, viewModelSearchGetValue);
        }
        // Runs only on full invalidate, so the watcher is attached after construction and not on
        // each text change. The before-change and on-change callbacks are null, so only the
        // inverse listener reacts.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.siteSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, siteSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.search
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
