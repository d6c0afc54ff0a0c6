/*
 * Holds only a callback interface with an untyped success result and a failure message.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.mvp.mvp.base.BaseModel;

public class SponsorActivityModel extends BaseModel {
    public interface InfoHint {
        void success(Object object);

        void fail(String message);
    }

}
