/*
 * Declares a presenter that uploads a file and saves a repair order, and a view with success and
 * failure callbacks for both. The view also has a progress callback that reports the total and
 * current sizes together with the upload's keys and file name.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent;

import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

/**
 * 填写维修订单控制层
 */
public class SaveMaintenanceIndentContract {

    public interface Presenter {

        void create(File file,String keys);
        /**
         * Takes the same arguments, in the same order, as
         * SaveMaintenanceIndentModel.saveRepairOrder, without its callback.
         */
        void saveRepairOrder(Integer siteId, Integer carId,
                             Integer myCarId, String address, String contactMobile, Integer couponId,
                             boolean pickCar, Integer mileage, Integer payType, String description,
                             List<indentMaintainDetailsBean.PartsListBean> partsMapList,String[] maintainImgs);



    }

    public interface View extends IView {

        void saveRepairOrderSuccess(Integer body);

        void saveRepairOrderFail(String message);


        void FileSuccess(String body);

        void FileFail(String message);

        //进度逻辑
        void Fileoperation(long totalSize,long currentSize,String keys,String filesName);
    }

}
