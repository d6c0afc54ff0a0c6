/*
 * Declares a parameterless brand request whose view receives a QueryPinpaiHomeBean or a failure
 * message, the same pair that QueryChangjiaModel.InfoHint2 carries.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiHomeBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryChangjiaContract {
    public interface QueryChangjiaView extends IView {
        void allMfrsBrandSuccess(QueryPinpaiHomeBean data);

        void allMfrsBrandFail(String s);
    }

    public interface QueryChangjiaPresenter {
        void allMfrsBrand();
    }

}
