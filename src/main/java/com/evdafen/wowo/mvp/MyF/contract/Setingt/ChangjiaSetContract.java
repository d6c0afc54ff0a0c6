/*
 * Declares the manufacturer certification flow between presenter and view: mfrsAuthentication
 * submits four images with the text form, and mfrsgetInfo loads the stored data by user id. Each
 * call has its own success and failure callback.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaDataBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaSetBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

//厂家认证-presenter
public class ChangjiaSetContract {
    public interface ChangjiaSetPresenter {
        /**
         * The four File arguments come first; the model turns each one into a multipart part and
         * needs all four to be non-null.
         */
        void mfrsAuthentication(File mfrsAuthImage, File identityCardF, File identityCardC, File brandLogo, String userId, String mfrsName,
                                String businessLicense, String legalRepresentative, String authName, String identityType, String identityNo,
                                String isAgent, String mfrsType, String contact, String contactPhone, String latitude, String longitude,
                                String contactAddress, String contactRemark, String mfrsWebsite, String majorDes, String brandType);

        void mfrsgetInfo(String userId);
    }

    public interface ChangjiaSetView extends IView {
        void SuccessMfrsAuthentication(ChangjiaSetBean s);

        void SuccessMfrsgetInfo(ChangjiaDataBean s);

        void FailMfrsAuthentication(String s);

        void FailMfrsgetInfo(String s);
    }
}
