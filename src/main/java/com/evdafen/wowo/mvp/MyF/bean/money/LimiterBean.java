/*
 * Holds two payment flags and a label, with Lombok @Data generating accessors.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import lombok.Data;

/**
 * 支付限制器
 */
@Data
public class LimiterBean {

    boolean flagWx = true;
    boolean flagZfb = false;
    String msg = "支付限制器";

}
