/*
 * Declares a paged list request for one userId, answered on the view with a UserFangCheListBean or
 * a failure message; the paging values are strings.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.UserFangCheListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class UserFangCheListContract {
    public interface UserFangCheListView extends IView {
        void usedCarsListSuccess(UserFangCheListBean data);

        void usedCarsListFail(String s);
    }

    public interface UserFangCheListPresenter {
        void usedCarsList(String userId,String offsetpage,String pagesize);
    }
}
