/*
 * Declares two lookups. One is a range check on a coordinate with a type and radius, answered by a
 * string. The other is a filtered site search answered by a list of VOSite.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract.addwowo;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class SearchAddressContract {
    public interface View extends IView {

        void rangeVerifyFail(String errMsg);

        void rangeVerifySuccess(String getSuccess);

        void activityListFail(String errMsg);

        void activityListSuccess(List<VOSite> getSuccess);
    }

    public interface Presenter {
        /**
         * Takes longitude before latitude, the reverse of findBasicWo, which takes latitude first.
         */
        void rangeVerify(Double longitude, Double latitude,Integer p_type,Integer radius);
        /**
         * Each filter is its own parameter. Only nearby is primitive and so always has a value,
         * while the boxed and array filters may be passed as null.
         */
        void  findBasicWo(
                 String city ,
                 String district ,
                 Integer type ,
                 boolean nearby ,
                 String name ,
                 String keyword ,
                 Double latitude ,
                 Double longitude ,
                 Integer radius ,
                 Integer[] wowoIds,
        Integer page,
        Integer limit,
        Integer[] ids,
        Integer yearScore,
        Integer zhScore,
        String beforeDate,
        String afterDate
        );
    }

}
