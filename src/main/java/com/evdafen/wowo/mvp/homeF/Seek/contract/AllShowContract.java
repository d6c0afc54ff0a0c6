/*
 * Pairs a view interface with a presenter interface: all requests results with six string
 * arguments and addModel is a separate action, each with its own success and failure callback on
 * the view.
 */
package com.evdafen.wowo.mvp.homeF.Seek.contract;

import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class AllShowContract {

    public interface AllShowView extends IView {

        void Fail(String errormessage);
        void SuccessAll(SeekAllBean seekAllBean);

        void SuccessAddModel(addAttentionBean addattentionBean);
        void FailAddModel(String errormessage);
    }

    public interface AllShowPresenter {

        void all(String query, String pageNum,String pageSize,String uniques,String latitude, String longitude);

        void addModel(String uniques,String targetid);
    }

}
