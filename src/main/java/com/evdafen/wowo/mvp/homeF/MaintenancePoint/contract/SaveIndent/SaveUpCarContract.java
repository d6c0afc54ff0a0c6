/*
 * Declares a presenter that uploads an image file and saves a car, and a view with success and
 * failure callbacks for each plus byte-count upload progress.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent;

import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class SaveUpCarContract {

    public interface Presenter {


        void create(File images,String keys);

        /**
         * Arguments match SaveUpCarModel.saveMyCar, minus the callback.
         */
        void saveMyCar(String carNumber, Integer myCarBrand, Integer carSeries, String carColor, String vin, String note);
    }

    public interface View extends IView{

        void saveMyCarSuccess( Object object);

        void saveMyCarFail(String message);


        void FileSuccess(String body);

        void FileFail(String message);

        //进度逻辑
        void Fileoperation(long totalSize,long currentSize,String keys,String filesName);

    }

}
