/*
 * Declares the identity certification presenter and view. One save call carries both the
 * individual and the enterprise field sets, alongside a lookup by id and a file upload that
 * reports progress.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

/**
 * 身份认证（个人/企业）：提交、查询、上传证件照片
 */
public class ChangjiaSetContract {

    public interface View extends IView {
        /**
         * The save result arrives as a plain Object, so the view must cast or inspect it before
         * use.
         */
        void saveUserIdentitySuccess(Object result);

        void saveUserIdentityFail(String result);

        void findOneSuccess(AttestationBean attestationBean);

        void findOneFail(String result);

        /**
         * Receives bytes read against the total length, with ids and url passed along unchanged.
         */
        void Fileoperation(long bytesRead, long contentLength, String ids, String url);

        void FileSuccess(String result);

        void FileFail(String result);
    }

    public interface Presenter {
        void saveUserIdentity(String id, String type, String individualName, String individualCredentialsType, String individualCredentialsNo,
                              String individualCredentialsFront, String individualCredentialsBack, String enterpriseName,
                              String enterpriseLegalPerson, String enterpriseLicenseCode, String enterpriseLicenseImage, String remakes);

        void findOne(Integer id);

        void create(File file, String name);
    }
}
