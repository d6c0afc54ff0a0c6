/*
 * Declares a comment request that uploads a list of files with the topic, the user and the comment
 * text. The view receives a statusBean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

public class SaveUpFangCheCommentContract {
    public interface SaveUpFangCheCommentView extends IView {
        void rvCommentSuccess(statusBean data);

        void rvCommentFail(String s);
    }

    public interface SaveUpFangCheCommentPresenter{
        void rvComment(List<File> file, String topicId, String topicType, String userId, String commentContent);
    }
}
