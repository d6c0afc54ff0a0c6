/*
 * Presenter for CommentImgFragment that supplies a CoreModel through the shared model-map methods
 * but starts no requests of its own.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentImgFragment;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentImgContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CommentImgPresenter extends BasePresenter<CommentImgFragment> implements CommentImgContract.Presenter {
    /**
     * Every call builds a new map holding a freshly created CoreModel under key "0".
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        // Keys are the argument indexes as strings, so the first model is always at "0" and an
        // empty argument list gives an empty map.
        for (int i = 0; i < iModel.length; i++) {
            iModelMap.put(i + "", iModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

}
