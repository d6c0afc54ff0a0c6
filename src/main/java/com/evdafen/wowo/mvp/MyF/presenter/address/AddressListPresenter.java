/*
 * Backs the address list screen. userAddressFind loads the user's addresses, and
 * userAddressDeleteById removes one by id. Both go through an AddressListModel stored under key
 * "0". Each result goes to the AddressListActivity success or failure method, but is dropped when
 * getIView() returns null. The two calls are independent: deleting does not reload the list here,
 * so the view must call userAddressFind again if it wants fresh data.
 */
package com.evdafen.wowo.mvp.MyF.presenter.address;

import com.evdafen.wowo.mvp.MyF.activity.address.AddressListActivity;
import com.evdafen.wowo.mvp.MyF.bean.address.AddressListBean;
import com.evdafen.wowo.mvp.MyF.contract.address.AddressListContract;
import com.evdafen.wowo.mvp.MyF.model.address.AddressListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListActivity> implements AddressListContract.Presenter {

    /**
     *   加载多个模块
     * @return
     */
    @Override
    public HashMap<String,IModel> getiModelMap() {
      // Only one model is registered, so "0" is the only valid key. A new AddressListModel is
      // created on every call.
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
            // Each key is the loop index turned into a string ("0" here), matching the lookups
            // below.
            modelMap.put(i+"", iModels[i]);
            L.i(this.getClass(),"i="+i);
        }
        return modelMap;
    }




    /**
     *  获取列表数据
     */
    @Override
    public void userAddressFind() {
        // No paging or filter arguments are passed: the model decides which addresses are
        // returned.
        AddressListModel homePageHomeFModel = (AddressListModel) getiModelMap().get("0");
        homePageHomeFModel.userAddressFind(new AddressListModel.InfoHint() {



            @Override
            public void fail(String error) {
                // A null view means there is no screen to update, so the error text is discarded.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().userAddressFindFail(error);
            }

            @Override
            public void success(List<AddressListBean> data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().userAddressFindSuccess(data);
            }
        });
    }

    @Override
    public void userAddressDeleteById(int id) {
        AddressListModel homePageHomeFModel = (AddressListModel) getiModelMap().get("0");
        // The deletion uses the InfoHint3 callback. Its success gives an untyped Object, which is
        // passed to the view without inspection.
        homePageHomeFModel.userAddressDeleteById(id,new AddressListModel.InfoHint3() {

            @Override
            public void fail(String error) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().userAddressDeleteByIdFail(error);
            }

            @Override
            public void success(Object data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().userAddressDeleteByIdSuccess(data);
            }
        });
    }


}
