/*
 * Declares the requests used when creating or editing a site: upload a file with progress, look up
 * icons by business type, check a location's range, and save every site field in one call. Each
 * request has its own success and fail callbacks on the view. saveCamp answers with an
 * updataSiteBean.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

public class saveUpdataCampsiteContract {
    public interface View extends IView{
        void saveCampSuccess(updataSiteBean VOSiteBeans);
        void saveCampFail(String errMsg);

        void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> VOSiteBeans);
        void findIconByLabelFail(String errMsg);

        /**
         * Progress callback for create; current and sum describe how far the upload has got.
         */
        void Fileoperation(long current, long sum, String fileUrl, String files);
        void FileSuccess(String getSuccess);
        void FileFail(String errMsg);

        void rangeVerifySuccess(String VOSiteBeans);
        void rangeVerifyFail(String errMsg);
    }

    public interface Presenter {
        void create(File FilePath,String bizType);
        void  findIconByLabel(String bizType);
        /**
         * radius comes before type here, the reverse of SearchAddressContract.rangeVerify, which
         * takes p_type before radius; both take longitude first.
         */
        void  rangeVerify(Double longitude, Double latitude, Integer radius, Integer type);
        /**
         * Location travels as one PositioningSelectUtils object. UpdataCampsiteModel.saveCamp
         * takes the same arguments in the same order, plus its InfoHint.
         */
        void  saveCamp(
                Integer id,
                String name,
                String summary,
                PositioningSelectUtils positioningSelectUtils,
                String phone,
                String website,
                String openTime,
                String price,
                String traffic,
                String season,
                String suggestion,
                String differences,
                String tips,
                String remark,
                String[] images,
                String details,
                String history,
                String notices,
                Integer[] categoryIds,
                String[] facilities
        );
    }

}
