/*
 * Wraps a list of AttestationBean entries. The list starts empty, so getAuthStatus returns
 * non-null unless setAuthStatus is given null.
 */
package com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class authSetBean implements Serializable {

    private List<AttestationBean> authStatus = new ArrayList();

    public List<AttestationBean> getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(List<AttestationBean> authStatus) {
        this.authStatus = authStatus;
    }
}
