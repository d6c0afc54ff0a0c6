/*
 * Holds only the nested InfoHint. Its setOnClickListener takes entry then picture, the reverse of
 * dynamicPhotoAdapter1's, and both are ints, so a mix-up compiles.
 */
package com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter;

/**
 * Callbacks of a feed entry's picture grid.
 */
public class dynamicPhotoInterface {

    public interface InfoHint {
        /** A picture was tapped: entry position and picture index. */
        void setOnClickListener(int position, int index);

        /** The grid was tapped outside a picture. */
        void setOnClickListenerNoScrollGridView(int position);
    }
}
