/*
 * Empty MVP contract: neither the view nor the presenter interface declares any method.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract;

import com.evdafen.wowo.mvp.mvp.IView;

/**
 * 场地筛选弹窗
 */
public class popSearchContract {
    public interface View extends IView {
    }

    public interface Presenter {
    }
}
