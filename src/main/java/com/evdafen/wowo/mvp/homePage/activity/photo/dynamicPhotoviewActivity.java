/*
 * Turns the entry's picture list into the "imgList" string-list extra on the launch intent, then
 * lets MyPhotoviewActivity start with that intent.
 */
package com.evdafen.wowo.mvp.homePage.activity.photo;

import android.os.Bundle;

import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;

import java.util.ArrayList;

/**
 * Picture viewer for a friends'-trend entry: takes the entry ("FriendCircleBean") and the tapped
 * picture ("pos") and shows the entry's pictures in MyPhotoviewActivity's pager.
 */
public class dynamicPhotoviewActivity extends MyPhotoviewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without the entry, or with no picture list, the intent stays as it was sent.
        FDynamicBean.FriendCircleBean bean = (FDynamicBean.FriendCircleBean) getIntent().getSerializableExtra("FriendCircleBean");
        if (bean != null && bean.getImageUrl() != null) {
            getIntent().putStringArrayListExtra("imgList", new ArrayList<>(bean.getImageUrl()));
        }
        // Runs after the extra is written, so the parent's onCreate already sees it.
        super.onCreate(savedInstanceState);
    }
}
