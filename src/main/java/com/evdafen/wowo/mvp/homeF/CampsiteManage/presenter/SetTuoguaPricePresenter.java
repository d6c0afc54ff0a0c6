/*
 * Sends a price update for one room type of a resort. It passes the resulting statusBean or error
 * message to SetTuoguaPriceActivity.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.SetTuoguaPriceActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.SetTuoguaPriceContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.SetTuoguaPriceModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SetTuoguaPricePresenter extends BasePresenter<SetTuoguaPriceActivity> implements SetTuoguaPriceContract.Presenter {


    @Override
    public void updateRoomTypePrice(String resortId, String roomType, String prices) {
        // getiModelMap builds a new SetTuoguaPriceModel for this call, and the model is read back
        // under key "0".
        SetTuoguaPriceModel model = (SetTuoguaPriceModel) getiModelMap().get("0");
        model.updateRoomTypePrice(resortId, roomType, prices, new SetTuoguaPriceModel.InfoHint() {
            @Override
            public void success(statusBean isData) {
                // Both callbacks forward straight to the view with no null check on getIView().
                getIView().updateRoomTypePriceSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().updateRoomTypePriceFail(message);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        SetTuoguaPriceModel model = new SetTuoguaPriceModel();
        return loadModelMap(model);
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
