/*
 * Pairs a View interface with a Presenter interface. The View receives upload, save, icon lookup
 * and range check results through callbacks, and the Presenter starts those operations. Most
 * operations have one success callback and one failure callback.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;
import java.io.File;
import java.util.List;

/**
 * 发布/修改窝窝
 */
public class UpdataWoWoContract {
    public interface View extends IView {
        void FileSuccess(String url);
        void FileFail(String msg);
        void Fail(String msg);
        /**
         * total and current are longs, so a progress percentage needs current * 100 / total, with
         * a check for total being zero.
         */
        void Fileoperation(long total, long current, String ids, String Url);
        void SuccessWoWo(updataSiteBean site);
        void SuccessWoWo2(updataSiteBean site);
        void SuccessWoWo3(updataSiteBean site);
        void SuccessWoWo4(updataSiteBean site);
        void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> sean);
        void findIconByLabelFail(String message);
        void rangeVerifySuccess(String tip);
        void rangeVerifyFail(String message);
    }

    public interface Presenter {
        /**
         * Boxed Integer arguments may be null, while isDraft is a primitive and always has a
         * value.
         */
        void saveWowo(Integer categoryId, String name, PositioningSelectUtils location, String address, String note, boolean isDraft, Integer[] tags, String[] images);
        void saveCate(Integer categoryId, String name, PositioningSelectUtils location, String address, String phone, String note, String openHours, Integer avgPayment, String[] images, boolean isDraft, String[] videos);
        /**
         * Unlike in saveWowo, tags here is a single String, and level is a boxed Integer.
         */
        void saveScenic(Integer categoryId, String name, PositioningSelectUtils location,String address, String phone, String note, String[] images,String openHours, String[] videos, String price,String tags, Integer level,boolean isDraft,String[] musics);
        void saveInterest(Integer categoryId, String name, PositioningSelectUtils location, String address, String phone, String note, boolean isDraft, String[] images);
        /**
         * Latitude comes before longitude, and all four arguments are boxed and may be null.
         */
        void rangeVerify(Double location_lat, Double location_lng,Integer category,Integer targetId);
        void create(File data, String type);
        void findIconByLabel(String label);
    }
}
