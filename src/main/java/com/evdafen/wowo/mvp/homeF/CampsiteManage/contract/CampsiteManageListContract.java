/*
 * MVP contract for listing a user's resorts page by page. The presenter receives the user and page
 * number, and the view receives either the parsed list bean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.CampsiteManageListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CampsiteManageListContract {
    public interface Presenter {
        void myResortList(String users, String page_num);
    }

    public interface View extends IView {
        void myResortListSuccess(CampsiteManageListBean myResortListbean);

        void myResortListFail(String msg);
    }
}
