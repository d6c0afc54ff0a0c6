/*
 * Gives the v1 fragments their host activity and a do-nothing click handler for them to override.
 */
package com.evdafen.wowo.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdafen.wowo.activity.BaseActivity;

/**
 * Fragment of the v1 screens: hosted by a BaseActivity (mActivity) and listening to its own
 * clicks.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws a ClassCastException if the host is not a BaseActivity; mActivity stays
        // null until attach.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onClick(View v) {
    }
}
