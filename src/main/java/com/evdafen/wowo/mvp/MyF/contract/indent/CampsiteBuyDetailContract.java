/*
 * Declares the contract for fetching one CampsiteBuyDetailBean by order id and for cancelling that
 * order, each answered by its own success or fail callback.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.CampsiteBuyDetailBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CampsiteBuyDetailContract {

    public interface View extends IView {

        void getByIdCampsiteBuySuccess(CampsiteBuyDetailBean campsiteBuyDetailBean);
        void getByIdCampsiteBuyFail(String msg);

        void cancelCampsiteBuySuccess(Object object);
        void cancelCampsiteBuyFail(String msg);

    }

    public interface Presenter {

        void getByIdCampsiteBuy(Integer orderIdRequestParam);

        /**
         * Takes the same boxed Integer order id as getByIdCampsiteBuy, so a null id compiles.
         */
        void cancelCampsiteBuy(Integer orderIdRequestParam);

    }
}
