/*
 * Each View request is answered through a Success and Fail pair on View. FHomePresenter is a
 * second presenter interface, and its getAdIndexNewer has no callback declared in View.
 */
package com.evdafen.wowo.mvp.homePage.contract.F;

import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Home tab: ads and recommended list, install id, location upload.
 */
public class FHomeContract {
    public interface View extends IView {
        void indexAdSuccess(AdIndexNewerBean bean);

        void indexAdFail(String msg);

        void getInstallationIdSuccess(String installationId);

        void getInstallationIdFail(String msg);

        void saveLocationSuccess(Object result);

        void saveLocationFail(String msg);
    }

    public interface Presenter {
        void indexAd(Double latitude, Double longitude, Integer locationType, Integer page, Integer limit);

        void getInstallationId();

        /**
         * Unlike indexAd, saveLocation takes primitive doubles and an int, so no null can be
         * passed.
         */
        void saveLocation(double latitude, double longitude, int type);
    }

    public interface FHomePresenter {
        void getAdIndexNewer(String group);
    }
}
