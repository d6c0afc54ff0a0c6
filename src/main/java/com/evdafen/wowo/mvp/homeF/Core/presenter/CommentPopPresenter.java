/*
 * Drives the comment popup: saving a comment, saving a reply, calling NoVipMessageMax and
 * uploading a file. getiModelMap builds a map with CoreModel under "0" and UpDataFileModel under
 * "1", and each action casts the entry it needs from a newly built map. Comment and reply calls go
 * to CoreModel, while NoVipMessageMax and the upload go to UpDataFileModel. Every callback logs
 * and skips the view when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter;

import com.evdafen.wowo.mvp.homeF.Core.activity.PopComment;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.CommentContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class CommentPopPresenter extends BasePresenter<PopComment> implements CommentContract.Presenter{
    /**
     * imageUrls is forwarded unchanged; file upload is a separate call through create, which this
     * method does not invoke.
     */
    @Override
    public void saveComment(Integer siteId, String desc, String[] imageUrls) {
        ((CoreModel)getiModelMap().get("0")).saveComment(siteId, desc,imageUrls
                ,new CoreModel.InfoHint() {
                    @Override
                    public void fail(String desc) {
                        // A detached view means the save result is logged and lost, not retried.
                        if(getIView()==null){
                            L.e("666666666666666");
                            return;
                        }
                        getIView()
                                .saveCommentFail(desc);
                    }

                    @Override
                    public void success(CommentBean commentBean) {
                        if(getIView()==null){
                            L.e("666666666666666");
                            return;
                        }
                        getIView()
                                .saveCommentSuccess(commentBean);
                    }
                });
    }

    /**
     * All seven arguments go to CoreModel.saveReply unchanged, and the ReplyBean it reports is
     * passed to saveReplySuccess.
     */
    @Override
    public void saveReply(int aboveId, int level, String content, int requestLevel, int page, int pageSize, String type) {
        ((CoreModel)getiModelMap().get("0")).saveReply(aboveId,level, content,requestLevel
                ,page,pageSize,type,new CoreModel.InfoHint2() {
                    @Override
                    public void fail(String desc) {
                        if(getIView()==null){
                            L.e("666666666666666");
                            return;
                        }
                        getIView()
                                .saveReplyFail(desc);
                    }

                    @Override
                    public void success(ReplyBean replyBean) {
                        if(getIView()==null){
                            L.e("666666666666666");
                            return;
                        }
                        getIView()
                                .saveReplySuccess(replyBean);
                    }
                });
    }


    /**
     * 主要功能:获取model管理容器
     */
    @Override
    public java.util.HashMap<java.lang.String, IModel> getiModelMap() {
        //加载model管理容器
        return loadModelMap(new CoreModel(),new UpDataFileModel());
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
            // Argument order sets the keys: loadModelMap(new CoreModel(), new UpDataFileModel())
            // yields "0" for CoreModel and "1" for UpDataFileModel and logs i=0 then i=1; swapping
            // the arguments would make the casts in this class throw ClassCastException.
            iModelMap.put(""+i,iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return iModelMap;
    }



    /**
     * Reads key "1", so it depends on UpDataFileModel being the second argument passed to
     * loadModelMap.
     */
    @Override
    public void NoVipMessageMax(Integer userId) {
        ((UpDataFileModel)getiModelMap().get("1"))
                .NoVipMessageMax(userId,new UpDataFileModel.InfoHint1() {
                    @Override
                    public void fail(String desc) {
                        if(getIView()==null){
                            L.e("666666666666666");
                            return;
                        }
                        getIView()
                                .NoVipMessageFail(desc);
                    }

                    @Override
                    public void success(int result) {
                        if(getIView()==null){
                            L.e("666666666666666");
                            return;
                        }
                        getIView()
                                .NoVipMessageSuccess(result);
                    }
                });
    }

    /**
     * Besides fail and success, the upload callback has operation, which forwards bytesWritten,
     * contentLength, fileName and path to the view each time the model reports it.
     */
    @Override
    public void create(File file, String fileName) {
        ((UpDataFileModel)getiModelMap().get("1")).create(file,fileName,new UpDataFileModel.InfoHint() {
            @Override
            public void fail(String desc) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(desc);
            }

            @Override
            public void operation(long bytesWritten, long contentLength,String fileName,String path) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView()
                        . Fileoperation(bytesWritten,contentLength,fileName,path);
            }

            @Override
            public void success(String url) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView()
                        . FileSuccess(url);
            }
        });
    }
}
