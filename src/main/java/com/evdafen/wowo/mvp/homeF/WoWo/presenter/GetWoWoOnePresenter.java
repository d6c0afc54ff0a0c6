/*
 * Forwards the actions on a single site's page (load, score, collect, icon lookup by label,
 * delete) to a CoreModel and relays each result to getWoWoOneActivity. Every action calls
 * getiModelMap first, so each request runs on a newly created CoreModel stored under the key "0".
 * Each callback checks whether the view is null before using it, so responses that arrive after
 * the view has gone are only logged.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.GetWoWoOneContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class GetWoWoOnePresenter extends BasePresenter<getWoWoOneActivity> implements GetWoWoOneContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A single CoreModel is registered, which means "0" is the only key the methods below can
        // look up.
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // Keys are the argument positions as strings, so the first model gets "0" and a second
            // would get "1"; the lookups below rely on this order.
            modelHashMap.put(i + "", iModels[i]);
            // Each registered index is logged, once per request, because the map is rebuilt on
            // every action.
            L.i(getClass(), "i=" + i);
        }
        return modelHashMap;
    }

    /**
     * Fetches a site by id; success delivers a VOSite to getSuccess and failure delivers the error
     * text to getFail.
     */
    @Override
    public void get(int id) {
        ((CoreModel)getiModelMap().get("0")).get(id, new CoreModel.InfoHint3() {
            @Override
            public void success(VOSite site) {
                // A null view means the screen is no longer attached, so the result is logged and
                // discarded.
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
     * The id, score and type are passed through unchanged, and the success payload is handed to
     * the view as an untyped Object.
     */
    @Override
    public void score(Integer id, Integer score, int type) {
        ((CoreModel)getiModelMap().get("0")).score(id, score, type, new CoreModel.InfoHint11() {
            @Override
            public void success(Object content) {
                // The same detached-view guard as in get applies to both score callbacks.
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
     * Toggles or records a collection for the id; the success result is a Boolean that goes
     * straight to collectSuccess.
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
     * Looks up icons for a label; on success the view receives the list of
     * SaveUpMaintenanceBean_v3 exactly as the model returned it.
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
     * Deletes the item with the given id and forwards the untyped result or the error message to
     * the matching view method.
     */
    @Override
    public void deleteById(Integer id) {
        ((CoreModel)getiModelMap().get("0")).deleteById(id, new CoreModel.InfoHint15() {
            @Override
            public void success(Object object) {
                // The guard is repeated in every callback, because each callback can run after the
                // view has been released.
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdSuccess(object);
            }

            @Override
            public void fail(String errMsg) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdFail(errMsg);
            }
        });
    }

}
