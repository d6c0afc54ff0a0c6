/*
 * Presenter for ChangePwdActivity that requests an SMS code and then verifies it, both through the
 * LoginModel under key "0". Each request gets an InfoHint1 callback that forwards the GetSmsCode2
 * result or the message to its own pair of view methods, unless getIView() is null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.ChangePwdActivity;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.ChangePwdContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import java.util.HashMap;

public class ChangePwdPresenter extends BasePresenter<ChangePwdActivity> implements ChangePwdContract.Presenter {
    @Override
    public void smscode2(String phone, String codeType) {
        // verifySmscode2 uses the same LoginModel class, but getiModelMap creates a new instance
        // on each call.
        LoginModel model = (LoginModel) getiModelMap().get("0");
        model.smscode2(phone, codeType, new LoginModel.InfoHint1() {
            @Override
            public void successInfo(GetSmsCode2 success) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().smscode2Success(success);
                }
            }

            @Override
            public void failInfo(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().smscode2Fail(message);
                }
            }
        });
    }

    @Override
    public void verifySmscode2(String phone, String code, String codeType, String UniqueToken, String UniqueToken2) {
        LoginModel model = (LoginModel) getiModelMap().get("0");
        // phone, code, codeType and both token strings are passed through in order; this presenter
        // checks none of them, so empty values reach the model unchanged.
        model.verifySmscode2(phone, code, codeType, UniqueToken, UniqueToken2, new LoginModel.InfoHint1() {
            @Override
            public void successInfo(GetSmsCode2 success) {
                // Both methods share InfoHint1, so success always carries a GetSmsCode2; the view
                // tells the two results apart only by which method is called.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().verifySmscode2Success(success);
                }
            }

            @Override
            public void failInfo(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().verifySmscode2Fail(message);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new LoginModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mModelArray) {
        // Only LoginModel is passed in, so the map has the single key "0".
        HashMap<String, IModel> imodelMap = new HashMap<String, IModel>();
        for (int i = 0; i < mModelArray.length; i++) {
            imodelMap.put(i + "", mModelArray[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }
}
