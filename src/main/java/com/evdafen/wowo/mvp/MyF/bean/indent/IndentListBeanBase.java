package com.evdafen.wowo.mvp.MyF.bean.indent;

//订单列表
public class IndentListBeanBase {
    /**
     * total : 26
     */
    private int total;
}
