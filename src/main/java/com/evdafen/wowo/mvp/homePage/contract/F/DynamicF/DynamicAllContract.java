/*
 * Pairs a view and a presenter: get_all_type takes five string arguments, and the view hears the
 * outcome through Success with a NestWorldBean or through loginFail with a message.
 */
package com.evdafen.wowo.mvp.homePage.contract.F.DynamicF;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class DynamicAllContract {
    public interface DynamicAllView extends IView {
          void  Success(NestWorldBean nestWorldBean);
          void loginFail(String Msg);

    }
    public interface DynamicAllPresenter {

       void get_all_type(String id, String getnumber, String userid, String getmycare,String type);
    }
}
