/*
 * Carries a single status string, readable but with no setter, alongside the BaseError fields.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * 附近窝窝地图（v2）：只含 v2 状态，供 HttpService 声明返回类型
 */
public class NestWorldFaBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
