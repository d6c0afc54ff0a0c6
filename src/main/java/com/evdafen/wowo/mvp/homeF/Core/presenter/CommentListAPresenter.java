/*
 * Connects the comment list screen to CoreModel for loading, liking and deleting comments. Each
 * action builds a fresh model map through getiModelMap, casts the entry under key "0" to CoreModel
 * and passes an anonymous callback. That callback forwards the failure text or the result to the
 * view. Every callback first checks getIView(); if there is no view, it logs and drops the result.
 * The view type here is the concrete CommentListActivity.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter;

import com.evdafen.wowo.mvp.homeF.Core.activity.CommentListActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.CommentListContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class CommentListAPresenter extends BasePresenter<CommentListActivity> implements CommentListContract.Presenter{

    /**
     * Delete results are reported through likeCommentFail and likeCommentSuccess, so the view
     * handles delete and like outcomes in the same two methods.
     */
    @Override
    public void deleteComment(Integer answerId) {
        ((CoreModel)getiModelMap().get("0"))
                .deleteComment(answerId, new CoreModel.InfoHint6() {
                                               @Override
                                               public void fail(String desc) {
                                                   // The view may be detached by the time the model
                                                   // reports back; in that case the result is logged
                                                   // and discarded instead of being delivered to a null
                                                   // view.
                                                   if(getIView()==null){
                                                       L.e("666666666666666");
                                                       return;
                                                   }
                                                   getIView().likeCommentFail(desc);
                                               }

                                               @Override
                                               public void success(Object object) {
                                                   if(getIView()==null){
                                                       L.e("666666666666666");
                                                       return;
                                                   }
                                                   getIView()
                                                           .likeCommentSuccess(object);
                                               }
                                           }
                );
    }

    /**
     * siteId, page, pagSize, keyType and linkId go to CoreModel.findComment unchanged.
     */
    @Override
    public void findComment(Integer siteId, int page, int pagSize, String keyType, String linkId) {
        ((CoreModel)getiModelMap().get("0"))
                .findComment(siteId, page, pagSize, keyType,linkId,
                        new CoreModel.InfoHint4() {
                            @Override
                            public void fail(String desc) {
                                if(getIView()==null){
                                    L.e("666666666666666");
                                    return;
                                }
                                getIView()
                                        .findCommentFail(desc);
                            }

                            @Override
                            public void success(List<CommentListBean> commentList) {
                                // The list reaches findCommentSuccess exactly as received, empty
                                // or not.
                                if(getIView()==null){
                                    L.e("666666666666666");
                                    return;
                                }
                                getIView()
                                        .findCommentSuccess(commentList);
                            }
                        }
                );
    }

    /**
     * 主要功能:获取model管理容器
     */
    @Override
    public java.util.HashMap<java.lang.String, IModel> getiModelMap() {
        //加载model管理容器
        return loadModelMap(new CoreModel());
    }

    /**
     * getiModelMap builds a new map and a new CoreModel on every call, so no model instance is
     * reused between like, delete and find requests.
     */
    @Override
    public void likeComment(Integer commentId) {
        ((CoreModel)getiModelMap().get("0"))
                .likeComment(commentId, new CoreModel.InfoHint8() {
                                               @Override
                                               public void fail(String desc) {
                                                   if(getIView()==null){
                                                       L.e("666666666666666");
                                                       return;
                                                   }
                                                   getIView()
                                                           .likeCommentFail(desc);
                                               }

                                               @Override
                                               public void success(Object o) {
                                                   if(getIView()==null){
                                                       L.e("666666666666666");
                                                       return;
                                                   }
                                                   getIView()
                                                           .likeCommentSuccess(o);
                                               }
                                           }
                );
    }

    /**
     * 主要功能:加载model管理容器
     */
    @Override
    public HashMap<String,IModel> loadModelMap(IModel ...iModels) {
        //定义model管理容器
        HashMap<String,IModel> iModelMap=new HashMap<String, IModel>();
        //逐个加入model
        for (int i=0;i<iModels.length;i++){
            // Keys are the argument positions as strings: loadModelMap(new CoreModel()) gives the
            // single entry "0", the key every action in this class reads.
            iModelMap.put(""+i,iModels[i]);
            // Logs each index as it is added, for example i=0 for the one model loaded here.
            L.i(getClass(),"i="+i);
        }
        // A new map is returned each time; with no models it would be empty, and a lookup of "0"
        // would then return null.
        return iModelMap;
    }
}
