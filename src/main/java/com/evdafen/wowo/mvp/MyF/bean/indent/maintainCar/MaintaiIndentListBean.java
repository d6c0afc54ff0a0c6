/*
 * Data holder that adds a list of OrderDetailsBean items to the fields inherited from
 * IndentListBeanBase; the getter and setter store and return the same list reference.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar;

import com.evdafen.wowo.mvp.MyF.bean.indent.IndentListBeanBase;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;

import java.util.List;

public class MaintaiIndentListBean extends IndentListBeanBase {

    private List<OrderDetailsBean> items;

    public List<OrderDetailsBean> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailsBean> items) {
        this.items = items;
    }
}
