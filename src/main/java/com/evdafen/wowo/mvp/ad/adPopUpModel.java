/*
 * BaseModel subclass holding only the InfoHint callback, which reports either a loaded
 * AdIndexNewerBean or an error string.
 */
package com.evdafen.wowo.mvp.ad;

import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;

public class adPopUpModel extends BaseModel {

    /**
     * 请求提示
     */
    public interface InfoHint {
        void success(AdIndexNewerBean adIndexBean);

        void fail(String error);
    }

}
