/*
 * Holds a response with a status string and one mfrsModel object of ChangjiaCarDetailsBean's
 * ModelBean type, so any field added to that class appears here too.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class SaveUpChangjiafangcheBean extends BaseError {

    private String status;
    private ChangjiaCarDetailsBean.MfrsRvInformationBean.ModelBean mfrsModel;

    public ChangjiaCarDetailsBean.MfrsRvInformationBean.ModelBean getMfrsModel() {
        return mfrsModel;
    }

    public void setMfrsModel(ChangjiaCarDetailsBean.MfrsRvInformationBean.ModelBean mfrsModel) {
        this.mfrsModel = mfrsModel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
