/*
 * Carries the question screen's save, list and delete requests to SiteUtilsModel and hands each
 * result back to the activity's matching success or failure callback. Every request fetches the
 * model under key "0" from getiModelMap, which builds a new map around a new SiteUtilsModel on
 * each call. When getIView() returns null as a result arrives, that result is only logged and
 * dropped, so nothing is called on a missing view.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteUtilsF.SiteUtilsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class WenDaPresenter extends BasePresenter<WenDaActivity> implements WenDaContract.Presenter{


    /**
     * 保存问答数据
     * Integer siteId,String content
     *
     * @param siteId
     * @param content
     */
    @Override
    public void saveQuestion(Integer siteId, String content) {

        ((SiteUtilsModel)this.getiModelMap()
                .get("0"))
                .saveQuestion(siteId,content, new SiteUtilsModel.InfoHint1() {
            // Every callback in this class has the same shape: log and drop when getIView() is
            // null, otherwise forward the argument unchanged to the view.
            @Override
            public void fail(String message) {

                // The view is looked up at result time, not when the request was made.
                if (getIView() == null) {

                    L.e("666666666666666");

                } else {
                    getIView().saveQuestionFail(message);
                }

            }

            @Override
            public void success(Object data) {

                if (getIView() == null) {

                    L.e("666666666666666");

                } else {
                    // The saved data is passed on as the plain Object the model delivered.
                    getIView().saveQuestionSuccess(data);
                }

            }
        });

    }

    /**
     * 查询问答数据
     * Integer siteId, Integer page, Integer limit
     *
     * @param siteId
     * @param page
     * @param limit
     */
    @Override
    public void findQuestionBySiteId(Integer siteId, Integer page, Integer limit) {
        ((SiteUtilsModel) this.getiModelMap().get("0")).findQuestionBySiteId(siteId, page, limit, new SiteUtilsModel.InfoHint() {
            // A failure passes the model's message text on to the view.
            @Override
            public void fail(String message) {

                if (getIView() == null) {

                    L.e("666666666666666");

                } else {
                    getIView().findQuestionBySiteIdFail(message);
                }

            }

            @Override
            public void success(CommentWenDaBean list) {

                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    // Passes the whole page bean through; the activity decides how it reaches the
                    // adapter.
                    getIView().findQuestionBySiteIdSuccess(list);
                }


            }
        });


    }

    /**
     * 删除问答
     *
     * @param questionId
     */
    @Override
    public void deleteQuestion(Integer questionId) {
        ((SiteUtilsModel)this.getiModelMap()
                .get("0"))
                .deleteQuestion(questionId, new SiteUtilsModel.InfoHint1() {
                    @Override
                    public void fail(String message) {

                        // The same null check as the other requests, so a missing view only gets a
                        // log line.
                        if (getIView() == null) {

                            L.e("666666666666666");

                        } else {
                            getIView().deleteQuestionFail(message);
                        }

                    }

                    @Override
                    public void success(Object data) {

                        if (getIView() == null) {

                            L.e("666666666666666");

                        } else {
                            // Passes the model's result object through for the activity to act on
                            // the deletion.
                            getIView().deleteQuestionSuccess(data);
                        }

                    }
                });

    }


    /**
     * 数据管理床子--类别
     *
     * @param iModels
     * @return
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {

        HashMap<String, IModel> imodelMap;
        imodelMap = new HashMap<>();
        // Keys are the argument positions as strings, so loadModelMap(a, b) yields {"0": a, "1":
        // b}; with no arguments the map is empty and a lookup of "0" returns null.
        for (int i = 0; i < iModels.length; i++) {
            imodelMap.put("" + i, iModels[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return imodelMap;
    }

    /**
     * 数据管理床子--实例
     *
     * @return
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new model and map are built on each call, so no model state carries over between
        // requests; the single model lands under key "0", which each request method casts to
        // SiteUtilsModel.
        return loadModelMap(new SiteUtilsModel());
    }




}
