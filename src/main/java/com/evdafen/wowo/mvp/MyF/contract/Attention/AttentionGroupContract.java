/*
 * Declares the contract for listing, saving, deleting and reordering attentionGroupBean groups,
 * with a success and a fail callback on View for each Presenter operation.
 */
package com.evdafen.wowo.mvp.MyF.contract.Attention;

import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class AttentionGroupContract {

    public interface View extends IView {

        void findGroupSuccess(List<attentionGroupBean> groupBeans);
        void findGroupFail(String msg);

        void saveGroupSuccess(Object object);
        void saveGroupFail(String msg);

        void deleteGroupSuccess(Object object);
        void deleteGroupFail(String msg);

        void orderGroupSuccess(Object object);
        void orderGroupFail(String msg);

    }

    public interface Presenter {

        void findGroup();

        /**
         * groupId is a boxed Integer, so null is a legal argument here, unlike the primitive int
         * that deleteGroup takes.
         */
        void saveGroup(Integer groupId,String groupName);

        void deleteGroup(int groupId);

        void orderGroup(Integer[]groupIds);

    }
}
