package com.evdafen.wowo.mvp.homeF.Seek.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * 搜索用户（v2）：只含 v2 状态，供 HttpService 声明返回类型
 */
public class UserShowBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
