/*
 * Presenter for the order form: it submits a repair order and uploads files for
 * SaveUpMaintenanceIndentActivity. getiModelMap puts SaveMaintenanceIndentModel at key "0" and
 * UpDataFileModel at key "1". saveRepairOrder uses the first model and create uses the second,
 * each with an anonymous callback. Those callbacks relay results to the view, or only log when no
 * view is attached. No upload result is kept here, so photo URLs reach an order only if the view
 * passes them into saveRepairOrder.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent;

import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent.SaveUpMaintenanceIndentActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SaveMaintenanceIndentContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent.SaveMaintenanceIndentModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SaveMaintenanceIndentPresenter extends BasePresenter<SaveUpMaintenanceIndentActivity> implements SaveMaintenanceIndentContract.Presenter {
    //创建M层对象集合
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Argument order sets the keys: the order model becomes "0" and the upload model "1";
        // swapping them would make both casts below fail with ClassCastException.
        return loadModelMap(new SaveMaintenanceIndentModel(),new UpDataFileModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Converts positions to string keys "0", "1", … in argument order; an empty argument list
        // yields an empty map.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    /**
     * All twelve arguments are forwarded unchanged and in the same order; the Integer result goes
     * straight to saveRepairOrderSuccess.
     */
    @Override
    public void saveRepairOrder(Integer carId, Integer siteId, Integer buyerId, String code, String contactsPhone, Integer sellerId, boolean isUrgency, Integer paymentFlag, Integer serviceProvided, String buyerRemark, List<indentMaintainDetailsBean.PartsListBean> partsList, String[] photoUrls) {//保存订单
        ((SaveMaintenanceIndentModel) getiModelMap().get("0")).saveRepairOrder(carId,siteId,buyerId,code,contactsPhone,sellerId,isUrgency,paymentFlag,serviceProvided,buyerRemark,partsList,photoUrls, new SaveMaintenanceIndentModel.InfoHint() {
            @Override
            public void success(Integer info) {
                // The view is checked on every callback, because it can be absent by the time the
                // model answers; then the result is only logged.
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().saveRepairOrderSuccess(info);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().saveRepairOrderFail(errorMsg);
                }
            }
        });
    }

    /**
     * Uploads through the model at key "1"; info is forwarded as given alongside the file.
     */
    @Override
    public void create(File file, String info) {//上传文件
        ((UpDataFileModel) getiModelMap().get("1")).create(file,info, new UpDataFileModel.InfoHint() {
            @Override
            public void operation(long bytesWritten, long contentLength, String info2, String info3) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().Fileoperation(bytesWritten,contentLength,info2,info3);
                }
            }

            @Override
            public void success(String info) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().FileSuccess(info);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (getIView()==null){
                    L.e("666666666666666");
                }else {
                    getIView().FileFail(errorMsg);
                }
            }
        });
    }
}
