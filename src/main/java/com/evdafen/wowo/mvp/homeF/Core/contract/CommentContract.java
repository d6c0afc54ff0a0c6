/*
 * MVP contract for posting comments and replies. The presenter starts each request, a file create
 * call and a non-VIP message-limit check, and the view receives one success and one fail callback
 * for each operation.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.CommentBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.mvp.IView;
import java.io.File;

/**
 * 发表评论/回复
 */
public class CommentContract {
    public interface View extends IView {
        void saveCommentSuccess(CommentBean bean);
        void saveCommentFail(String msg);
        void saveReplySuccess(ReplyBean bean);
        void saveReplyFail(String msg);
        void FileSuccess(String msg);
        void FileFail(String error);
        void Fileoperation(long current, long max, String ids, String url);
        void NoVipMessageSuccess(int num_type);
        void NoVipMessageFail(String num_max);
    }

    public interface Presenter {
        void saveComment(Integer siteId, String desc, String[] imageUrls);
        /**
         * Takes seven positional arguments, several of them ints, so callers must keep this exact
         * order; swapped ints still compile.
         */
        void saveReply(int aboveId, int level, String content, int requestLevel, int page, int pageSize, String type);
        void NoVipMessageMax(Integer userId);
        void create(File file, String fileName);
    }
}
