/*
 * Declares the supplementary manufacturer info flow: manuInfo submits one image together with text
 * fields, and userRoleInfo loads the stored data back.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

//厂家补充资料-presenter
public class ComplementChangjiaContract {
    public interface Presenter {
        /**
         * Coordinates travel as strings, like every other text field here.
         */
        void manuInfo(File image, String mfrsName, String brandType, String brandLogo, String contact, String contactRemark, String contactPhone,
                      String longitude, String latitude, String contactAddress, String mfrsWebsite, String majorDes, String joinRvLeague);

        void userRoleInfo(String userid, String type);
    }

    public interface View extends IView {
        void Success(statusBean s);

        void SuccessUserRoleInfo(ComplementChangjiaBean s);

        /**
         * Each request has its own failure hook, so the view can tell which call failed.
         */
        void Fail(String s);

        void FailUserRoleInfo(String s);
    }
}
