/*
 * Presenter that turns follow and unfollow requests from CommentMapFragment into fansModel calls
 * and passes each outcome back to the fragment. Each request builds a new model map and takes the
 * fansModel stored at key "0". It then registers an anonymous callback whose fail and success
 * methods forward the error text or result object to the matching view methods. When no view is
 * available, delivery stops after an error log.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF;

import com.evdafen.wowo.mvp.MyF.model.fansModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentMapFragment;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentMapContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CommentMapPresenter extends BasePresenter<CommentMapFragment> implements CommentMapContract.Presenter {

    /**
     * Returns a new map with a fresh fansModel at "0"; the casts in deleteFollow and saveFollow
     * rely on that entry.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new fansModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        // Index 0 maps to "0", index 1 to "1", and so on, and each index is logged.
        for (int i = 0; i < iModel.length; i++) {
            iModelMap.put(i + "", iModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

    @Override
    public void deleteFollow(int id) {
        ((fansModel) getiModelMap().get("0")).deleteFollow(id, new fansModel.InfoHint2() {
            @Override
            public void fail(String info) {
                // getIView() can be null by the time the callback runs; the result is then logged
                // and dropped instead of being forwarded.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteFollowFail(info);
            }

            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteFollowSuccess(bean);
            }
        });
    }

    @Override
    public void saveFollow(int id) {
        ((fansModel) getiModelMap().get("0")).saveFollow(id, new fansModel.InfoHint2() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveFollowFail(info);
            }

            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveFollowSuccess(bean);
            }
        });
    }
}
