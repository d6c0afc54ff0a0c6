/*
 * Declares the two sides of publishing a used RV. The view receives either the parsed reply or an
 * error message. The presenter takes the photo files plus every specification field as text.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiaCarBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

/**
 * v2 publishing of a used RV (photos and specification in one multipart request).
 */
public class SaveUpChangjiaCarContract {

    public interface SaveUpChangjiaCarView extends IView {
        void publishUsedcarsSuccess(SaveUpChangjiaCarBean isData);

        void publishUsedcarsFail(String msg);
    }

    public interface SaveUpChangjiaCarPresenter {
        /**
         * All specification values arrive as strings, the numeric ones such as bodyLength and
         * seatingCapacity included.
         */
        void publishUsedcars(List<File> files, String id, String userId, String rvName, String bodyLength, String bodyWidth, String bodyHeight, String transmission, String fuelType, String seatingCapacity, String bedspace, String model, String driveType, String sellingPrice, String emissionStandard, String phone);
    }
}
