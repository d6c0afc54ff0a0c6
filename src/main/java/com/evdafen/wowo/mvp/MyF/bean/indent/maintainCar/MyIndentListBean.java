/*
 * Extends IndentListBeanBase with a list of OrderDetailsBean entries; setItems stores the given
 * list reference as-is, and getItems returns null until it is set.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar;

import com.evdafen.wowo.mvp.MyF.bean.indent.IndentListBeanBase;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;

import java.util.List;

public class MyIndentListBean extends IndentListBeanBase {
    private List<OrderDetailsBean> items;

    public List<OrderDetailsBean> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailsBean> items) {
        this.items = items;
    }
}
