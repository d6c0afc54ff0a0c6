/*
 * MVP contract for the reply thread of one comment. The presenter posts, loads, deletes and likes
 * replies and can like the parent comment, and each result comes back to the view as a
 * success/fail pair.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * 评论的回复列表
 */
public class ReplyListContract {
    public interface View extends IView {
        void saveReplySuccess(ReplyBean replyBean);
        void saveReplyFail(String msg);
        void findReplySuccess(List<CommentListBean.ReplyListBean> list);
        void findReplyFail(String msg);
        void deleteReplySuccess(Object o);
        void deleteReplyFail(String msg);
        void likeReplySuccess(Object o);
        void likeReplyFail(String msg);
        void likeCommentSuccess(Object o);
        void likeCommentFail(String msg);
    }

    public interface Presenter {
        /**
         * Mixes a primitive operationCode with boxed ids and status. The boxed arguments can be
         * passed as null, while operationCode cannot.
         */
        void saveReply(int operationCode, Integer commentId, String content, Integer userId, Integer replyId, Integer status, String extra);
        void findReply(Integer id);
        void deleteReply(Integer id);
        void likeReply(Integer id);
        void likeComment(Integer id);
    }
}
