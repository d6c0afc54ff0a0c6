package com.evdafen.wowo.mvp.MyF.bean;

/**
 * 空的模板类
 */
public class EmptyBean {
}
