/*
 * Pairs a presenter with its view: the presenter declares three requests (get by site id,
 * findIconByLabel and deleteById), and the view declares a success and a failure callback named
 * after each one, with every failure carrying only a message string.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class MaintenanceDetailContract {

    public interface Presenter {
        /**
         * 维修点详情
         * @param siteId
         */
        void get(int siteId);

        /**
         * 根据标签查找图标
         * @param lab
         */
        void findIconByLabel(String lab);

        void deleteById(Integer id);
    }

    public interface View extends IView{

        void getSuccess( VOSite body);

        void getFail(String message);


        void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> icons);

        void findIconByLabelFail(String message);


        void deleteByIdSuccess( Object object);
        void deleteByIdFail(String message);

    }

}
