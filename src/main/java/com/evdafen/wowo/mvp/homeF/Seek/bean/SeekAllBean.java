package com.evdafen.wowo.mvp.homeF.Seek.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * 搜索全部（v2）：只含 v2 状态，供 HttpService 声明返回类型
 */
public class SeekAllBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
}
