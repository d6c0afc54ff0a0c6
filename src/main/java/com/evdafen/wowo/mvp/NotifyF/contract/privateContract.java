/*
 * Pairs the private chat view with its presenter. Each of the presenter's requests
 * (NoVipMessageMax, deleteMessage, findMessage, saveMessage) has a matching Success and Fail
 * method on the view, which receives the result or the error text.
 */
package com.evdafen.wowo.mvp.NotifyF.contract;

import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class privateContract {
    public interface privateView extends IView {

        public void NoVipMessageSuccess(int data);

        public void NoVipMessageFail(String e);


        public void deleteMessageSuccess(Integer data);

        public void deleteMessageFail(String e);


        public void findMessageSuccess(PrivateMessageInfoBean data);

        public void findMessageFail(String e);


        public void saveMessageSuccess(Object data);

        public void saveMessageFail(String e);

    }

    public interface privatePresenter {
        public void NoVipMessageMax(Integer receiverUserId);


        public void deleteMessage(Integer messageId);


        /**
         * The arguments are passed unchanged through the presenter and model to the findMessage
         * request; the view receives the page as a PrivateMessageInfoBean.
         */
        public void findMessage(Integer currentUserId, Integer history, Integer page, String SenderUserId, String Descending);


        public void saveMessage(Integer receiverUserId, String content);
    }
}
