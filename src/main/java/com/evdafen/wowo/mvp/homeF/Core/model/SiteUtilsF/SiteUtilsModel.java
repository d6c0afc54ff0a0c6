/*
 * Wraps the site question-and-answer network calls: listing a site's questions, listing a
 * question's answers, posting and deleting questions and answers, following a question and liking
 * an answer. Every method checks its callback first. It then sends the request through the
 * inherited httpService3_x, passes the stream through CommonTransformer and subscribes a
 * CommonSubscriber built on the application context. All methods return void, so each outcome
 * reaches the caller only through an InfoHint-style interface, and methods whose responses have
 * the same type share one interface.
 */
package com.evdafen.wowo.mvp.homeF.Core.model.SiteUtilsF;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.AnswerDataBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 景点问答-数据处理层实现类
 */
public class SiteUtilsModel extends BaseModel {


    //*********************************获取景点问答列表--委托/回调实现*********************************
    public interface InfoHint {
        //主要功能:获取景点问答列表--委托
        void fail(String desc);

        /**
         * Called with the question list decoded for findQuestionBySiteId; fail receives the
         * message text of the ApiException instead.
         */
        void success(CommentWenDaBean commentWenDaBean);
    }
    /**
     * 主要功能:获取景点问答列表--回调
     */
    public void findQuestionBySiteId(Integer siteId, Integer page, Integer pagSize, final InfoHint infoHint) {
        // The callback is checked before any request is built, so a null callback throws a
        // RuntimeException at once and no network call is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // siteId, page and pagSize are passed through unchanged; this class does no paging
        // arithmetic, so their valid range is whatever the service accepts.
        httpService3_x.findQuestionBySiteId(siteId,page,pagSize)
                .compose(new CommonTransformer<CommentWenDaBean>())
                .subscribe(new CommonSubscriber<CommentWenDaBean>(
                        WoxingApplication.getContext()) {
                    // super.onError runs first so the base subscriber's own error handling happens
                    // before the caller sees e.message through fail.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    // Each item the stream emits is handed straight to success without inspection
                    // or conversion.
                    @Override
                    public void onNext(CommentWenDaBean commentWenDaBean) {
                        infoHint.success(commentWenDaBean);
                    }
                });
    }

    //*********************************删除回答--委托/回调实现*********************************
    public interface InfoHint1 {
        //主要功能:删除回答--委托
        void fail(String desc);

        /**
         * Typed as Object so deleteAnswer, deleteQuestion, saveAnswer and saveQuestion can all
         * share it; the payload is passed on without being read.
         */
        void success(Object object);
    }
    /**
     * 主要功能:删除回答--回调
     */
    public void deleteAnswer(Integer answerId, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same pipeline as the list call, with the transformer typed to Object because this class
        // does not look at the response content.
        httpService3_x.deleteAnswer(answerId)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(
                        WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }

    //*********************************删除问答--委托/回调实现*********************************

    /**
     * 主要功能:删除问答--回调
     */
    public void deleteQuestion(Integer questionId, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Deleting a question reuses InfoHint1, so the callback type alone does not tell a caller
        // whether an answer or a question was removed.
        httpService3_x.deleteQuestion(questionId)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(
                        WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }

    //*********************************获取回答列表--委托/回调实现*********************************
    public interface InfoHint2 {
        //主要功能:获取回答列表--委托
        void fail(String desc);

        /**
         * Receives the answer page decoded for findAnswerByQuestionId.
         */
        void success(AnswerDataBean answerDataBean);
    }
    /**
     * 主要功能:获取回答列表--回调
     */
    public void findAnswerByQuestionId(Integer questionId, Integer page, Integer pagSize, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Answers are fetched per question, with the same unchanged page and pagSize pass-through
        // as the question list.
        httpService3_x.findAnswerByQuestionId(questionId,page,pagSize)
                .compose(new CommonTransformer<AnswerDataBean>())
                .subscribe(new CommonSubscriber<AnswerDataBean>(
                        WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(AnswerDataBean answerDataBean) {
                        infoHint.success(answerDataBean);
                    }
                });
    }

    //*********************************关注问答--委托/回调实现*********************************
    public interface InfoHint3 {
        //主要功能:关注问答--委托
        void fail(String desc);

        /**
         * This Boolean result is shared by attentionQuestion and likeAnswer; its meaning comes
         * from the server response, and it is forwarded without interpretation.
         */
        void success(Boolean o);
    }
    /**
     * 主要功能:关注问答--回调
     */
    public void attentionQuestion(Integer questionId, final InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.attentionQuestion(questionId)
                .compose(new CommonTransformer<Boolean>())
                .subscribe(new CommonSubscriber<Boolean>(
                        WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Boolean o) {
                        infoHint.success(o);
                    }
                });
    }

    //*********************************发布问答回答--委托/回调实现*********************************

    /**
     * 主要功能:发布问答回答--回调
     */
    public void saveAnswer(Integer questionId, String content,String[] images, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // content and the images array are forwarded as given; this method neither uploads images
        // nor checks for an empty or null array.
        httpService3_x.saveAnswer(questionId,content,images)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(
                        WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }

    //*********************************发布问答--委托/回调实现*********************************

    /**
     * 主要功能:发布问答--回调
     */
    public void saveQuestion(Integer siteId, String title, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Posting a question sends only the site id and the title; no body text or images go with
        // it.
        httpService3_x.saveQuestion(siteId,title)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(
                        WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(o);
                    }
                });
    }

    //*********************************点赞回答--委托/回调实现*********************************

    /**
     * 主要功能:点赞回答--回调
     */
    public void likeAnswer(Integer answerId, final InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Liking an answer reports through InfoHint3, the same Boolean callback that
        // attentionQuestion uses.
        httpService3_x.likeAnswer(answerId)
                .compose(new CommonTransformer<Boolean>())
                .subscribe(new CommonSubscriber<Boolean>(
                        WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Boolean o) {
                        infoHint.success(o);
                    }
                });
    }
}
