/*
 * Pairs a presenter holding one list request that takes three strings with a view that receives
 * the parsed focus bean on success or a message string on failure.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityFocusBean;
import com.evdafen.wowo.mvp.mvp.IView;

//我的活动（关注）
public class MyActivityFocusContract {
    public interface Presenter {

        void followList(String T, String G, String X);

    }

    public interface View extends IView {


        void followListSuccess(MyActivityFocusBean s);

        void followListFail(String s);

    }
}
