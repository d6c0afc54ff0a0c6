/*
 * Pairs a presenter with three calls (uploading one photo file, uploading a file with phone, name,
 * ID card, address and other number, and querying a user's role) with a view that has two success
 * callbacks, a status bean and a role-info bean, each with a matching failure callback.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

//车行认证-presenter
public class CompletionDataContract {
    public interface Presenter {
        void complementAuth(File mFile); //上传照片
        void rentInfo(File accessories,String Phone,String Name,String IdCard,String Address,String otherNum);//上传资料
        void userRoleInfo(String userId,String role);//查询接口
    }

    public interface View extends IView {
        void Success(statusBean s);
        void SuccessUserRoleInfo(ComplementChangjiaBean s);
        void Fail(String s);
        void FailUserRoleInfo(String s);

    }
}
