/*
 * Declares the contract for a paged list of the user's own AttestationBean records, delivered as a
 * List on success or a message string on failure.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class AttestationListContract {

    public interface View extends IView {

        void findOwnUserIdentitySuccess(List<AttestationBean> attestationBeans);
        void findOwnUserIdentityFail(String msg);

    }

    public interface Presenter {

        /**
         * pageNum and pageSize are boxed Integer, so either may be passed as null; status is a
         * free-form String.
         */
        void findOwnUserIdentity(String status, Integer pageNum, Integer pageSize);

    }
}
