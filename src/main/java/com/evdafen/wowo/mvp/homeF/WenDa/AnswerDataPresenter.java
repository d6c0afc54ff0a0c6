/*
 * Serves the answer screen's five requests by forwarding each to a SiteUtilsModel and relaying the
 * model's success or fail callback to the view. Every request first builds a fresh model map
 * through getiModelMap and takes the model stored under key "0". It then passes an anonymous
 * callback whose result type matches the request: the answer page bean, a Boolean, or a plain
 * Object. Each callback checks getIView before use, so a result arriving when no view is attached
 * is logged and dropped instead of delivered.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.AnswerDataBean;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteUtilsF.SiteUtilsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class AnswerDataPresenter extends BasePresenter<AnswerDataActivity> implements AnswerDataContract.Presenter {

    /**
     * Keys models by their argument position as a string, so the first model is "0", the second
     * "1", and so on; the log line records each index.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModelArr) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < iModelArr.length; i++) {
            hashMap.put(i + "", iModelArr[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new SiteUtilsModel and map are created on every call, so each request works with its
        // own model instance.
        return loadModelMap(new SiteUtilsModel());
    }

    @Override
    public void findAnswerByQuestionId(Integer questionId, Integer page, Integer limit) {
        ((SiteUtilsModel) getiModelMap().get("0")).findAnswerByQuestionId(questionId, page, limit, new SiteUtilsModel.InfoHint2() {
            @Override
            public void success(AnswerDataBean bean) {
                // Without a view there is nothing to update, so the page result is discarded after
                // the log line.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findAnswerByQuestionIdSuccess(bean);
            }

            @Override
            public void fail(String fail) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findAnswerByQuestionIdFail(fail);
            }
        });
    }

    @Override
    public void likeAnswer(Integer answerId) {
        ((SiteUtilsModel) getiModelMap().get("0")).likeAnswer(answerId, new SiteUtilsModel.InfoHint3() {
            @Override
            public void success(Boolean bool) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().likeAnswerSuccess(bool);
            }

            @Override
            public void fail(String fail) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().likeAnswerFail(fail);
            }
        });
    }

    @Override
    public void saveAnswer(Integer questionId, String content, String[] image) {
        ((SiteUtilsModel) getiModelMap().get("0")).saveAnswer(questionId, content, image, new SiteUtilsModel.InfoHint1() {
            @Override
            public void success(Object object) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveAnswerSuccess(object);
            }
            @Override
            public void fail(String fail) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveAnswerFail(fail);
            }
        });
    }

    @Override
    public void deleteAnswer(Integer answerId) {
        ((SiteUtilsModel) getiModelMap().get("0")).deleteAnswer(answerId, new SiteUtilsModel.InfoHint1() {
            @Override
            public void success(Object object) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteAnswerSuccess(object);
            }

            @Override
            public void fail(String fail) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteAnswerFail(fail);
            }
        });
    }

    @Override
    public void attentionQuestion(Integer questionId) {
        ((SiteUtilsModel) getiModelMap().get("0")).attentionQuestion(questionId, new SiteUtilsModel.InfoHint3() {
            @Override
            public void success(Boolean bool) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().attentionQuestionSuccess(bool);
            }

            @Override
            public void fail(String fail) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().attentionQuestionFail(fail);
            }
        });
    }
}
