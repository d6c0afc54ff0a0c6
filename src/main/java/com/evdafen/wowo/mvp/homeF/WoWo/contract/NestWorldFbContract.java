/*
 * Pairs the paged v3.1 nearby-places request with its view callbacks: the presenter adds an offset
 * page and a page size to the location query, and the view gets Success or Fail.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class NestWorldFbContract {
    public interface NestWorldFbView extends IView {
        //附近的地点信息 v3.1
        void Success(NestWorldFbBean nestWorldBean);

        void Fail(String msg);
    }

    public interface NestWorldFbPresenter {
        //附近的地点信息 v3.1
        void get_nearly_wowo(String longitude, String latitude, String range, String offsetpage, String pagesize, String type);
    }
}
