/*
 * Result of a follow toggle: a status string and the model string, with equality ignoring the
 * BaseError fields.
 */
package com.evdafen.wowo.mvp.MyF.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 关注/取消关注结果，model 为新的关注关系
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class addAttentionBean extends BaseError {
    private String status;
    private String model;
}
