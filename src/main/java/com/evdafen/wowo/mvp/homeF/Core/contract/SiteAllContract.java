/*
 * MVP contract for the site overview page. The presenter loads the user's own identity records and
 * a location-based pop-up ad, and the view gets each result or an error text.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.IView;
import java.util.List;

/**
 * 场地总页
 */
public class SiteAllContract {
    public interface View extends IView {
        void getPopFail(String error);
        void getPopSuccess(AdIndexNewerBean.ADBean adBean);
        void findOwnUserIdentitySuccess(List<AttestationBean> data);
        void findOwnUserIdentityFail(String error);
    }

    public interface Presenter {
        void findOwnUserIdentity();
        /**
         * Longitude comes first here, whereas most location parameters in these contracts put
         * latitude first.
         */
        void getPop(Double lon, Double lan);
    }
}
