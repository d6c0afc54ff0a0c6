/*
 * Pairs a presenter that fetches one page of a user's orders, sized by offsetpage and pagesize,
 * with a view that receives the parsed order bean or a failure message.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderBean;
import com.evdafen.wowo.mvp.mvp.IView;

//我的活动（我的预约）
public class MyActivityOrderContract {

    public interface Presenter {

        void myOrderList(String userId,String offsetpage,String pagesize);

    }

    public interface View extends IView {

        void myOrderListSuccess(MyActivityOrderBean s);

        void myOrderListFail(String s);

    }

}
