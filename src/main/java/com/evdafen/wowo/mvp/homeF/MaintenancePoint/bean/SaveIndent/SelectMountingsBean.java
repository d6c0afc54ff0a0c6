/*
 * Holds only a status string, readable through getStatus and never set in code, since the class
 * has no setter and no Lombok annotation.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * Reply of adding or repricing a repair part (v2): status only.
 */
public class SelectMountingsBean extends BaseError {
    private String status;

    public String getStatus() {
        return status;
    }
}
