/*
 * Connects privateActivity to privateModel. Each contract method takes the model under key "0"
 * from getiModelMap, calls the matching model method, and passes the outcome to the matching
 * privateView Success or Fail method. Every callback first checks getIView(); when it returns null
 * the result is logged and dropped. getiModelMap creates a new privateModel on each call, so no
 * state is shared between requests.
 */
package com.evdafen.wowo.mvp.NotifyF.presenter;

import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.NotifyF.contract.privateContract;
import com.evdafen.wowo.mvp.NotifyF.model.privateModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class privatePresenter extends BasePresenter<privateActivity> implements privateContract.privatePresenter {
    @Override
    public void NoVipMessageMax(Integer receiverUserId) {
        ((privateModel) getiModelMap().get("0")).NoVipMessageMax(receiverUserId, new privateModel.InfoHint0() {

            @Override
            public void success(int o) {
                // Responses arrive after the request completes, when the view may already be gone;
                // returning here avoids calling a null view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // The count reaches the view as a primitive int, already unboxed by the model.
                getIView().NoVipMessageSuccess(o);
            }

            @Override
            public void fail(String e) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().NoVipMessageFail(e);
            }
        });
    }

    @Override
    public void deleteMessage(Integer messageId) {
        ((privateModel) getiModelMap().get("0")).deleteMessage(messageId, new privateModel.InfoHint2() {
            @Override
            public void success(Integer o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteMessageSuccess(o);
            }

            @Override
            public void fail(String e) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteMessageFail(e);
            }
        });
    }

    @Override
    public void findMessage(Integer currentUserId, Integer history, Integer page, String SenderUserId, String Descending) {
        ((privateModel) getiModelMap().get("0")).findMessage(currentUserId, history, page, SenderUserId, Descending, new privateModel.InfoHint1() {
            @Override
            public void success(PrivateMessageInfoBean o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findMessageSuccess(o);
            }

            @Override
            public void fail(String e) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findMessageFail(e);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap(){
        // Passes exactly one model, so the map holds only key "0".
        return loadModelMap(new privateModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> mList = new HashMap<>();
        // Keys each model by its position as a string; for example, loadModelMap(a, b) gives {"0":
        // a, "1": b}, and each index is logged.
        for(int i=0;i<iModel.length;i++){
            mList.put(""+i,iModel[i]);
            L.i(getClass(),"i="+i);
        }
        return mList;
    }



    @Override
    public void saveMessage(Integer receiverUserId, String content) {
        ((privateModel) getiModelMap().get("0")).saveMessage(receiverUserId, content, new privateModel.InfoHint() {
            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveMessageSuccess(o);
            }

            @Override
            public void fail(String e) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveMessageFail(e);
            }
        });
    }
}
