/*
 * Declares both sides of the question-and-answer screen. The view gets one success callback and
 * one failure callback for each of saving, listing and deleting questions. The presenter exposes
 * the three matching requests whose outcomes trigger those callbacks.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class WenDaContract {
    public interface  View extends IView {

        /**
         * 保存问答数据
         * */
        void saveQuestionSuccess(Object data);
        /**
         * Receives the failure message text for a save request.
         */
        void saveQuestionFail(String message);

        /**
         * 查询问答数据
         * */
        void findQuestionBySiteIdSuccess(CommentWenDaBean list);
        /**
         * Receives the failure message text when loading a page of questions fails.
         */
        void findQuestionBySiteIdFail(String message);

        /**
         * 删除问答
         * */
        void deleteQuestionSuccess(Object data);
        /**
         * Receives the failure message text for a delete request.
         */
        void deleteQuestionFail(String message);


    }
    public interface Presenter {


        /**
         * 保存问答数据
         * Integer siteId,String content
         * */
        void saveQuestion(Integer siteId,String content);

        /**
         * 查询问答数据
         * Integer siteId, Integer page, Integer limit
         * */
         void findQuestionBySiteId(Integer siteId, Integer page, Integer limit);

        /**
         * 删除问答
         * */
         void deleteQuestion(Integer questionId);


    }

}
