/*
 * Holds the reply to an image upload: an image source string and a status string, plus whatever
 * BaseError carries.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class RichText222Bean extends BaseError{

    private String imagesrc;
    private String status;

    public String getImagesrc() {
        return imagesrc;
    }

    public void setImagesrc(String imagesrc) {
        this.imagesrc = imagesrc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
