/*
 * Declares the feedback contract: saveFeedback sends text with image strings, create takes a File
 * and a type, and View receives results, failures and per-file progress.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class feedbackSetContract {

    public interface View extends IView {

        void Success(Object object);
        void Fail(String msg);


        void FileSuccess(String data);
        void FileFail(String msg);
        /**
         * bytesWritten and totalSize are long; 1024 of 4096 gives 25 percent, provided totalSize
         * is not zero.
         */
        void Fileoperation(long bytesWritten, long totalSize, String name, String type);

    }

    public interface Presenter {
        void saveFeedback(String content,String[] images);




        void create(File destFile, String type);
    }
}
