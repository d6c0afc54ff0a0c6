/*
 * Presenter yueban takes a query, paging values and a latitude and longitude, all strings; the
 * view gets SuccessYuebanShow with a YuebanShowBean or Fail with a message string.
 */
package com.evdafen.wowo.mvp.homeF.Seek.contract;

import com.evdafen.wowo.mvp.homeF.Seek.bean.YuebanShowBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class YuebanShowContract {

    public interface YuebanShowView extends IView {

        void Fail(String errormessage);
        void SuccessYuebanShow(YuebanShowBean yuebanShowBean);

    }

    public interface YuebanShowPresenter {

        void yueban(String query, String pageNum,String pageSize,String latitude,String longitude);

    }

}
