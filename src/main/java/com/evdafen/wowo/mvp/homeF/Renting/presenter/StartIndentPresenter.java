/*
 * Connects the order start screen to StartIndentModel for two requests: a price for a site and
 * date range, and saving an order with the same inputs. Each call builds a new model map, takes
 * the StartIndentModel under key "0", and relays the model's callback to the view's success or
 * failure method. This presenter calls only findRvrentPrice and saveRvrentOrder on the model.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Renting.activity.StartIndentActivity;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.StartIndentContract;
import com.evdafen.wowo.mvp.homeF.Renting.model.StartIndentModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class StartIndentPresenter extends BasePresenter<StartIndentActivity> implements StartIndentContract.Presenter {

    //region 获得所有Module
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Only one model is registered, so loadModelMap yields a single entry.
        return loadModelMap(new StartIndentModel());
    }

    //region 加载所有IModel
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // Traced with one model, i takes only the value 0, so the map is {"0":
            // StartIndentModel} and one log line is written.
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }
    //endregion
    //endregion

    /*获取价格*/
    @Override
    public void findRvrentPrice(Integer siteId,String dateStart,String dateEnd){
        // The cast holds because getiModelMap puts the StartIndentModel at position 0.
        StartIndentModel startIndentModel = (StartIndentModel) getiModelMap().get("0");
        startIndentModel.findRvrentPrice(siteId,dateStart,dateEnd, new StartIndentModel.InfoHint01() {
            @Override
            public void success(RvrentPriceBean data) {
                // A null view means no screen is attached, so the price is logged and dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findRvrentPriceSuccess(data);
            }

            @Override
            public void fail(String information) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().findRvrentPriceFail(information);
            }
        });
    }

    /*保存订单*/
    @Override
    public void saveRvrentOrder(Integer siteId,String dateStart,String dateEnd){
        StartIndentModel startIndentModel = (StartIndentModel) getiModelMap().get("0");
        // The dates are passed on as strings exactly as received, with no parsing or checks here.
        startIndentModel.saveRvrentOrder(siteId,dateStart,dateEnd, new StartIndentModel.InfoHint0() {
            @Override
            public void success(Integer data) {
                // As with the price request, without a view the returned Integer is discarded
                // after logging.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveRvrentOrderSuccess(data);
            }

            @Override
            public void fail(String information) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().saveRvrentOrderFail(information);
            }
        });
    }


}
