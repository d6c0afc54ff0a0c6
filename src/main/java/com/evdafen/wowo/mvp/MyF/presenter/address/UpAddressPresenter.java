/*
 * Backs the address edit screen. userAddressSave stores one address through the same
 * AddressListModel class used by the list presenter, registered under key "0". The presenter
 * passes the form fields through unchanged. It relays the model's success or failure to
 * UpAddressActivity only while getIView() is non-null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.address;

import com.evdafen.wowo.mvp.MyF.activity.address.UpAddressActivity;
import com.evdafen.wowo.mvp.MyF.contract.address.UpAddressContract;
import com.evdafen.wowo.mvp.MyF.model.address.AddressListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class UpAddressPresenter extends BasePresenter<UpAddressActivity> implements UpAddressContract.Presenter {

    /**
     *   加载多个模块
     * @return
     */
    @Override
    public HashMap<String,IModel> getiModelMap() {
      // Each call wraps a new AddressListModel in a single-entry map, so key "0" is the only
      // lookup that succeeds.
      return loadModelMap(new AddressListModel());
    }

    /**
     * 映射  I  Model
     * @param iModels  多个或一个
     * @return
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            modelMap.put(i+"", iModels[i]);
            L.i(this.getClass(),"i="+i);
        }
        return modelMap;
    }



    @Override
    public void userAddressSave(Integer id, String username, String phone, String address, String detail, String dname, String center, boolean isDef) {
        AddressListModel homePageHomeFModel = (AddressListModel) getiModelMap().get("0");
        // id is an Integer and may be null. It is forwarded as is together with isDef, so what a
        // null id means is left to the model.
        homePageHomeFModel.userAddressSave(id, username, phone, address, detail, dname, center, isDef,new AddressListModel.InfoHint2() {

            @Override
            public void fail(String error) {
                // If the view is gone when the save answers, the failure is dropped instead of
                // calling a method on null.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().userAddressSaveFail(error);
            }

            @Override
            public void success(Object data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // The success payload is an untyped Object and is passed to the view without
                // conversion.
                getIView().userAddressSaveSuccess(data);
            }
        });
    }
}
