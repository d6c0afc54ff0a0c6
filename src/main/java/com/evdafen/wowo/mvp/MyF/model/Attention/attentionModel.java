/*
 * Wraps four group requests (listing the groups, creating or editing one, deleting one and
 * reordering the list), each as one call on the inherited httpService3_x. Each result passes
 * through CommonTransformer and is consumed by a CommonSubscriber built with the application
 * context. Every method rejects a null callback first, then sends the server result to success and
 * the ApiException's message to fail. Only findGroup returns typed data, through InfoHint2; the
 * three write requests report an untyped Object through InfoHint3.
 */
package com.evdafen.wowo.mvp.MyF.model.Attention;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

/**
 *
 * 关注相关功能的数据请求类
 */

public class attentionModel extends BaseModel {


    /**------------------分组编辑相关操作，包括查询分组列表、创建或编辑分组、删除分组、及对分组列表进行重新排序---------------------*/
    /**查询分组列表*/
    public void findGroup(final InfoHint2 infoHint) {
        // Throwing here, before the request starts, keeps a missing callback from failing later
        // inside onError or onNext, where infoHint is dereferenced.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findGroup()
                .compose(new CommonTransformer<List<attentionGroupBean>>())
                .subscribe(new CommonSubscriber<List<attentionGroupBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's own error handling runs first, and only then is
                        // the caller told, with just the message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(List<attentionGroupBean> getData) {
                        // The list is passed on directly, with no filtering.
                        infoHint.success(getData);
                    }
                });
    }
    /**创建或编辑分组*/
    public void saveGroup(Integer groupId,String name, final InfoHint3 infoHint) {
        // groupId is boxed, so it may be null; the one request serves both creating and editing,
        // and the choice between them is left to httpService3_x.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.saveGroup(groupId,name)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(Object getData) {
                        infoHint.success(getData);
                    }
                });
    }
    /**删除分组*/
    public void deleteGroup(int groupId,final InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // groupId is a primitive int here, so unlike saveGroup a concrete id must always be given.
        httpService3_x.deleteGroup(groupId)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(Object getData) {
                        infoHint.success(getData);
                    }
                });
    }
    /**对分组列表进行重新排序*/
    public void orderGroup(Integer[] groupId,final InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The whole array goes out in a single request, and its element order is the ordering
        // passed on.
        httpService3_x.orderGroup(groupId)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(Object getData) {
                        infoHint.success(getData);
                    }
                });
    }

    /**
     * Callback for findGroup, typed to the group list.
     */
    public interface InfoHint2{

        void success(List<attentionGroupBean> getData);
        void fail(String info);

    }

    /**
     * Callback shared by the three write requests, whose responses are not typed beyond Object.
     */
    public interface InfoHint3{

        void success(Object getData);
        void fail(String info);

    }

}
