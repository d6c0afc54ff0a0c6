/*
 * Declares the contract between the attention child screen and its presenter: the presenter takes
 * three requests with string arguments, and the view has one success and one failure callback for
 * each, with successes carrying parsed beans and failures a message string.
 */
package com.evdafen.wowo.mvp.MyF.contract.Attention;

import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class AttentionChildContract {

    public interface AttentionChildView extends IView {

        void Success(attentionBean Bean);
        void SuccessaddFriendIntoGroup(attentionBean Bean);
        void SuccessAddModel(addAttentionBean mBean);
        void Fail(String s);
        void FailaddFriendIntoGroup(String s);
        void FailAddModel(String s);
    }

    public interface AttentionChildPresenter {
        void showGroupInfo(String userId, String okfriendType, String offsetpage, String pagesize);
        void addFriendIntoGroup(String friendId, String userId,String frientNames);
        void addModel(String friendId, String userId);
    }
}
