/*
 * Declares only the callback for password changes, which reports a statusBean on success or a
 * message on failure.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;

/**
 * 修改密码相关数据请求类
 */

public class ChangePwdModel extends BaseModel {

    public interface InfoHint{
        void success(statusBean status);
        void fail(String info);

    }

}
