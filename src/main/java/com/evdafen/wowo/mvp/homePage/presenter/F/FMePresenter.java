/*
 * Feeds MeFragment by relaying five requests to three models and routing each asynchronous result
 * to a matching success or fail method on the view. getiModelMap builds a new map on every call,
 * placing FMeModel under "0", FNotifyModel under "1" and FHomeAdModel under "2" through
 * loadModelMap's index keys. Each request method looks its model up by that key and casts it.
 * Every callback first checks getIView(); when it is null, the callback logs an error and drops
 * the result instead of calling the view.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F;

import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.homePage.bean.CountOpenBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.homePage.contract.F.FMeContract;
import com.evdafen.wowo.mvp.homePage.fragment.MeFragment;
import com.evdafen.wowo.mvp.homePage.model.FHomeAdModel;
import com.evdafen.wowo.mvp.homePage.model.FMeModel;
import com.evdafen.wowo.mvp.homePage.model.FNotifyModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class FMePresenter extends BasePresenter<MeFragment> implements FMeContract.Presenter{
    /**
     * Key "2" holds FHomeAdModel only because it is the third argument passed in getiModelMap.
     * Reordering those arguments makes this cast throw ClassCastException.
     */
    @Override
    public void findByGroupId(Integer i) {
        ((FHomeAdModel) getiModelMap().get("2")).findByGroupId(i,new FHomeAdModel.InfoHint2() {
            @Override
            public void success(List<AdIndexNewerBean.ADBean> s) {
                // The view is read inside the callback, when the response arrives, not when the
                // request was made. A null view here means the result is logged and dropped.
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findByGroupIdSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findByGroupIdFail(msg);
            }
        });
    }

    /**
     * Uses key "0", the FMeModel. The same model answers countOpen below through a different
     * listener type, InfoHint3.
     */
    @Override
    public void getByUserId(int id) {
        ((FMeModel) getiModelMap().get("0")).getByUserId(id,new FMeModel.InfoHint2() {
            @Override
            public void success(MeFBean3_x s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().getByUserIdSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().getByUserIdFail(msg);
            }
        });
    }

    /**
     * The unread count comes from FNotifyModel under key "1" and is handed to countUnreadSuccess
     * as a countUnreadBean.
     */
    @Override
    public void countUnread() {
        ((FNotifyModel) getiModelMap().get("1")).countUnread(new FNotifyModel.InfoHint1() {
            @Override
            public void success(countUnreadBean s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().countUnreadSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().countUnreadFail(msg);
            }
        });
    }

    @Override
    public void countOpen() {
        ((FMeModel) getiModelMap().get("0")).countOpen(new FMeModel.InfoHint3() {
            @Override
            public void success(CountOpenBean s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().countOpenSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().countOpenFail(msg);
            }
        });
    }

    /**
     * Uses FHomeAdModel with its InfoHint4 listener; the AppFunctionKg result reaches the view
     * unchanged.
     */
    @Override
    public void getAppFunctionKg() {
        ((FHomeAdModel) getiModelMap().get("2")).getAppFunctionKg(new FHomeAdModel.InfoHint4() {

            @Override
            public void success(AppFunctionKg s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().getAppFunctionKgSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().getAppFunctionKgFail(msg);
            }
        });
    }

    /**
     * The map is rebuilt on each call, so every request gets new model instances rather than
     * sharing one.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new FMeModel() , new FNotifyModel(),new FHomeAdModel());
    }
    /**
     *  Model的集合
     *  K   识别符    String
     *  V   Model基类 IModel
     */
    @Override
    public HashMap<String,IModel> loadModelMap(IModel... models){
        // Keys are the argument positions as strings: with three models they are "0", "1" and "2".
        // A key beyond that range makes get return null, which the caller's cast passes on, and
        // the following method call then throws NullPointerException.
        HashMap<String,IModel> iModelMap =new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelMap.put(i+"",models[i]);
            L.i(getClass(),"i="+i);
        }
        return iModelMap;
    }
}
