/*
 * Presenter that loads pages of questions for a site. findQuestionBySiteId hands the site id, page
 * and page size to SiteUtilsModel and relays the resulting CommentWenDaBean or error text to
 * CommentWenDaFragment. The model comes from a map that is rebuilt on every call, so no model
 * state carries over between requests.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentWenDaFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentWenDaContract;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteUtilsF.SiteUtilsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CommentWenDaPresenter extends BasePresenter<CommentWenDaFragment> implements CommentWenDaContract.Presenter {
    /**
     * Builds the map with a new SiteUtilsModel at key "0", which findQuestionBySiteId casts back
     * to SiteUtilsModel.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new SiteUtilsModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        for (int i = 0; i < iModel.length; i++) {
            iModelMap.put(i + "", iModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

    @Override
    public void findQuestionBySiteId(Integer id, Integer page, Integer pageSize) {
        ((SiteUtilsModel) getiModelMap().get("0")).findQuestionBySiteId(id,page,pageSize, new SiteUtilsModel.InfoHint() {
            @Override
            public void fail(String info) {
                // If getIView() returns null when the answer arrives, the message is logged and
                // the fragment is not called; success is handled the same way.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findQuestionBySiteIdFail(info);
            }

            @Override
            public void success(CommentWenDaBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findQuestionBySiteIdSuccess(bean);
            }
        });
    }
}
