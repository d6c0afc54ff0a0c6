/*
 * Declares the view callbacks and presenter calls for profile editing. The view has separate
 * success and failure hooks for the profile update and for the file upload, plus a progress hook.
 */
package com.evdafen.wowo.mvp.MyF.contract;

import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

/**
 * 编辑资料：修改个人信息、上传头像
 */
public class ProfileEditContract {

    public interface ProfileEditView extends IView {
        void Success(MeFBean3_x newBean);

        void Fail(String message);

        void FileSuccess(String result);

        void FileFail(String message);

        /**
         * Progress arrives as bytes written against the total length; for example, 512 of 2048 is
         * 25 percent.
         */
        void Fileoperation(long bytesWritten, long contentLength, String requestid, String url);
    }

    public interface ProfileEditPresenter {
        void usermod(String nickName, int gender, String birthday, String hometown, String industry, String career,
                     Boolean isPublic, Boolean isShowAge, Boolean isShowSex, String signature);

        void create(File file, String fileType);
    }
}
