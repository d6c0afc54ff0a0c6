package com.evdafen.wowo.mvp.MyF.bean;

/**
 * 列表头尾项占位
 */
public class trackBean {
}
