/*
 * Passes notification-list requests from the screen to NotifyListModel and routes each result
 * back. All three contract methods fetch the single model stored under key "0" and call it with
 * the screen's arguments and an anonymous callback. That callback calls the matching success or
 * failure method on the view unless the view is gone. A new map and model are created on every
 * lookup.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F.notify;

import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;
import com.evdafen.wowo.mvp.homePage.contract.F.notify.NotifyListContract;
import com.evdafen.wowo.mvp.homePage.fragment.notify.NotifyListActivity;
import com.evdafen.wowo.mvp.homePage.model.notify.NotifyListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class NotifyListPresenter extends BasePresenter<NotifyListActivity> implements NotifyListContract.Presenter {
    /**
     * 通知模块，查询通知列表
     */
    @Override
    public void findByType(String userid, Integer messageType, Integer offsetpage, String pagesize, String userUnique) {

        ((NotifyListModel) getiModelMap().get("0")).findByType(userid, messageType, offsetpage, pagesize, userUnique, new NotifyListModel.InfoHint() {
            // Delivers the fetched page of VoPpushBean items to the view as received.
            @Override
            public void success(List<VoPpushBean> data) {

                // A null view means the screen is no longer attached, so the reply is logged and
                // discarded instead of calling into null.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findByTypeSuccess(data);


            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findByTypeFail(msg);

            }
        });

    }

    /**
     * 修改通知消息状态（已读、未读）
     */
    @Override
    public void updateReadStatus(String userid, Integer messageType) {

        ((NotifyListModel) getiModelMap().get("0")).updateReadStatus(userid, messageType, new NotifyListModel.InfoHint2() {
            // Marking as read and deleting share the InfoHint2 callback, whose success payload is
            // an untyped Object.
            @Override
            public void success(Object data) {

                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().updateReadStatusSuccess(data);


            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().updateReadStatusFail(msg);

            }
        });

    }

    /**
     * 根据消息id删除消息
     */
    @Override
    public void deleteNotice(String requestId, Integer messageType) {


        ((NotifyListModel) getiModelMap().get("0")).deleteNotice(requestId, messageType, new NotifyListModel.InfoHint2() {
            @Override
            public void success(Object data) {

                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteNoticeSuccess(data);


            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteNoticeFail(msg);

            }
        });
    }

    /**
     * Only one model is registered, so its key is always "0", the key every cast in this class
     * reads.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        //设置为不同的键,可用于同一Fragment中加载多个同类型Model
        return loadModelMap(new NotifyListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> result = new HashMap<>();
        // With one model the loop runs once: i=0 stores the NotifyListModel under "0" and logs
        // i=0.
        for (int i = 0; i < models.length; i++) {
            //设置为 i 不同的键,可用于同一Fragment中加载多个同类型Model
            result.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return result;
    }
}
