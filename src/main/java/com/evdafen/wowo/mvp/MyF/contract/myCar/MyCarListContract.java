/*
 * Pairs the presenter requests for a car list screen with their view callbacks: findCarList and
 * deleteCar each end in a matching success or fail call on the View, and every failure carries a
 * message string.
 */
package com.evdafen.wowo.mvp.MyF.contract.myCar;

import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class MyCarListContract {
    public interface View extends IView {
        public void findCarListSuccess(List<MyCarListBean> data);

        public void findCarListFail(String e);

        public void deleteCarSuccess(Object data);

        public void deleteCarFail(String e);
    }

    public interface Presenter {
        /**
         * Apart from identId, the paging and identity arguments are typed as strings.
         */
        void findCarList(String searchKey, Integer identId, String identType, String pageType,String pageSize, String pageNum);

        void deleteCar(Integer carId);
    }
}
