/*
 * Pairs a presenter that requests the overdue return price for one order id with a view that
 * receives the parsed bean or a failure message.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.OverdueCarBean;
import com.evdafen.wowo.mvp.mvp.IView;

//逾期还车-presenter
public class OverdueCarContract {

    public interface Presenter {
        void overdueReturnPrice(String mOrder_id);

    }
    public interface View extends IView {

        void Success(OverdueCarBean overdueCarBean);
        void Fail(String s);

    }

}
