/*
 * Pairs the view callbacks and presenter calls for deleting a record by id and loading one as a
 * VOSite; each request has its own success and failure callback.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryUserFangCheDetailsContract {
    public interface View extends IView {
        void deleteByIdSuccess(Object res);

        void deleteByIdFail(String exps);

        void getSuccess(VOSite bean);

        void getFail(String exps);
    }

    public interface Presenter {
        void deleteById(Integer id);

        void get(int id);

    }
}
