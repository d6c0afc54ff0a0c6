/*
 * Connects the reply-list screen to CoreModel. Each request method takes a CoreModel from the map
 * built by getiModelMap and passes its arguments plus an anonymous callback. That callback
 * forwards the failure message or the result to the matching method on the ReplyListActivity view.
 * The requests cover saving, finding and deleting replies, and liking a reply or a comment. The
 * view is read through getIView() inside each callback, so a result is dropped when no view is
 * attached.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter;

import com.evdafen.wowo.mvp.homeF.Core.activity.ReplyListActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.ReplyListContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

//留言列表
public class ReplyListPresenter extends BasePresenter<ReplyListActivity> implements ReplyListContract.Presenter {


    public ReplyListPresenter() {
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Keys are the argument positions as strings, so loadModelMap(a, b) yields {"0": a, "1":
        // b}. Callers look models up with "" + index and cast them, which relies on the order the
        // models were passed in.
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Builds a new map with a new CoreModel on each call, so each request method below works
        // with its own model instance at key "0".
        return loadModelMap(new CoreModel());
    }

    /**
     * All seven arguments go to CoreModel.saveReply unchanged and in this order. Several of them
     * are Integer, so swapping two of them would still compile.
     */
    @Override

    public void saveReply(int operationCode, Integer commentId, String content, Integer userId, Integer replyId, Integer status, String extra) {

        ((CoreModel) getiModelMap().get("" + 0)).saveReply(operationCode, commentId, content, userId, replyId, status, extra, new CoreModel.InfoHint2() {
            @Override
            public void fail(String errorMsg) {
                // A null view means nothing can show the result, so the message is logged as an
                // error and the callback returns without touching the UI.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveReplyFail(errorMsg);
            }

            @Override
            public void success(ReplyBean replyBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveReplySuccess(replyBean);
            }
        });
    }

    /**
     * Looks up replies for the given id; on success the list of CommentListBean.ReplyListBean goes
     * to findReplySuccess exactly as received.
     */
    @Override
    public void findReply(Integer id) {
        ((CoreModel) getiModelMap().get("" + 0)).findReply(id, new CoreModel.InfoHint5() {
            @Override
            public void fail(String errorMsg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findReplyFail(errorMsg);
            }

            @Override
            public void success(List<CommentListBean.ReplyListBean> body) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findReplySuccess(body);
            }
        });
    }

    /**
     * Deletes by id; the success payload is an untyped Object passed straight to
     * deleteReplySuccess.
     */
    @Override
    public void deleteReply(Integer id) {

        ((CoreModel) getiModelMap().get("" + 0)).deleteReply(id, new CoreModel.InfoHint7() {
            @Override
            public void fail(String errorMsg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteReplyFail(errorMsg);
            }

            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteReplySuccess(o);
            }
        });
    }

    /**
     * Liking a reply here and liking a comment below follow the same shape but use different
     * callback interfaces, InfoHint9 and InfoHint8, and route to separate view methods.
     */
    @Override
    public void likeReply(Integer id) {
        ((CoreModel) getiModelMap().get("" + 0)).likeReply(id, new CoreModel.InfoHint9() {
            @Override
            public void fail(String errorMsg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().likeReplyFail(errorMsg);
            }

            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().likeReplySuccess(o);
            }
        });
    }

    @Override
    public void likeComment(Integer id) {
        ((CoreModel) getiModelMap().get("" + 0)).likeComment(id, new CoreModel.InfoHint8() {
            @Override
            public void fail(String errorMsg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().likeCommentFail(errorMsg);
            }

            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().likeCommentSuccess(o);
            }
        });
    }
}
