/*
 * Declares the calls for saving a listing, for verifyRvSpace, and for uploading a file, each
 * matched with view callbacks for success and failure. Uploads also report progress through
 * Fileoperation.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.contract;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class SaveUpChangjiaCarContract {
    public interface View extends IView {
        void Success(updataSiteBean res);
        void Fail(String exps);
        void verifyRvSpaceSuccess(String res);
        void verifyRvSpaceFail(String exps);
        void FileSuccess(String res);
        void FileFail(String exps);
        /**
         * Progress callback for create: current bytes out of total, plus the file name and path
         * handed on from the upload model.
         */
        void Fileoperation(long current, long total,String vifleName,String path);

    }

    public interface Presenter {
        /**
         * Any change to this parameter list must be mirrored in the presenter and in
         * SaveUpChangjiaCarModel.saveRvUsed, which pass the same values on in the same order.
         */
        void saveRvUsed(
                Integer id
                , String title
                , Integer typeId
                , PositioningSelectUtils positioningSelectUtils
                , String detailedAddress
                , Integer leaseType
                , Integer price
                , Integer operation
                , Integer decorate
                , Integer dayPrice
                , Integer monthPrice
                , Integer mianzufei
                , Integer xianzufei
                , Integer rentalPeriod
                , double areaSize
                , String contacts
                , String contactsPhone
                , boolean isDefaultAddress
                , String[] imageUrls

        );
        void verifyRvSpace();
        void create( File fileN, String title);
    }

}
