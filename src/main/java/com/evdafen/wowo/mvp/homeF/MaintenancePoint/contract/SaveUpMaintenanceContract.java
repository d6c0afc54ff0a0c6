/*
 * Pairs a View callback interface with a Presenter interface. The View methods come in success and
 * failure pairs that match the three Presenter calls: saveRepair with Success or Fail,
 * findIconByLabel with findIconByLabelSuccess or findIconByLabelFail, and create with FileSuccess
 * or FileFail. Fileoperation is the extra progress callback for file work.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

/**
 * Publishing a repair shop: save the shop, load its service icons, upload its images.
 */
public class SaveUpMaintenanceContract {

    public interface View extends IView {

        void Success(updataSiteBean bean);

        void Fail(String er);

        void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> sean);

        void findIconByLabelFail(String err);

        void FileSuccess(String url);

        void FileFail(String er);

        /**
         * Reports file progress as current out of total, together with the ids and url of that
         * file.
         */
        void Fileoperation(long current, long total, String ids, String url);
    }

    public interface Presenter {

        /**
         * All the values are passed by position. labelIds and serviceTypes are arrays, so several
         * labels and service types travel in one call, and siteSetOrOut is the only non-object
         * flag.
         */
        void saveRepair(Integer sId, String photoAddrus, PositioningSelectUtils positiontion, String introduce, String sTel, String stTime, Integer[] labelIds, String lics, String otherimg, boolean siteSetOrOut, String[] serviceTypes);

        void findIconByLabel(String label);

        void create(File file, String info);
    }
}
