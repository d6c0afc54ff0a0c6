/*
 * Serves NotifyFragment by relaying four requests. The unread count goes through FNotifyModel; the
 * notice list, the read status update and deletion go through NotifyListModel. getiModelMap
 * returns a new map with FNotifyModel under "0" and NotifyListModel under "1", keyed by argument
 * order in loadModelMap, and each request method casts the entry it looks up. Results arrive
 * asynchronously through anonymous listeners that call the view's matching success or fail method.
 * Each listener first checks getIView() and only logs when it is null.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F;

import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.homePage.contract.F.FNotifyContract;
import com.evdafen.wowo.mvp.homePage.fragment.NotifyFragment;
import com.evdafen.wowo.mvp.homePage.model.FNotifyModel;
import com.evdafen.wowo.mvp.homePage.model.notify.NotifyListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class FNotifyPresenter extends BasePresenter<NotifyFragment> implements FNotifyContract.Presenter{
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Argument order fixes the keys used below. Swapping these two would make the casts to
        // FNotifyModel and NotifyListModel throw ClassCastException.
        return loadModelMap(new FNotifyModel() , new NotifyListModel());
    }
    /**
     *  Model的集合
     *  K   识别符    String
     *  V   Model基类 IModel
     */
    @Override
    public HashMap<String,IModel> loadModelMap(IModel... models){
        // Each model is stored under its index, for example the second argument under "1", and the
        // map is new on every call.
        HashMap<String,IModel> iModelMap =new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelMap.put(i+"",models[i]);
            L.i(getClass(),"i="+i);
        }
        return iModelMap;
    }

    /**
     * Only the unread count goes through key "0"; every other request in this class uses key "1".
     */
    @Override
    public void countUnread() {
        ((FNotifyModel) getiModelMap().get("0")).countUnread(new FNotifyModel.InfoHint1() {
            @Override
            public void success(countUnreadBean s) {
                // With a null view nothing can show the result, so it is logged and dropped rather
                // than causing a NullPointerException.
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

    /**
     * The five filters are forwarded without checks, and NotifyListModel passes them to the server
     * unchanged.
     */
    @Override
    public void findByType(String order,
                           Integer pushType,
                           Integer readStatus,
                           String type,
                           String containsType) {
        ((NotifyListModel) getiModelMap().get("1")).findByType(order, pushType , readStatus , type , containsType ,new NotifyListModel.InfoHint() {
            @Override
            public void success(List<VoPpushBean> s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findByTypeSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findByTypeFail(msg);
            }
        });
    }

    /**
     * updateReadStatus and deleteNotice both use the InfoHint2 listener, whose untyped Object
     * payload is passed to the view as received.
     */
    @Override
    public void updateReadStatus(String uuid, Integer ppushid) {
        ((NotifyListModel) getiModelMap().get("1")).updateReadStatus(uuid , ppushid, new NotifyListModel.InfoHint2() {
            @Override
            public void success(Object s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().updateReadStatusSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().updateReadStatusFail(msg);
            }
        });
    }

    @Override
    public void deleteNotice(String uuid, Integer ppushId) {
        ((NotifyListModel) getiModelMap().get("1")).deleteNotice(uuid, ppushId, new NotifyListModel.InfoHint2() {
            @Override
            public void success(Object s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().deleteNoticeSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().deleteNoticeFail(msg);
            }
        });
    }
}
