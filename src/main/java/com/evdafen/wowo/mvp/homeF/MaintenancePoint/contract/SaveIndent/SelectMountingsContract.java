/*
 * Declares only a file upload on the presenter, and a view that receives its result body, a
 * failure message, and progress sizes with keys and file name.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent;

import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class SelectMountingsContract {

    public interface Presenter {

        void create(File images,String keys);

    }

    public interface View extends IView{


        void FileSuccess(String body);

        void FileFail(String message);

        //进度逻辑
        void Fileoperation(long totalSize,long currentSize,String keys,String filesName);

    }

}
