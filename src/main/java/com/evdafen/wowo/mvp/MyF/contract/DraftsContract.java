/*
 * Defines a view that takes success as a BaseError or failure as text, and a presenter with a
 * single get.
 */
package com.evdafen.wowo.mvp.MyF.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class DraftsContract {

    public interface DraftsView extends IView {

        void  Success(BaseError msg);

        void Fail(String msg);

    }

    public interface DraftsPresenter{
        void get();
    }

}
