/*
 * Pairs a presenter that fetches e-ticket details by order id, user id and type with a view that
 * receives the parsed QR-code bean on success or a message string on failure.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderDetailsQr_codeBean;
import com.evdafen.wowo.mvp.mvp.IView;

//我的活动（我的预约—-详情—二维码）
public class MyActivityOrderDetailsQr_codeContract {
    public interface Presenter {

        void eTicketDetail(String orderId,String userId,String type);

    }

    public interface View extends IView {

        void eTicketDetailSuccess(MyActivityOrderDetailsQr_codeBean s);
        void eTicketDetailFail(String s);

    }

}
