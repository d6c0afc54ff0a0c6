/*
 * Read-only holder of one image URL; nothing here assigns imageurl.
 */
package com.evdafen.wowo.mvp.equip.Bean;

/**
 * A button image offered by remote/v2/getDeviceBtnImage.
 */
public class EquipIconBean {
    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }
}
