/*
 * Bridges the site-list view and ForumListModel. findForum looks up the model, forwards every
 * argument unchanged and routes the model's success or failure back to the attached view. It skips
 * delivery when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.forum.list;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.forum.ForumItemFragment;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class ForumListPresenter extends BasePresenter<ForumItemFragment> implements ForumListContract.Presenter {


    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new model and a new map are built on every call, so each findForum works on a fresh
        // ForumListModel stored under key "0".
        return loadModelMap(new ForumListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            // Keys are argument positions turned into strings: the first model gets "0", the
            // second "1", and so on.
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void findForum(boolean isForum, final String siteName, final String region, final Double longitude, final Double latitude,final Boolean isBestSite, final int pageNo, final int pageSize) {

        ((ForumListModel) getiModelMap().get("0")).findForum(isForum, siteName, region, longitude, latitude,isBestSite, pageNo, pageSize, new ForumListModel.InfoHint() {

                    @Override
                    public void success(List<VOSite> userId) {
                        // When getIView returns null, the result is dropped after a log line
                        // instead of being dispatched.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }

                         getIView().findForumSuccess(userId);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().findForumFail(message);
                    }
                }
        );
    }





}
