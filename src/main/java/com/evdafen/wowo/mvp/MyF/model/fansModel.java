/*
 * Wraps the follow, friend-group and blacklist requests of httpService3_x. Each method issues one
 * call and routes its outcome to a caller-supplied callback. The lookups findFollow,
 * findFocusByGroupId, selectFriendList and selectBlacklists report a List of MeFBean3_x through
 * InfoHint. The actions saveFollow, deleteFollow, black and addFriendIntoGroup report an untyped
 * response through InfoHint2. Every method rejects a null callback with a RuntimeException before
 * sending, and all share the same CommonTransformer and CommonSubscriber pipeline, in which the
 * base onError runs before the callback's fail receives the ApiException message.
 */
package com.evdafen.wowo.mvp.MyF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class fansModel extends BaseModel {


    /**
     * Passes mineId, isUserLock, keyword, the two admin region strings and sortField to the
     * service unchanged and in that order. No filtering or sorting happens here, and the returned
     * list reaches InfoHint.success as is.
     */
    public void findFollow(int mineId, boolean isUserLock , String keyword,String adminCity, String adminProvince, String sortField,InfoHint infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.findFollow(mineId,isUserLock, keyword,adminCity,adminProvince,sortField)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<MeFBean3_x>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(List<MeFBean3_x> data) {
                        infoHint.success(data);
                    }
                });
    }


    /**
     * Has the same shape as findFollow, but the query is scoped by groupId and has no mineId or
     * isUserLock argument. All five arguments are forwarded as given.
     */
    public void  findFocusByGroupId(int groupId,String keyword,String adminCity, String adminProvince, String sortField, InfoHint infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x. findFocusByGroupId(groupId,keyword,adminCity,adminProvince,sortField)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<MeFBean3_x>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(List<MeFBean3_x> data) {
                        infoHint.success(data);
                    }
                });
    }

    /**
     * Here groupId is a boxed Integer, unlike the int in findFocusByGroupId, so a null group id is
     * accepted and forwarded to the service unchanged.
     */
    public void selectFriendList(Integer groupId, String keyword,String sortType , InfoHint infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x. selectFriendList(groupId,keyword,sortType)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<MeFBean3_x>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(List<MeFBean3_x> data) {
                        infoHint.success(data);
                    }
                });
    }

    /**
     * Sends one followId. The response body is never read; it is only forwarded as an Object to
     * InfoHint2.success.
     */
    public void saveFollow(int followId,InfoHint2 infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x. saveFollow(followId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(Object data) {
                        infoHint.success(data);
                    }
                });
    }


    /**
     * Issues deleteFollow for a single id, and its reporting path matches saveFollow's.
     */
    public void deleteFollow(int followId, InfoHint2 infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.deleteFollow(followId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(Object data) {
                        infoHint.success(data);
                    }
                });
    }


    /**
     * Sends one userId to the black endpoint, and the result is handled like the other InfoHint2
     * actions.
     */
    public void black(int userId, InfoHint2 infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.black(userId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(Object data) {
                        infoHint.success(data);
                    }
                });
    }


    /**
     * The whole friendIds array and a single groupId go out in one request. For example, ids {4,
     * 7, 9} into group 2 make one call and one callback, not three.
     */
    public void addFriendIntoGroup(Integer[] friendIds,int groupId, InfoHint2 infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.addFriendIntoGroup(friendIds,groupId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(Object data) {
                        infoHint.success(data);
                    }
                });
    }

    /**
     * Takes no filter arguments, and the returned list is reported through the same InfoHint type
     * as the follow lookups.
     */
    public void selectBlacklists( InfoHint infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.selectBlacklists()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<MeFBean3_x>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(List<MeFBean3_x> data) {
                        infoHint.success(data);
                    }
                });
    }


    /**
     * Callback for the list requests. Its fail method receives ApiException.message, not the
     * exception itself.
     */
    public interface InfoHint {
        public void success(List<MeFBean3_x> data);

        public void fail(String data);
    }

    /**
     * Callback for the action requests, whose response type is left as Object.
     */
    public interface InfoHint2 {
        public void success(Object data);

        public void fail(String data);
    }
}
