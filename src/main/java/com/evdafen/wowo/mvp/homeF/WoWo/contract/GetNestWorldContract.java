/*
 * Pairs the two sides of the nearby-places request: the presenter takes location, offset, type and
 * range as strings, and the view receives either the parsed bean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class GetNestWorldContract {

    public interface GetNestWorldView extends IView {

        void Success(NestWorldBean nestWorldBean);

        void loginFail(String msg);
    }

    public interface GetNestWorldPresenter {


        //附近的地点信息
        void get_all_type(String longitude, String latitude, String offset, String type, String range);



    }
}
