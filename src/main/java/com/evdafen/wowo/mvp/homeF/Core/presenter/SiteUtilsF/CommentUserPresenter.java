/*
 * Presenter for CommentUserFragment that only provides a CoreModel through the model-map methods
 * and starts no requests itself.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentUserFragment;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentUserContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CommentUserPresenter extends BasePresenter<CommentUserFragment> implements CommentUserContract.Presenter {
    /**
     * Each call returns a new map holding a newly created CoreModel under "0".
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        // Index i becomes the string key for model i, so a single argument gives the one entry
        // "0".
        for (int i = 0; i < iModel.length; i++) {
            iModelMap.put(i + "", iModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

}
