/*
 * Flattens a list of parts into indexed form keys and sends them with the other order fields
 * through httpService3_x. It then reports either the server's Integer result or an error message
 * through the caller's InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写维修订单
 */
public class SaveMaintenanceIndentModel extends BaseModel {

    public void saveRepairOrder(Integer siteId, Integer carId,
                                Integer myCarId, String address, String contactMobile,
                                Integer couponId, boolean pickCar, Integer mileage,
                                Integer payType, String description, List<indentMaintainDetailsBean.PartsListBean> partsMapList,
                                String[] maintainImgs,
                                InfoHint mInfoHint) {
        // Checked before any work, so a missing callback fails immediately instead of when the
        // response arrives.
        if (mInfoHint == null) throw new RuntimeException("InfoHint不能为空");
        Map map = new HashMap();
        try {
            // Each part i becomes keys like partsList[i].partsName; two parts give partsList[0].*
            // and partsList[1].* entries, up to seven per part.
            for (int i = 0; i < partsMapList.size(); i++) {
                // The id key is added only when the part has one, so a part with a null id
                // contributes six keys instead of seven.
                if (partsMapList.get(i).getId() !=null){
                    map.put("partsList[" + i + "].id", partsMapList.get(i).getId());
                }
                map.put("partsList[" + i + "].partsName", partsMapList.get(i).getPartsName());
                map.put("partsList[" + i + "].partsImage", partsMapList.get(i).getPartsImage());
                map.put("partsList[" + i + "].partsPrice", partsMapList.get(i).getPartsPrice());
                map.put("partsList[" + i + "].partsNum", partsMapList.get(i).getPartsNum());
                map.put("partsList[" + i + "].maintenancePrice", partsMapList.get(i).getMaintenancePrice());
                map.put("partsList[" + i + "].isEnterpriseProvide", partsMapList.get(i).getIsEnterpriseProvide());

            }


        } catch (Exception e) {
            // A failure while flattening, such as a null list, is only printed; the request below
            // is still sent with the keys added so far.
            e.printStackTrace();
        }


        httpService3_x.saveRepairOrder(siteId, carId, myCarId, address,
                contactMobile, couponId, pickCar, mileage, payType, description, map, maintainImgs)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Integer>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The base handler runs first, and then the caller gets just the
                        // exception's message.
                        mInfoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Integer body) {
                        mInfoHint.success(body);
                    }
                });
    }

    public interface InfoHint {
        void success(Integer becomeContractorBeanv3);

        void fail(String message);
    }
}
