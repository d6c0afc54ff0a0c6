/*
 * Declares a registration callback pair and an activityRegistration method that only checks the
 * callback, throwing a RuntimeException when it is null.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.mvp.mvp.base.BaseModel;

public class GetSignInfoModel extends BaseModel {
    public interface InfoHint {
        void success(Object object);

        void fail(String message);
    }

    public void activityRegistration(Integer activityId, String remark, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
    }

}
