/*
 * Declares one request, findOwnUserIdentity, whose AttestationBean list arrives at
 * findOwnUserIdentitySuccess, or whose error message arrives at findOwnUserIdentityFail.
 */
package com.evdafen.wowo.mvp.homePage.contract;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Publish chooser: the user's certifications decide which tiles may be used.
 */
public class UpListContract {
    public interface View extends IView {
        void findOwnUserIdentitySuccess(List<AttestationBean> list);

        void findOwnUserIdentityFail(String msg);
    }

    public interface Presenter {
        void findOwnUserIdentity();
    }
}
