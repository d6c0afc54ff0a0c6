/*
 * Links rvLeague, which takes a hotCityId and a page number as strings, to its two view callbacks:
 * rvLeagueSuccess with a SelectManufacturersMaintainBean, or rvLeagueFail with a message.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectManufacturersMaintainBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class SelectManufacturersMaintainContract {
    public interface View extends IView {
        void rvLeagueSuccess(SelectManufacturersMaintainBean bean);
        void rvLeagueFail(String msg);
    }

    public interface Presenter {
        void rvLeague(String hotCityId,String page);
    }
}
