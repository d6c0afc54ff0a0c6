/*
 * Pairs a view interface with a presenter interface: each of the presenter's two requests has its
 * own success and failure callback on the view.
 */
package com.evdafen.wowo.mvp.welcome.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.Adbean;

public class AdContract {

    public interface AdView extends IView {
        void Success(Adbean adbean);
        void Fail(String adbean);
        void SuccessappUsage(Object adbean);
        void FailappUsage(String adbean);
    }

    public interface AdPresenter {
        void welcomeInfo();
        void saveAppinfo(String acc, int appType,String version,String channel,String deviceId,int appVerNo);

    }

}
