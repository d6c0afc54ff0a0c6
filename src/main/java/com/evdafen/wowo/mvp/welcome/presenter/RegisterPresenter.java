/*
 * Delegates both SMS operations to a LoginModel and routes each callback to the matching success
 * or failure method on the attached view. A result that arrives while no view is attached is only
 * logged. getiModelMap builds a new map, and a new LoginModel, on every call.
 */
package com.evdafen.wowo.mvp.welcome.presenter;

import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.activity.RegisterActivity;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;
import com.evdafen.wowo.mvp.welcome.contract.RegisterContract;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterActivity> implements RegisterContract.Presenter {
    /**
     * The cast relies on key "0" holding a LoginModel, which holds because getiModelMap passes a
     * LoginModel as its first and only model.
     */
    @Override
    public void smscode2(String phone, String codeType) {
        ((LoginModel)(getiModelMap().get("0"))).smscode2(phone, codeType, new LoginModel.InfoHint1() {
            @Override
            public void successInfo(GetSmsCode2 loginBean) {
                if(getIView()==null)
                    L.e("666666666666666");
                else
                    getIView().smscode2Success(loginBean);
            }
            @Override
            public void failInfo(String message) {
                if(getIView()==null)
                    L.e("666666666666666");
                else
                    getIView().smscode2Fail(message);
            }
        });
    }

    /**
     * Same as smscode2, with the code and both getui identifiers forwarded to the model's
     * verification call.
     */
    @Override
    public void verifySmscode2(String phone, String smscode, String codeType, String getuiAndroidId, String getuiCid) {
        ((LoginModel)(getiModelMap().get("0"))).verifySmscode2(phone, smscode, codeType, getuiAndroidId,getuiCid, new LoginModel.InfoHint1() {
            @Override
            public void successInfo(GetSmsCode2 loginBean) {
                if(getIView()==null)
                    L.e("666666666666666");
                else
                    getIView().verifySmscode2Success(loginBean);
            }

            @Override
            public void failInfo(String message) {
                if(getIView()==null)
                    L.e("666666666666666");
                else
                    getIView().verifySmscode2Fail(message);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new LoginModel());
    }

    /**
     * Keys each model by its position as a string, so models (a, b) become {"0": a, "1": b}; an
     * empty argument list yields an empty map.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String,IModel > map=new HashMap<>();
        for(int i=0;i<models.length;i++){
            map.put(i+"",models[i]);
            L.i(getClass(),"i="+i);
        }
        return map;
    }

}
