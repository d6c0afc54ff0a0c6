/*
 * Lists activity registrations page by page and approves or rejects a single registration,
 * reporting both to the ticket screen. Both methods use the same order-home model type as the
 * sponsorship screen, obtained under key "0" from a map that getiModelMap rebuilds on each call.
 * findActivityRegistration answers through InfoHint with an order-home bean, while
 * auditActivityRegistration answers through InfoHint2 with an audit result bean. Each callback
 * forwards to the matching Success or Fail view method only while a view is attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityTicketActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.auditActivityRegistrationBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivityTicketContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentActivityOrderHomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class OriginatorActivityTicketPresenter extends BasePresenter<OriginatorActivityTicketActivity> implements OriginatorActivityTicketContract.Presenter {
    @Override
    public void auditActivityRegistration(Integer registrationId, Boolean pass) {
        // registrationId names the entry to audit and pass carries the decision. Both go to the
        // model as given, without checks here.
        indentActivityOrderHomeModel model = (indentActivityOrderHomeModel) getiModelMap().get("0");
        model.auditActivityRegistration(registrationId, pass,new indentActivityOrderHomeModel.InfoHint2() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().auditActivityRegistrationFail(info);
            }

            @Override
            public void success(auditActivityRegistrationBean info) {
                // The audit outcome reaches the screen only through this branch. The presenter
                // does not request the registration list again after an audit.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().auditActivityRegistrationSuccess(info);
            }
        });
    }

    @Override
    public void findActivityRegistration(Integer type, Boolean enabled, Integer page, Integer pageSize) {
        // Takes the same parameters as the sponsorship query: type, enabled flag, page number and
        // page size.
        indentActivityOrderHomeModel model = (indentActivityOrderHomeModel) getiModelMap().get("0");
        model.findActivityRegistration(type, enabled, page, pageSize,new indentActivityOrderHomeModel.InfoHint() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findActivityRegistrationFail(info);
            }

            @Override
            public void success(indentActivityOrderHomeBean info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findActivityRegistrationSuccess(info);


            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new indentActivityOrderHomeModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
