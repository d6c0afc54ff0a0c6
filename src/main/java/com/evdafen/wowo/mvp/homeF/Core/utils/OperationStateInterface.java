/*
 * Shows one of three placeholder layouts (deleted, network error or loading) according to an
 * integer state code, with OperationState naming those codes and their display labels.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils;

import android.view.View;
import android.widget.LinearLayout;

public class OperationStateInterface {
    /**
     * All three layouts are hidden first, so at most one is visible afterwards. Value must not be
     * null, because the switch unboxes it.
     */
    public static void setOperationState(Integer value, LinearLayout query, LinearLayout err, LinearLayout delete) {

        query.setVisibility(View.GONE);
        err.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        switch (value) {
            case -2://删除
                delete.setVisibility(View.VISIBLE);
                break;
            case -1://网络异常
                err.setVisibility(View.VISIBLE);
                break;
            case 0://加载数据
                query.setVisibility(View.VISIBLE);
                break;
            // Code 1 and any unlisted code leave all three layouts hidden.
            case 1://正常数据
                break;
            default:
        }
    }

    private void test() {
        setOperationState(OperationState.Operation_State_query.getValue(), null, null, null);
    }

    /**
     * Each constant's value matches a case in setOperationState, and getValue supplies that code.
     */
    public enum OperationState {
        Operation_State_delete(-2, "已删除"),
        Operation_State_http_err(-1, "网络异常"),
        Operation_State_query(0, "加载中"),
        Operation_State_default(1, "正常状态");
        private final Integer value;
        private final String name;

        OperationState(Integer value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Integer getValue() {
            return value;
        }
    }
}
