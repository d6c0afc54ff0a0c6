/*
 * MVP contract for a site's comment list. The presenter pages, likes and deletes comments, and the
 * view gets a success/fail pair for each operation.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.mvp.IView;
import java.util.List;

/**
 * 评论列表
 */
public class CommentListContract {
    public interface View extends IView {
        void findCommentSuccess(List<CommentListBean> bean);
        void findCommentFail(String msg);
        void likeCommentSuccess(Object o);
        void likeCommentFail(String msg);
        void deleteCommentSuccess(Object o);
        void deleteCommentFail(String msg);
    }

    public interface Presenter {
        void deleteComment(Integer answerId);
        /**
         * page and pagSize are primitives and must be supplied; keyType and linkId are passed as
         * strings.
         */
        void findComment(Integer siteId, int page, int pagSize, String keyType, String linkId);
        void likeComment(Integer commentId);
    }
}
