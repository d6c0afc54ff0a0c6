/*
 * Pairs the view and presenter interfaces for the rental site details screen. The presenter starts
 * a load or a delete, and the view gets the loaded VOSite, the delete result or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

public class DetailsRentingContract {
    //View(Activity)所需的功能
    public interface View extends IView {
        void getSuccess(VOSite data);//获取详情
        void getFail(String information);//信息提示

        void deleteByIdSuccess(Object data);//删除
        void deleteByIdFail(String information);//信息提示
    }

    //Presenter(IPresenter)所需的功能
    public interface Presenter  {
        void   get(           int     uid);//获取Site详情
        void   deleteById(    Integer id);//删除
    }
}
