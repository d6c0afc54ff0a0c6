/*
 * The activity implements View and gets one of its two callbacks after a save; the presenter takes
 * the room's images as files plus every room field as a string.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

/**
 * Creating or editing a trailer room of a campsite (v2 resort/saveOrUpdateTrailer).
 */
public class SaveUpTuoguaManageContract {

    public interface View extends IView {
        void saveOrUpdateTrailerSuccess(statusBean isData);

        void saveOrUpdateTrailerFail(String msg);
    }

    public interface Presenter {
        /**
         * The eighteen text parameters all share the type String, so arguments passed in the wrong
         * order still compile.
         */
        void saveOrUpdateTrailer(List<File> files, String id, String resortId, String userId, String roomType, String roomId, String area,
                                    String capacity, String bed, String food, String media, String network, String fridge, String kitchen,
                                    String oven, String carport, String suite, String bathroom, String roomRates);
    }
}
