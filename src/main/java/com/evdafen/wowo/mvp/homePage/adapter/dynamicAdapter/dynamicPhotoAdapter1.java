/*
 * Holds no state or logic, only the nested InfoHint interface that a listener implements.
 */
package com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter;

/**
 * Callbacks of a friends'-trend entry's picture grid (v2 feed).
 */
public class dynamicPhotoAdapter1 {

    public interface InfoHint {
        void setOnClickListenerNoScrollGridView(int position);

        /** A picture was tapped: entry index and picture position. */
        void setOnClickListener(int index, int position);
    }
}
