/*
 * Holds the overdue rule text, the total price and the overdue sum as strings, and reuses the
 * day-price entry type nested in IndentDetailBean rather than declaring its own.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent;

import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * Overdue charge of a rental order (v2): the rule text, the day prices and the sums.
 */
@Data
public class OverdueCarBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private String overdueRule;
        private String totalPrice;
        private String overdueSum;
        private List<IndentDetailBean.CarPriceListBean> carPriceList;
    }
}
