/*
 * Sends two kinds of view request, a site list search and a coordinate range check, to model
 * objects and passes each success or failure back to the bound SearchAddressActivity. Each request
 * rebuilds the model map through getiModelMap. That map keys models by their argument position as
 * strings: "0" is isCoordUsableModel and "1" is SiteListeModel. Every callback first checks that a
 * view is still attached and drops the result if none is.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter.addwowo;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.addwowo.SearchAddressContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.getOne.isCoordUsableModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class SearchAddressPresenter extends BasePresenter<SearchAddressActivity> implements SearchAddressContract.Presenter {

    /**
     * All search filters go unchanged to the SiteListeModel stored under key "1", with false
     * prepended as the model's first argument; the list or the failure text is relayed to
     * activityListSuccess or activityListFail.
     */
    @Override
    public void findBasicWo(String keyword, String address, Integer siteLevel, boolean isHold, String sortBy, String sortDirection, Double latitude, Double longitude, Integer scope, Integer[] categories, Integer page, Integer size, Integer[] wLevels, Integer wType, Integer timeSort, String beginTime, String endTime) {
        // 找model做数据处理
        ((SiteListeModel) getiModelMap().get("1")).findBasicWo(false,keyword,address,siteLevel,isHold,sortBy,sortDirection,latitude,longitude,scope,categories,page,size,wLevels,wType,timeSort,beginTime,endTime,new SiteListeModel.InfoHint() {
            @Override
            public void success(List<VOSite> info) {
                // When the reply arrives the view may already be detached; the reply is then
                // logged as an error and discarded, so the view method is never called on null.
                if (SearchAddressPresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                SearchAddressPresenter.this.getIView().activityListSuccess(info);
            }

            @Override
            public void fail(String info) {
                if (SearchAddressPresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                SearchAddressPresenter.this.getIView().activityListFail(info);
            }
        });

    }

    /**
     * Key "0" holds the isCoordUsableModel only because it is the first argument in getiModelMap;
     * the two coordinates, type and range pass through unchanged.
     */
    @Override
    public void rangeVerify(Double pos, Double pos1, Integer type, Integer range) {
        ((isCoordUsableModel) getiModelMap().get("0")).rangeVerify( pos,  pos1,  type,  range, new isCoordUsableModel.InfoHint() {
            @Override
            public void success(String infoString) {
                if (SearchAddressPresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                SearchAddressPresenter.this.getIView().rangeVerifySuccess( infoString);
            }

            @Override
            public void fail(String infoString) {
                if (SearchAddressPresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                SearchAddressPresenter.this.getIView().rangeVerifyFail( infoString);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Fresh model instances are created on every call, so no model state carries from one
        // request to the next, and reordering these arguments changes every key used above.
        return loadModelMap(new isCoordUsableModel(),new SiteListeModel()) ;
    }

    // 管理model的集合
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Each model is keyed by its index as a decimal string, so two models give "0" and "1";
        // with no arguments the map is empty and any get returns null.
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }
}
