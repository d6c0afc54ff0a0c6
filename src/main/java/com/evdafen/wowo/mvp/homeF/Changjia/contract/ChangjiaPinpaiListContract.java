/*
 * Declares a paged request for the products under one mfrsId, answered on the view with a
 * ChangjiaPinpaiListBean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaPinpaiListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class ChangjiaPinpaiListContract {
    public interface ChangjiaPinpaiListView extends IView {
        void allMfrsRvProductSuccess(ChangjiaPinpaiListBean data);

        void allMfrsRvProductFail(String s);
    }

    public interface ChangjiaPinpaiListPresenter {
        /**
         * Paging values travel as strings, not numbers.
         */
        void allMfrsRvProduct(String mfrsId, String offsetpage,String pagesize);
    }
}
