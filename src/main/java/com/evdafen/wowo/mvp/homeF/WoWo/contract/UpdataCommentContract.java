/*
 * Declares a file upload that reports progress and ends in success or failure. It also declares a
 * report save that sends a site id, an object type, image strings, text and tags.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class UpdataCommentContract {


    public interface View extends IView {

        /**
         * current and sum describe the progress of an upload started by create.
         */
        void Fileoperation(long current, long sum, String fileUrl, String files);
        void FileSuccess(String getSuccess);
        void FileFail(String errMsg);

        void saveReportSuccess(Object getSuccess);
        void saveReportFail(String errMsg);

    }

    public interface Presenter {
        void create(File FilePath, String files);
        void  saveReport(Integer siteId, Integer objectType, String[] images, String content ,String[] tags);
    }

}
