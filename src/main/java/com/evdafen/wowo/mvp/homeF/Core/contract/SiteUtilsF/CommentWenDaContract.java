/*
 * MVP contract for site Q&A. The presenter pages a site's questions by id, and the view receives
 * the CommentWenDaBean page or an error message.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CommentWenDaContract {
    public interface View extends IView {
        void findQuestionBySiteIdFail(String msg);
        void findQuestionBySiteIdSuccess(CommentWenDaBean bean);
    }

    public interface Presenter {
        void findQuestionBySiteId(Integer id, Integer page, Integer pageSize);
    }
}
