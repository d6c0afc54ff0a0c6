/*
 * Loads one device's detail for the switch fragment by calling SwitchModel.getDeviceDetail and
 * passing the List<SwitchBean> or the error message to the view's Success or Fail. The model comes
 * from key "0" of the map rebuilt by getiModelMap on each request.
 */
package com.evdafen.wowo.mvp.equip.presenter;

import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.equip.contract.SwitchContract;
import com.evdafen.wowo.mvp.equip.fragment.SwitchFragment;
import com.evdafen.wowo.mvp.equip.model.SwitchModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

/**
 * 开关p层
 */
public class SwitchPresenter extends BasePresenter<SwitchFragment> implements SwitchContract.Presenter {

    /**
     * 拿设备详情
     */
    @Override
    public void getDeviceDetail(String deviceid) {
        ((SwitchModel) getiModelMap().get("0")).getDeviceDetail(deviceid, new SwitchModel.InfoHint() {
            @Override
            public void success(List<SwitchBean> data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(data);
            }

            @Override
            public void fail(String message) {
                // The same null-view guard applies to failures, so an error that arrives after the
                // fragment is gone is only logged.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(message);
            }
        });
    }

    /**
     * 载入各种接口
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Only one model is passed, so the map holds just key "0", the key getDeviceDetail reads.
        return loadModelMap(new SwitchModel());

    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... i) {

        HashMap<String, IModel> interfaceHashMap = new HashMap<>();
        for (int j = 0; j < i.length; j++) {
            interfaceHashMap.put("" + j, i[j]);
            L.i(this.getClass(), "i=" + j);

        }
        return interfaceHashMap;
    }
}
