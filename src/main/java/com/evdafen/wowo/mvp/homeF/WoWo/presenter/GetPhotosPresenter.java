/*
 * Loads the photo wall for a site through GetPhotosModel and passes the resulting list of strings,
 * or the error message, to WoWoRecyclerViewActivity. getiModelMap builds a fresh model each time
 * it is called, and photoWall retrieves that model by the key "login".
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.WoWoRecyclerViewActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.GetPhotosContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.GetPhotosModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class GetPhotosPresenter extends BasePresenter<WoWoRecyclerViewActivity> implements GetPhotosContract.GetPhotosPresenter {


    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new GetPhotosModel is created on every call, so no model state carries over from one
        // request to the next.
        return loadModelMap(new GetPhotosModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap=new HashMap<>();
        // Only the first model is stored, under "login", and any further arguments are ignored; an
        // empty argument list throws ArrayIndexOutOfBoundsException.
        hashMap.put("login",iModels[0]);
        return hashMap;
    }

    /**
     * The site id is passed unchanged, and each outcome reaches exactly one of the view's two
     * photo-wall callbacks.
     */
    @Override
    public void photoWall(Integer siteId) {
        ((GetPhotosModel)getiModelMap().get("login")).photoWall(siteId, new GetPhotosModel.InfoHint() {
            @Override
            public void fail(String errMag) {
                // The view may already be detached when the response arrives; in that case the
                // result is logged and dropped instead of causing a NullPointerException.
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().photoWallFail(errMag);
            }

            @Override
            public void success(List<String> list) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().photoWallSuccess(list);
            }
        });
    }

}
