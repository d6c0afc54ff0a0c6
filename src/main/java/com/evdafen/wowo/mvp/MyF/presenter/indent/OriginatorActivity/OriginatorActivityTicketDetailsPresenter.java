/*
 * Connects the ticket-details screen to its model. checkTicket asks the model to run the request,
 * then passes the success bean or the failure message to the attached view. The result comes back
 * asynchronously, so the view is looked up again in each callback rather than held from the call.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityTicketDetailsActivity;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivityTicketDetailsContract;
import com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity.OriginatorActivityTicketDetailsModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class OriginatorActivityTicketDetailsPresenter extends BasePresenter<OriginatorActivityTicketDetailsActivity> implements OriginatorActivityTicketDetailsContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Every call builds a new model and a new map, so no model instance is kept between
        // requests.
        return loadModelMap(new OriginatorActivityTicketDetailsModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        // Each model is stored under its position as a string, "0", "1" and so on. A single model
        // therefore always ends up under "0".
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void checkTicket(String ticketNo, String checkCode) {
        ((OriginatorActivityTicketDetailsModel) getiModelMap().get("0")).checkTicket(ticketNo, checkCode,new OriginatorActivityTicketDetailsModel.InfoHint() {
            @Override
            public void success(statusBean bean) {
                // The view may be detached by the time the response arrives. In that case the
                // result is logged and dropped instead of being delivered.
                if (getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().checkTicketSuccess(bean);
            }

            @Override
            public void fail(String message) {
                if (getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().checkTicketFail(message);
            }
        });
    }
}
