/*
 * Declares the contract for reading bindOpenBean data through getBbindData and for bindOpen, each
 * answered by a matching success or fail callback on View.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.bindOpenBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class bindOpenContract {

    public interface View extends IView {

        void getBbindDataSuccess(bindOpenBean bindOpenBean);
        void getBbindDataFail(String msg);

        void bindOpenSuccess(Object object);
        void bindOpenFail(String msg);
    }

    public interface Presenter {

        void getBbindData();

        /**
         * openId, info and type are three positional Strings, so swapping them still compiles.
         */
        void bindOpen(String openId,String info,String type);
    }
}
