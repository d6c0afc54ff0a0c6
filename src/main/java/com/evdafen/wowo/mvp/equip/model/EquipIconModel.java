/*
 * Wraps the two icon requests: one loads the list of selectable button images, and the other saves
 * a chosen image, name and state for one device button. Each method checks its callback, sends the
 * request through the inherited httpService with CommonTransformer, and forwards either the result
 * or the ApiException message. The two callback interfaces differ only in their success type: a
 * typed List<EquipIconBean> for the list, and a raw Object for the edit.
 */
package com.evdafen.wowo.mvp.equip.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.equip.Bean.EquipIconBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

/**
 * 换图标model层
 */
public class EquipIconModel extends BaseModel {

    /**
     * 拿图片
     */
    public void getDeviceBtnImage(final InfoHint infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.getDeviceBtnImage().compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<EquipIconBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<EquipIconBean> list) {
                        infoHint.success(list);
                    }
                });
    }

    /**
     * 选择图标
     */
    public void editDeviceBtn(Integer id, String equipName, String equipImg, String state, final InfoHint2 infoHint) {
        // Same null check as in getDeviceBtnImage. This method takes InfoHint2 because its
        // subscriber is typed Object rather than List<EquipIconBean>.
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The four values are sent as given; no check is made here on id being null or on the
        // contents of state.
        httpService.editDeviceBtn(id, equipName, equipImg, state).compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object list) {
                        infoHint.success(list);
                    }
                });
    }

    /**
     * 成功消息的回调
     */
    public interface InfoHint {
        //成功回调
        void success(List<EquipIconBean> data);

        //失败回调
        void fail(String message);
    }

    /**
     * 成功消息的回调
     */
    public interface InfoHint2 {
        //成功回调
        void success(Object data);

        //失败回调
        void fail(String message);
    }
}
