/*
 * Pairs an ImageView with the file and id fields inherited from UpDataFileImgList, so a view and
 * its upload data travel together.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.bean;

import android.widget.ImageView;

import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;

public class PictureImgTheRadioBean extends UpDataFileImgList {
    private ImageView imageViews;

    public PictureImgTheRadioBean() {
    }

    /**
     * Stores the view directly and fills file and ids through the inherited setters.
     */
    public PictureImgTheRadioBean(ImageView imageViews, String file, String ids) {
        this.imageViews = imageViews;
        setFile(file);
        setIds(ids);
    }

    public ImageView getImageViews() {
        return imageViews;
    }

    public void setImageViews(ImageView imageViews) {
        this.imageViews = imageViews;
    }
}
