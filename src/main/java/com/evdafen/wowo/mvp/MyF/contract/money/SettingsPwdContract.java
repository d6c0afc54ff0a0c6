/*
 * Pairs a presenter that changes a user's password from the old and new values with a view that
 * receives a status bean or a failure message.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

//设置密码-presenter
public class SettingsPwdContract {
    public interface SettingsPwdPresenter {
        void updatepw(String userId, String oldPwd, String newPwd);

    }

    public interface SettingsPwdView extends IView {
        void Success(statusBean mBean);

        void Fail(String s);

    }


}
