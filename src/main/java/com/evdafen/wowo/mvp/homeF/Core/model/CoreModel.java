/*
 * Wraps the site-related HTTP calls (fetching, comments, replies, likes, collecting, scoring,
 * reports, hiding, deletion, icons and reward lists) behind one generic helper. Each public method
 * builds a request on httpService3_x and hands it to run, together with the success and fail
 * methods of its callback interface. run unwraps the BaseHttpResult, subscribes at once and routes
 * back either the payload or the error message. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.evdafen.wowo.mvp.homeF.Core.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.mvp.base.BaseHttpResult;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 场地公共操作（获取、点赞、收藏、评分、删除、隐藏、评论、回复、举报、打赏列表、图标）
 */
public class CoreModel extends BaseModel {

    /**
     * One callback interface per payload type. Several of them (6, 7, 8, 9, 11, 13 and 15) differ
     * only in name and receive an untyped Object, and collect and like share InfoHint10.
     */
    public interface InfoHint { void fail(String desc); void success(CommentBean commentBean); }
    public interface InfoHint2 { void fail(String desc); void success(ReplyBean replyBean); }
    public interface InfoHint3 { void fail(String desc); void success(VOSite site); }
    public interface InfoHint4 { void fail(String desc); void success(List<CommentListBean> commentList); }
    public interface InfoHint5 { void fail(String desc); void success(List<CommentListBean.ReplyListBean> body); }
    public interface InfoHint6 { void fail(String desc); void success(Object object); }
    public interface InfoHint7 { void fail(String desc); void success(Object object); }
    public interface InfoHint8 { void fail(String desc); void success(Object object); }
    public interface InfoHint9 { void fail(String desc); void success(Object object); }
    public interface InfoHint10 { void fail(String desc); void success(Boolean result); }
    public interface InfoHint11 { void fail(String desc); void success(Object object); }
    public interface InfoHint12 { void fail(String desc); void success(List<SaveUpMaintenanceBean_v3> list); }
    public interface InfoHint13 { void fail(String desc); void success(Object object); }
    public interface InfoHint14 { void fail(String desc); void success(Boolean hidden); }
    public interface InfoHint15 { void fail(String desc); void success(Object object); }
    public interface InfoHint16 { void fail(String desc); void success(CommentRewardBean bean); }

    /**
     * Subscribes to the request immediately and does not return the Subscription, so callers have
     * no handle to cancel it. CommonTransformer turns the stream of BaseHttpResult into a stream
     * of its T payload before CommonSubscriber receives it.
     */
    private static <T> void run(Observable<BaseHttpResult<T>> call, Action1<T> ok, Action1<String> no) {
        call.compose(new CommonTransformer<T>())
                .subscribe(new CommonSubscriber<T>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's own error handling runs before the caller's fail
                        // callback, which gets only e.message.
                        super.onError(e);
                        no.call(e.message);
                    }

                    @Override
                    public void onNext(T t) {
                        // Each emitted payload goes straight to the caller's success method.
                        ok.call(t);
                    }
                });
    }

    //发表评论
    public void saveComment(Integer siteId, String content, String[] imageList, final InfoHint h) {
        run(httpService3_x.saveComment(siteId, content, imageList), h::success, h::fail);
    }

    //回复评论/回复
    public void saveReply(int siteId, int commentId, String content, int toObjType, int toObjId, int toUserId, String toUserName, final InfoHint2 h) {
        // All seven request values go to the service in the order they arrive. toObjType, toObjId
        // and toUserId are primitives and must be supplied.
        run(httpService3_x.saveReply(siteId, commentId, content, toObjType, toObjId, toUserId, toUserName), h::success, h::fail);
    }

    //获取场地详情
    public void get(int siteId, final InfoHint3 h) {
        run(httpService3_x.get(siteId), h::success, h::fail);
    }

    //获取攻略详情（分页段落）
    public void getGuide(int siteId, int page, int limit, final InfoHint3 h) {
        // Shares InfoHint3 with get, so the guide page arrives as a VOSite.
        run(httpService3_x.getGuide(siteId, page, limit), h::success, h::fail);
    }

    //评论列表
    public void findComment(Integer siteId, int page, int limit, String order, String sort, final InfoHint4 h) {
        // Passes order before sort, whereas findSite below passes sort before order; keep each
        // call's own order when editing.
        run(httpService3_x.findComment(siteId, page, limit, order, sort), h::success, h::fail);
    }

    //回复列表
    public void findReply(Integer commentId, final InfoHint5 h) {
        run(httpService3_x.findReply(commentId), h::success, h::fail);
    }

    public void deleteComment(Integer commentId, final InfoHint6 h) {
        run(httpService3_x.deleteComment(commentId), h::success, h::fail);
    }

    public void deleteReply(Integer replyId, final InfoHint7 h) {
        run(httpService3_x.deleteReply(replyId), h::success, h::fail);
    }

    public void likeComment(Integer commentId, final InfoHint8 h) {
        run(httpService3_x.likeComment(commentId), h::success, h::fail);
    }

    public void likeReply(Integer replyId, final InfoHint9 h) {
        run(httpService3_x.likeReply(replyId), h::success, h::fail);
    }

    //收藏/取消收藏
    public void collect(Integer siteId, final InfoHint10 h) {
        run(httpService3_x.collect(siteId), h::success, h::fail);
    }

    //点赞/取消点赞
    public void like(int siteId, final InfoHint10 h) {
        run(httpService3_x.like(siteId), h::success, h::fail);
    }

    //评分
    public void score(Integer siteId, Integer score, int siteType, final InfoHint11 h) {
        // The service receives siteId, then siteType, then score, which is not the order of this
        // method's parameters; the reordering happens here.
        run(httpService3_x.score(siteId, siteType, score), h::success, h::fail);
    }

    public void findIconByLabel(String label, final InfoHint12 h) {
        run(httpService3_x.findIconByLabel(label), h::success, h::fail);
    }

    //举报
    public void saveReport(Integer objType, Integer objId, String[] reason, String description, String[] imageList, final InfoHint13 h) {
        run(httpService3_x.saveReport(objType, objId, reason, description, imageList), h::success, h::fail);
    }

    //隐藏/显示
    public void updateHidden(Integer siteId, boolean isHide, final InfoHint14 h) {
        // InfoHint14 receives the Boolean that the server returns after the change.
        run(httpService3_x.updateHidden(siteId, isHide), h::success, h::fail);
    }

    public void deleteById(Integer siteId, final InfoHint15 h) {
        run(httpService3_x.deleteById(siteId), h::success, h::fail);
    }

    //打赏记录
    public void findSite(int siteId, Integer page, Integer limit, String sort, String order, final InfoHint16 h) {
        // Follows the same paging pattern as findComment, but with sort and order swapped, and
        // delivers the result as one CommentRewardBean.
        run(httpService3_x.findSite(siteId, page, limit, sort, order), h::success, h::fail);
    }
}
