/*
 * Pairs a view and a presenter: tipShare takes a message, and the view reports a PacketBean
 * through Success or a message through Fail.
 */
package com.evdafen.wowo.mvp.homePage.contract;

import com.evdafen.wowo.mvp.homePage.bean.PacketBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class PacketContract {



    public interface PacketView extends IView {
        void Success(PacketBean isData);

        void Fail(String Msg);
    }

    public interface PacketPresenter {
        void tipShare(String Msg);
    }
}
