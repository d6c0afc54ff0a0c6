/*
 * Empty view and presenter interfaces for the Yueban screen.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.contract;

import com.evdafen.wowo.mvp.mvp.IView;

public class YuebanContract {
    public interface GetYuebanView extends IView {
    }

    public interface GetYuebanPresenter {
    }
}
