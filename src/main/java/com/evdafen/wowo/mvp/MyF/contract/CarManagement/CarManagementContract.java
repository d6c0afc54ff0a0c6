/*
 * Pairs a presenter that requests a paged topic list and sets a rental car's status with a view
 * that receives a parsed bean or an error message for each of the two requests.
 */
package com.evdafen.wowo.mvp.MyF.contract.CarManagement;

import com.evdafen.wowo.mvp.MyF.bean.CarManagement.CarManagementBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

//车辆管理-presenter
public class CarManagementContract {
    public interface Presenter {
        void myTopicList(String userId,String topicType,String offsetpage,String pagesize);
        void setRentCarsStatus(String isMine,String rentId);//设置车辆状态

    }

    public interface View extends IView {
        void Success(CarManagementBean mBean);
        void setRentCarsStatusSuccess(statusBean s);
        void Fail(String s);
        void setRentCarsStatusFail(String s);

    }
}
