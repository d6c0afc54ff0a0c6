/*
 * MVP contract for changing one room type's price by id and type id. The view receives a
 * statusBean on success or a message on failure.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class SetTuoguaPriceContract {
    public interface Presenter {
        void updateRoomTypePrice(String id, String typeId, String price);

    }

    public interface View extends IView {
        void updateRoomTypePriceSuccess(statusBean bean);

        void updateRoomTypePriceFail(String msg);

    }
}
