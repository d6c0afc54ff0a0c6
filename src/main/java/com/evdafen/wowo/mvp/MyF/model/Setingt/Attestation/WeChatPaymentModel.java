/*
 * Exposes the httpService3_x client inherited from BaseModel through a getter, adding no requests
 * or callbacks of its own.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation;

import com.evdafen.wowo.mvp.http.HttpService3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;

/**
 * <p>描述：微信平台支付</p>
 */
public class WeChatPaymentModel extends BaseModel {


    public HttpService3_x getHttpService3_x() {
        return httpService3_x;
    }




}
