/*
 * Joins the event edit screen to its presenter. The presenter uploads one file at a time and saves
 * the event. The view gets the save result, upload failures and per-file progress.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

/**
 * Publishing or editing an event: upload its images, then save it.
 */
public class UpdataActivityContract {

    public interface View extends IView {

        void Success(updataSiteBean bean);

        void Fail(String msg);

        void FileSuccess(String imgUrl);

        void FileFail(String msg);

        /**
         * UpdataActivityActivity takes (-1, -1) as the end of the upload for the id in the third
         * argument.
         */
        void Fileoperation(long bytesWritten, long totalSize, String type, String file);
    }

    public interface Presenter {

        void saveActivity(Integer activityType, String activityTitle, PositioningSelectUtils positioningSelectUtils, String address, String activityDetails, String startDate, String endDate, Integer number, String phone, Integer activityCost, Integer signInChoice, Integer activityStatus, String[] files);

        /**
         * The screen passes each entry's ids as the second argument and matches them against
         * Fileoperation's third argument.
         */
        void create(File file, String type);
    }
}
