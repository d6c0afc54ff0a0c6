/*
 * Forwards each of the four requests to a CoreModel and routes the model's callback to the
 * matching success or fail method of the attached ForumDetailsActivity. Every callback first
 * checks that a view is still attached, so a response arriving after the view is gone is dropped
 * instead of being called on null.
 */
package com.evdafen.wowo.mvp.homeF.forum.details;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 帖子详情：获取、删除、收藏、点赞，均经 CoreModel（key "0"）
 */
public class ForumDetailsPresenter extends BasePresenter<ForumDetailsActivity> implements ForumDetailsContract.Presenter {

    /**
     * Keys are array positions as strings: loadModelMap(a, b) gives {"0": a, "1": b}, and no
     * models gives an empty map.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
        }
        return map;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new CoreModel());
    }

    /**
     * Goes through getiModelMap, which builds a new map and a new CoreModel on every call, so each
     * request uses its own model instance.
     */
    private CoreModel model() {
        return (CoreModel) getiModelMap().get("0");
    }

    /**
     * True when getIView() returns null; every callback then skips the view call and only logs.
     */
    private boolean gone() {
        if (getIView() == null) {
            L.e("666666666666666");
            return true;
        }
        return false;
    }

    @Override
    public void get(int id) {
        model().get(id, new CoreModel.InfoHint3() {
            @Override
            public void fail(String desc) {
                if (!gone()) getIView().getFail(desc);
            }

            @Override
            public void success(VOSite site) {
                if (!gone()) getIView().getSuccess(site);
            }
        });
    }

    @Override
    public void deleteById(Integer id) {
        model().deleteById(id, new CoreModel.InfoHint15() {
            @Override
            public void fail(String desc) {
                if (!gone()) getIView().deleteByIdFail(desc);
            }

            @Override
            public void success(Object object) {
                if (!gone()) getIView().deleteByIdSuccess(object);
            }
        });
    }

    @Override
    public void collect(Integer id) {
        model().collect(id, new CoreModel.InfoHint10() {
            @Override
            public void fail(String desc) {
                if (!gone()) getIView().collectFail(desc);
            }

            @Override
            public void success(Boolean result) {
                if (!gone()) getIView().collectSuccess(result);
            }
        });
    }

    @Override
    public void like(int id) {
        model().like(id, new CoreModel.InfoHint10() {
            @Override
            public void fail(String desc) {
                if (!gone()) getIView().likeFail(desc);
            }

            @Override
            public void success(Boolean result) {
                if (!gone()) getIView().likeSuccess(result);
            }
        });
    }
}
