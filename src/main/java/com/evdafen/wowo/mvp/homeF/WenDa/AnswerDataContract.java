/*
 * Pairs the answer screen's presenter requests with the view callbacks that report them: each
 * request has a Success method on View carrying its result and a Fail method carrying an error
 * message.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.AnswerDataBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class AnswerDataContract {
    public interface View extends IView {
        void findAnswerByQuestionIdSuccess(AnswerDataBean bean);
        void findAnswerByQuestionIdFail(String fails);
        void likeAnswerSuccess(Boolean bool);
        void likeAnswerFail(String fails);
        void saveAnswerSuccess(Object bool);
        void saveAnswerFail(String fails);
        void deleteAnswerSuccess(Object bool);
        void deleteAnswerFail(String fails);
        void attentionQuestionSuccess(Boolean bool);
        void attentionQuestionFail(String fails);
    }

    public interface Presenter {
        void findAnswerByQuestionId(Integer questionId, Integer page, Integer limit);
        void likeAnswer(Integer answerId);
        void saveAnswer(Integer questionId, String content, String images[]);
        void deleteAnswer(Integer answerId);
        void attentionQuestion(Integer questionId);
    }
}
