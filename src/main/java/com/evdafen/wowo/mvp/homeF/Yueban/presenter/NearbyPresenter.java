/*
 * Backs the nearby-people screen. Each request method takes one model from a freshly built
 * four-entry map by its position key, calls that model with an anonymous callback, and forwards
 * the result or the error text to the matching view method. The keys are "0" NearbyModel, "1"
 * fansModel, "2" SiteListeModel and "3" addAttentionModel, so the order in getiModelMap must match
 * the casts. Contract methods report to getIView(), while getNearlyFriendsFromMe and addModel
 * report through nearbyView(). Every callback drops its result when its view lookup yields null.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.presenter;

import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.model.addAttentionModel;
import com.evdafen.wowo.mvp.MyF.model.fansModel;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.NearbyFragment;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NearbyBean;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.NearbyContract;
import com.evdafen.wowo.mvp.homeF.Yueban.model.NearbyModel;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class NearbyPresenter extends BasePresenter<NearbyFragment> implements NearbyContract.Presenter {
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelHashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new NearbyModel(),
                new fansModel(),
                new SiteListeModel(),
                new addAttentionModel()
        );
    }

    @Override
    public void getPeopleNearby(Integer page, Double latitude, Double longitude, Integer pageSize, Integer sex, String name, String orderby) {
        ((NearbyModel) getiModelMap().get("0")).getPeopleNearby(page, latitude, longitude, pageSize, sex, name, orderby, new NearbyModel.InfoHint() {
            @Override
            public void success(List<MeFBean3_x> peopleNearbyList) {
                // A null view means there is nowhere to show the list, so the callback returns
                // after the L.e call.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getPeopleNearbySuccess(peopleNearbyList);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getPeopleNearbyFail(msg);
            }
        });
    }

    @Override
    public void saveFollow(int userId) {
        ((fansModel) getiModelMap().get("1")).saveFollow(userId, new fansModel.InfoHint2() {
            @Override
            public void success(Object obj) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveFollowSuccess(obj);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveFollowFail(msg);
            }
        });
    }

    @Override
    public void deleteFollow(int userId) {
        ((fansModel) getiModelMap().get("1")).deleteFollow(userId, new fansModel.InfoHint2() {
            @Override
            public void success(Object obj) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteFollowSuccess(obj);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteFollowFail(msg);
            }
        });
    }

    @Override
    public void searchUser(String search, Integer page, Integer pageSize, String city, String district) {
        ((SiteListeModel) getiModelMap().get("2")).searchUser(search, page, pageSize, city, district, new SiteListeModel.InfoHintUser() {
            @Override
            public void success(List<MeFBean3_x> userList) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().searchUserSuccess(userList);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().searchUserFail(msg);
            }
        });
    }

    /**
     * The old nearby screen (NearbyActivity, v2) uses this presenter too; its answers go to its
     * NearbyContract.NearbyView.
     */
    private NearbyContract.NearbyView nearbyView() {
        Object view = getIView();
        // instanceof is false for null, so both a missing view and a view that lacks the
        // NearbyView interface yield null here.
        return view instanceof NearbyContract.NearbyView ? (NearbyContract.NearbyView) view : null;
    }

    /**
     * This method is not on the contract interface. Its position and paging values travel as
     * strings to NearbyModel.getNearlyFriendsFromMe, and the resulting NearbyBean goes to
     * NearbyView.Success.
     */
    public void getNearlyFriendsFromMe(String userId, String sex, String latitude, String longitude, String offsetpage, String pagesize) {
        ((NearbyModel) getiModelMap().get("0")).getNearlyFriendsFromMe(userId, sex, latitude, longitude, offsetpage, pagesize, new NearbyModel.InfoHint2() {
            @Override
            public void success(NearbyBean bean) {
                // nearbyView() is evaluated again on the next line, so the null check and the call
                // each look up the view separately.
                if (nearbyView() == null) {
                    L.e("666666666666666");
                    return;
                }
                nearbyView().Success(bean);
            }

            @Override
            public void fail(String msg) {
                if (nearbyView() == null) {
                    L.e("666666666666666");
                    return;
                }
                nearbyView().Fail(msg);
            }
        });
    }

    /**
     * Uses addAttentionModel at key "3" with string user and friend ids. The addAttentionBean goes
     * to SuccessAddModel, and errors go to FailAddModel.
     */
    public void addModel(String userId, String friendId) {
        ((addAttentionModel) getiModelMap().get("3")).addModel(userId, friendId, new addAttentionModel.InfoHint() {
            @Override
            public void success(addAttentionBean data) {
                if (nearbyView() == null) {
                    L.e("666666666666666");
                    return;
                }
                nearbyView().SuccessAddModel(data);
            }

            @Override
            public void fail(String msg) {
                if (nearbyView() == null) {
                    L.e("666666666666666");
                    return;
                }
                nearbyView().FailAddModel(msg);
            }
        });
    }
}
