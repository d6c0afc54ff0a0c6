/*
 * Presenter for fansActivity that runs follow-related requests through a single fansModel: listing
 * follows by group, listing a user's follows or fans, listing friends, following, unfollowing and
 * adding friends to a group. Each method builds a fresh model map, takes the fansModel at key "0",
 * and passes an anonymous callback. List queries use InfoHint and all report to findFollowSuccess
 * or findFollowFail, so the view cannot tell which query answered. Single actions use InfoHint2
 * and report to their own success and fail methods. Every callback drops the result when no view
 * is attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter;

import com.evdafen.wowo.mvp.MyF.activity.fansActivity;
import com.evdafen.wowo.mvp.MyF.contract.fansContract;
import com.evdafen.wowo.mvp.MyF.model.fansModel;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class fansPresenter extends BasePresenter<fansActivity> implements fansContract.fansPresenter {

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
        // Called once per request, so each request uses its own new fansModel.
        return loadModelMap(new fansModel());
        }

/**
 * Looks up follows within one fans group; the filter and sort strings are passed on unchanged.
 */
@Override
public void findFocusByGroupId(
int fansGroupId,
        String nickName,
        String sortBy,
        String sortType,
        String name
        ) {
        fansModel fansModel = (fansModel) getiModelMap().get("0");
        fansModel.findFocusByGroupId(
        fansGroupId,
        nickName,
        sortBy,
        sortType,
        name,
        new fansModel.InfoHint() {
@Override
public void success(List<MeFBean3_x> result) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        // Shares findFollowSuccess with findFollow and selectFriendList.
        getIView().findFollowSuccess(result);
        }

@Override
public void fail(String failInfo) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().findFollowFail(failInfo);
        }
        });
        }

/**
 * The boolean fans is passed to fansModel.findFollow alongside userId; what it selects is decided
 * there.
 */
@Override
public void findFollow(
int userId,
        boolean fans,
        String nickName,
        String sortBy,
        String sortType,
        String name
        ) {
        // Same lookup as above; the cast relies on fansModel being the first and only model.
        fansModel fansModel = (fansModel) getiModelMap().get("0");
        fansModel.findFollow(
        userId,
        fans,
        nickName,
        sortBy,
        sortType,
        name,
        new fansModel.InfoHint() {
@Override
public void success(List<MeFBean3_x> result) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().findFollowSuccess(result);
        }

@Override
public void fail(String failInfo) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().findFollowFail(failInfo);
        }
        });
        }





    /**
     * Follows the user with focusFansId; the result arrives untyped through InfoHint2.
     */
    @Override
    public void saveFollow(
            int focusFansId
    ) {
        fansModel fansModel = (fansModel) getiModelMap().get("0");
        fansModel.saveFollow(
                focusFansId,
                new fansModel.InfoHint2() {
                    @Override
                    public void success(Object result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        // Forwards the raw Object result without checking its contents.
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


    /**
     * Mirrors saveFollow but reports to deleteFollowSuccess and deleteFollowFail instead.
     */
    @Override
    public void deleteFollow(
            int focusFansId
    ) {
        fansModel fansModel = (fansModel) getiModelMap().get("0");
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
     * Sends all slaveIds to one groupId in a single request, passing the array as given.
     */
    @Override
    public void addFriendIntoGroup(
             Integer []slaveIds,
                     int groupId
    ) {
        fansModel fansModel = (fansModel) getiModelMap().get("0");
        fansModel.addFriendIntoGroup(
                slaveIds,
                groupId,
                new fansModel.InfoHint2() {
                    @Override
                    public void success(Object result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().addFriendIntoGroupSuccess(result);
                    }

                    @Override
                    public void fail(String failInfo) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().addFriendIntoGroupFail(failInfo);
                    }
                });
    }

    /**
     * groupId is a boxed Integer here, unlike the int in findFocusByGroupId.
     */
    @Override
    public void selectFriendList(
            Integer groupId,
            String sortBy,
            String sortType
    ) {
        fansModel fansModel = (fansModel) getiModelMap().get("0");
        fansModel.selectFriendList(
                groupId,
                sortBy,
                sortType,
                new fansModel.InfoHint() {
                    @Override
                    public void success(List<MeFBean3_x> result) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        // Friend lists reuse the follow-list view callbacks.
                        getIView().findFollowSuccess(result);
                    }

                    @Override
                    public void fail(String failInfo) {
                        // Failures also land in findFollowFail, the same place as the other list
                        // queries.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().findFollowFail(failInfo);
                    }
                });
    }


}
