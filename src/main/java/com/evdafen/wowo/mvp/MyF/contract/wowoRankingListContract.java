/*
 * Pairs a view that receives a list of wowoRankingListBean or a failure message with a presenter
 * exposing rankList.
 */
package com.evdafen.wowo.mvp.MyF.contract;

import com.evdafen.wowo.mvp.MyF.bean.wowoRankingListBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class wowoRankingListContract {

    public interface View extends IView {

        void  Success(List<wowoRankingListBean> msg);

        void Fail(String msg);

    }

    public interface Presenter{
        void rankList();
    }

}
