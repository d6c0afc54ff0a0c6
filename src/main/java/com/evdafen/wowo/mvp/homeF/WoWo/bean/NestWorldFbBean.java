package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * 附近窝窝列表（v3.1）：只含 v2 状态，供 HttpService 声明返回类型
 */
public class NestWorldFbBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
