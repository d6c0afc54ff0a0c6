/*
 * Empty MVP contract: neither the view nor the presenter interface declares any method.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF;

import com.evdafen.wowo.mvp.mvp.IView;

public class CommentUserContract {
    public interface View extends IView {
    }

    public interface Presenter {
    }
}
