/*
 * Reply to the certification submit; it exposes only its status string, through a read-only
 * getter.
 */
package com.evdafen.wowo.mvp.MyF.bean.Setingt;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * 厂家认证提交结果
 */
public class ChangjiaSetBean extends BaseError {
    private String status;

    public String getStatus() {
        return status;
    }
}
