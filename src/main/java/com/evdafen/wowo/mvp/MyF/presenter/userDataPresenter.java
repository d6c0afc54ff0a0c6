/*
 * Presenter for userDataActivity that combines four models: FMeModel for loading a user's profile,
 * fansModel for follow, unfollow and black actions, SiteListeModel for a filtered site list, and
 * CoreModel for collecting an article. getiModelMap creates all four anew on every call and keys
 * them "0" to "3" by argument position, and each method casts the entry it needs. Each callback
 * forwards to a dedicated pair of view methods, but only while a view is attached. save is the one
 * contract method that sends nothing.
 */
package com.evdafen.wowo.mvp.MyF.presenter;

import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.MyF.contract.userDataContract;
import com.evdafen.wowo.mvp.MyF.model.fansModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.model.FMeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class userDataPresenter extends BasePresenter<userDataActivity> implements userDataContract.userDataPresenter {

@Override
public HashMap<String, IModel> loadModelMap(IModel... iModels) {

        HashMap<String, IModel> map = new HashMap<>();

        for (int i = 0; i < iModels.length; i++) {
        map.put("" + i, iModels[i]);
        L.i(getClass(), "i=" + i);
        }
        return map;
        }

@Override
public HashMap<String, IModel> getiModelMap() {
        // Order matters: getByUserId reads "0", the follow and black actions read "1", findBasicWo
        // reads "2" and collect reads "3".
        return loadModelMap(new FMeModel(),new fansModel(), new SiteListeModel(),new CoreModel());
        }

        // Does nothing.
        @Override
        public void save(
                Integer articleId) {
        }

        @Override
        public void collect(
                Integer articleId) {
                // A whole new set of four models is built just to use CoreModel here.
                CoreModel CoreModel = (CoreModel) getiModelMap().get("3");
                CoreModel.collect(
                        articleId,
                        new CoreModel.InfoHint10() {
                            // CoreModel reports a Boolean result for collect, which is passed to
                            // collectSuccess as is, including a null value.
                            @Override
                            public void success(Boolean result) {
                                if (getIView() == null) {
                                    L.e("666666666666666");
                                    return;
                                }
                                getIView().collectSuccess(result);
                            }

                            @Override
                            public void fail(String failInfo) {
                                if (getIView() == null) {
                                    L.e("666666666666666");
                                    return;
                                }
                                getIView().collectFail(failInfo);
                            }
                        });
        }



/**
 * Passes the site-list filters on in order, with a fixed false added as the first argument of
 * SiteListeModel.findBasicWo; the caller cannot choose that value.
 */
@Override
public void findBasicWo(
String name,
        String cityName,
        Integer pageIndex,
        boolean  city ,
        String district,
        String address,
        Double latitude,
        Double longitude,
        Integer distance,
        Integer[] categoryIds,
        Integer sortType,
        Integer pageSize,
        Integer[] tagIds,
        Integer minAge,
        Integer maxAge,
        String startTime,
        String endTime
        ) {
        // Key "2" holds SiteListeModel, the third argument of loadModelMap.
        SiteListeModel SiteListeModel = (SiteListeModel) getiModelMap().get("2");
        SiteListeModel.findBasicWo(
        false,
        name,
        cityName,
        pageIndex,
        city,
        district,
        address,
        latitude,
        longitude,
        distance,
        categoryIds,
        sortType,
        pageSize,
        tagIds,
        minAge,
        maxAge,
        startTime,
        endTime,
        new SiteListeModel.InfoHint() {
@Override
public void success(List<VOSite> result) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        // The site list is sent to activityListSuccess.
        getIView().activityListSuccess( result);
        }

@Override
public void fail(String failInfo) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().activityListFail(failInfo);
        }
        });
        }

@Override
public void getByUserId(int focusFansId) {
        // FMeModel is first in the map, so it sits at key "0".
        FMeModel FMeModel = (FMeModel) getiModelMap().get("0");
        FMeModel.getByUserId(
        focusFansId,
        new FMeModel.InfoHint2() {
@Override
public void success(MeFBean3_x result) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        // The requested user's profile reaches getByUserIdSuccess as a MeFBean3_x.
        getIView().getByUserIdSuccess( result);
        }

@Override
public void fail(String failInfo) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().getByUserIdFail(failInfo);
        }
        });
        }


    @Override
    public void saveFollow(
            int focusFansId
    ) {
        // fansModel is the second model, at key "1", unlike in fansPresenter where it is at "0".
        fansModel fansModel = (fansModel) getiModelMap().get("1");
        fansModel.saveFollow(
                focusFansId,
                new fansModel.InfoHint2() {
                    @Override
                    public void success(Object result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().saveFollowSuccess(result);
                    }

                    @Override
                    public void fail(String failInfo) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().saveFollowFail(failInfo);
                    }
                });
    }


    @Override
    public void deleteFollow(
            int focusFansId
    ) {
        fansModel fansModel = (fansModel) getiModelMap().get("1");
        fansModel.deleteFollow(
                focusFansId,
                new fansModel.InfoHint2() {
                    @Override
                    public void success(Object result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().deleteFollowSuccess(result);
                    }

                    @Override
                    public void fail(String failInfo) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().deleteFollowFail(failInfo);
                    }
                });
    }


    /**
     * Follows the same flow as saveFollow and deleteFollow, calling fansModel.black and reporting
     * to blackSuccess or blackFail.
     */
    @Override
    public void black(
            int focusFansId
    ) {
        fansModel fansModel = (fansModel) getiModelMap().get("1");
        fansModel.black(
                focusFansId,
                new fansModel.InfoHint2() {
                    @Override
                    public void success(Object result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().blackSuccess(result);
                    }

                    @Override
                    public void fail(String failInfo) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().blackFail(failInfo);
                    }
                });
    }
}
