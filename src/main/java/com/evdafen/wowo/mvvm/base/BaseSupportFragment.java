/*
 * Fragment navigation within one container: start replaces this fragment and adds the transaction
 * to the back stack, and pop returns to the previous one. hideSoftInput closes the keyboard for
 * the focused view.
 */
package com.evdafen.wowo.mvvm.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment that opens further fragments in its own container and goes back from them.
 */
public class BaseSupportFragment extends Fragment {
    public static final int RESULT_OK = Activity.RESULT_OK;

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity throws if the fragment has no host. The cached activity stays set after
        // detaching.
        _mActivity = requireActivity();
    }

    /** Shows fragment in place of this one; Back returns here. */
    public void start(Fragment fragment) {
        // getId() is the container this fragment sits in, so the new fragment takes its place. A
        // fragment added without a container has id 0 and cannot use this.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Goes back to the fragment shown before this one. */
    public void pop() {
        // popBackStack is asynchronous, so the previous fragment reappears after this call
        // returns.
        getParentFragmentManager().popBackStack();
    }

    protected void hideSoftInput() {
        View view = _mActivity.getCurrentFocus();
        // Nothing is focused when the view is null, so there is no keyboard window to close.
        if (view != null) {
            ((InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Result handed back by a fragment this one started. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }
}
