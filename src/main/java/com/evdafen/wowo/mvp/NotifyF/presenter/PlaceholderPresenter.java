/*
 * Connects PlaceholderActivity to PlaceholderModel. get() looks up the model stored under the
 * "login" key, starts its request, and passes success or failure on to the view's Success or Fail.
 * Both callbacks first check getIView(); when it returns null they log and drop the result.
 * getiModelMap builds a new map and a new PlaceholderModel on each call.
 */
package com.evdafen.wowo.mvp.NotifyF.presenter;

import com.evdafen.wowo.mvp.MvpPlaceholder.activity.PlaceholderActivity;
import com.evdafen.wowo.mvp.MvpPlaceholder.contract.PlaceholderContract;
import com.evdafen.wowo.mvp.MvpPlaceholder.model.PlaceholderModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * Presenter层位于View层和Model层之间，主要负责业务逻辑的实现和对事件的处理。Presenter层通过IView接口与View层进行交互，
 * 获取View层传来的数据，处理数据，然后更新View层。并通过IModel接口跟Model层进行交互，获取Model层传来的数据，处理相关业务逻辑，
 * 然后调用View层对外提供的接口更新view层的展示。
 */
public class PlaceholderPresenter extends BasePresenter<PlaceholderActivity> implements PlaceholderContract.PlaceholderPresenter {
    @Override
    public void get() {
        ((PlaceholderModel) getiModelMap().get("login")).get(new PlaceholderModel.InfoHint() {
            @Override
            public void success(BaseError o) {
                // The response arrives later, so the view may be gone by then; dropping the result
                // avoids calling a null view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(o);
            }

            @Override
            public void fail(String e) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(e);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Builds a fresh model for every call instead of reusing a stored one.
        return loadModelMap(new PlaceholderModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> mList = new HashMap<>();
        // Stores only the first argument. Calling this with no models throws
        // ArrayIndexOutOfBoundsException, and any further models are ignored.
        mList.put("login", iModel[0]);
        return mList;
    }
}
