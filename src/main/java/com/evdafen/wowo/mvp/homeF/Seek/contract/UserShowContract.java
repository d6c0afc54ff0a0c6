/*
 * Declares the view callbacks and presenter calls for user results: user takes a query, page
 * number, page size and uniques, all as strings, and addModel has its own SuccessAddModel and
 * FailAddModel pair.
 */
package com.evdafen.wowo.mvp.homeF.Seek.contract;

import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.UserShowBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class UserShowContract {

    public interface UserShowView extends IView {

        void Fail(String errormessage);
        void SuccessUserShow(UserShowBean userShowBean);


        void SuccessAddModel(addAttentionBean addattentionBean);
        void FailAddModel(String errormessage);
    }

    public interface UserShowPresenter {

        void user(String query, String pageNum,String pageSize,String uniques);


        void addModel(String uniques,String targetid);
    }

}
