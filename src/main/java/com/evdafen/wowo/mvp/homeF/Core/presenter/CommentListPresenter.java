/*
 * Connects any view implementing CommentListContract.View to CoreModel for loading, liking and
 * deleting comments. For each request a new single-entry model map is built, the CoreModel under
 * "0" runs the call, and an anonymous callback passes the outcome back. Each callback returns
 * early, after logging, when getIView() is null. Because the view is typed by the contract
 * interface rather than an activity, any implementation of that contract can be attached.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.CommentListContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

/**
 * Generic parameter is the contract's View interface, so getIView() exposes only the methods the
 * contract declares.
 */
public class CommentListPresenter extends BasePresenter<CommentListContract.View> implements CommentListContract.Presenter{

    /**
     * Deletion failure and success are delivered through likeCommentFail and likeCommentSuccess,
     * the same view methods used by likeComment.
     */
    @Override
    public void deleteComment(Integer answerId) {
        ((CoreModel)getiModelMap().get("0"))
                .deleteComment(answerId, new CoreModel.InfoHint6() {
                                               @Override
                                               public void fail(String desc) {
                                                   // If the view has been detached, the result is
                                                   // dropped after logging rather than sent to a null
                                                   // reference.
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
     * All paging and filter arguments pass straight to CoreModel.findComment without validation.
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
                                // The list is handed to findCommentSuccess unchanged, including
                                // when it is empty.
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
     * Looks up "0" on a freshly built map, so each like request runs on its own new CoreModel.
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
            // Position becomes the key: the first model is stored as "0", the second as "1", and
            // so on; here only "0" exists.
            iModelMap.put(""+i,iModels[i]);
            L.i(getClass(),"i="+i);
        }
        // Returns a new map per call; nothing is cached on the presenter.
        return iModelMap;
    }
}
