/*
 * Serves the campsite detail screen, sending load, score, collect, icon lookup and delete requests
 * to a CoreModel and handing each outcome to getCampsiteOneActivity. Each request creates its own
 * model map, holding one CoreModel under "0", and each callback checks that the view still exists
 * before calling it.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.getCampsiteOneContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class getCampsiteOnePresenter extends BasePresenter<getCampsiteOneActivity> implements getCampsiteOneContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The model is created again on every request, so nothing from a previous call is reused.
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // The key is the model's position as a string; with one model the only key is "0",
            // which every method below uses.
            modelHashMap.put(i + "", iModels[i]);
            // Logs the registered index on every request, because the map is rebuilt each time.
            L.i(getClass(), "i=" + i);
        }
        return modelHashMap;
    }

    /**
     * Loads the campsite by id; getSuccess receives a VOSite and getFail receives the error
     * message.
     */
    @Override
    public void get(int id) {
        ((CoreModel)getiModelMap().get("0")).get(id, new CoreModel.InfoHint3() {
            @Override
            public void success(VOSite site) {
                // When the activity has already gone, the response is logged and ignored, so no
                // method is called on a null view.
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getSuccess(site);
            }

            @Override
            public void fail(String errMsg) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getFail(errMsg);
            }
        });
    }

    /**
     * Submits a rating with its type unchanged; the success payload is passed on as an Object
     * without inspection.
     */
    @Override
    public void score(Integer id, Integer score, int type) {
        ((CoreModel)getiModelMap().get("0")).score(id, score, type, new CoreModel.InfoHint11() {
            @Override
            public void success(Object content) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().scoreSuccess(content);
            }

            @Override
            public void fail(String errMsg) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().scoreFail(errMsg);
            }
        });
    }

    /**
     * The collect result arrives as a Boolean and is given to the view without further processing.
     */
    @Override
    public void collect(Integer id) {
        ((CoreModel)getiModelMap().get("0")).collect(id, new CoreModel.InfoHint10() {
            @Override
            public void success(Boolean content) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectSuccess(content);
            }

            @Override
            public void fail(String errMsg) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectFail(errMsg);
            }
        });
    }

    /**
     * Fetches icons that match a label; the view receives the model's list as it is.
     */
    @Override
    public void findIconByLabel(String label) {
        ((CoreModel)getiModelMap().get("0")).findIconByLabel(label, new CoreModel.InfoHint12() {
            @Override
            public void success(List<SaveUpMaintenanceBean_v3> list) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findIconByLabelSuccess(list);
            }

            @Override
            public void fail(String errMag) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findIconByLabelFail(errMag);
            }
        });
    }

    /**
     * Deletes by id; both the untyped success object and the error string go to their matching
     * view methods.
     */
    @Override
    public void deleteById(Integer id) {
        ((CoreModel)getiModelMap().get("0")).deleteById(id, new CoreModel.InfoHint15() {
            @Override
            public void success(Object object) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdSuccess(object);
            }

            @Override
            public void fail(String errMsg) {
                // Even a failed delete is discarded if the view is detached by the time the
                // response arrives.
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdFail(errMsg);
            }
        });
    }

}
