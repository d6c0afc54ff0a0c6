/*
 * Preview page for the picture selector that keeps all behavior of PictureSelectorPreviewFragment,
 * adding only a factory and its own simple class name as the fragment tag.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/**
 * 自定义预览页（布局由 R.layout.ps_custom_fragment_preview 注入）
 */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {

    public static CustomPreviewFragment newInstance() {
        return new CustomPreviewFragment();
    }

    @Override
    public String getFragmentTag() {
        return CustomPreviewFragment.class.getSimpleName();
    }
}
