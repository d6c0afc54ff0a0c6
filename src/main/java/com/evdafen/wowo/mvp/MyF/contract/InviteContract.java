/*
 * Pairs a presenter that loads a paged invite list and adds a model for a friend with a view that
 * receives a bean on success or a message string on failure for each request.
 */
package com.evdafen.wowo.mvp.MyF.contract;

import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.mvp.IView;

//邀请-presenter
public class InviteContract {
    public interface Presenter {
        void inviteList(String userId,String friendId,String offsetpage,String pagesize);
        void addModel(String friendId, String userId);
    }

    public interface View extends IView {
        void Success(attentionBean mBean);
        void SuccessAddModel(addAttentionBean mBean);
        void Fail(String s);
        void FailAddModel(String s);

    }
}
