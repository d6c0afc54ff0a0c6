/*
 * Lombok data holder carrying the new reply's id and its content.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 发表回复的返回
 */
@Data
public class ReplyBean implements Serializable {
    private Integer id;
    private String content;
}
