/*
 * Pairs a presenter that queries traffic violations by carNo with a view that receives the parsed
 * bean or a failure message.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.ViolationQueryBean;
import com.evdafen.wowo.mvp.mvp.IView;

//违章查询-presenter
public class ViolationQueryContract {
    public interface Presenter {
        void trafficViolation(String carNo);
    }

    public interface View extends IView {
        void Success(ViolationQueryBean s);
        void Fail(String s);
    }
}
