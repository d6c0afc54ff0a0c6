/*
 * Static helpers that write an order's status into a TextView as Chinese text and set its color,
 * reading the status codes from an OrderDetailsBean. The first three methods share one two-level
 * mapping. The order status picks the text, and only order status 0 falls through to a payment
 * status: the plain pay status, or the deposit pay status for the deposit variant. Unsettled
 * states are shown in red and settled ones in blue. The two ...Str methods map a single code to
 * text and leave the text red for every code. Every color change goes through setTextColor, which
 * resolves a color resource against the caller's Context.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.content.Context;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;

public class OrderUtils {

    /**
     * For order status 0 the text turns red and the pay status decides the result, switching back
     * to blue only for pay codes 2, 5 and 6 (paid, refunded, settled). Example: order 0 with pay 5
     * ends blue with 已退款; order 2 ends blue with 已关闭; order 0 with pay 9 ends red with 打开.
     */
    public static void setOrderStatus(Context mContext, TextView txt, OrderDetailsBean orderDetailsBean) {
        // Blue is set first so that a TextView left red by an earlier call does not stay red for
        // cancelled, closed or completed orders, because only case 0 sets a color again.
        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);//订单状态
        switch (orderDetailsBean.getOrderStatus()) {
            case 0:
                setTextColor(mContext, txt, R.color.site_order_list_type_txt_red);
                // Only reached for order status 0. The red set just above stays for unpaid,
                // paying, failed, refunding and unrecognized pay codes.
                switch (orderDetailsBean.getPayStatus()) {
                    case 0:
                        txt.setText("未支付");
                        break;
                    case 1:
                        txt.setText("正在支付");
                        break;
                    case 2:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("支付成功");
                        break;
                    case 3:
                        txt.setText("支付失败");
                        break;
                    case 4:
                        txt.setText("退款中");
                        break;
                    case 5:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("已退款");
                        break;
                    case 6:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("已结算");
                        break;
                    default:
                        txt.setText("打开");
                        break;
                }
                break;
            case 1:
                txt.setText("已取消");
                break;
            case 2:
                txt.setText("已关闭");
                break;
            case 3:
                txt.setText("已完成");
                break;
            // Unrecognized order codes show 打开 in blue, because only case 0 switches to red.
            default:
                txt.setText("打开");
                break;
        }
    }

    /**
     * Same mapping and colors as setOrderStatus, reading the same order and pay status fields. A
     * change to one mapping is not carried into the other.
     */
    public static void setCampsiteBuyOrderStatus(Context mContext, TextView txt, OrderDetailsBean orderDetailsBean) {
        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);//订单状态
        switch (orderDetailsBean.getOrderStatus()) {
            case 0:
                setTextColor(mContext, txt, R.color.site_order_list_type_txt_red);
                switch (orderDetailsBean.getPayStatus()) {
                    case 0:
                        txt.setText("未支付");
                        break;
                    case 1:
                        txt.setText("正在支付");
                        break;
                    case 2:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("支付成功");
                        break;
                    case 3:
                        txt.setText("支付失败");
                        break;
                    case 4:
                        txt.setText("退款中");
                        break;
                    case 5:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("已退款");
                        break;
                    case 6:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("已结算");
                        break;
                    default:
                        txt.setText("打开");
                        break;
                }
                break;
            case 1:
                txt.setText("已取消");
                break;
            case 2:
                txt.setText("已关闭");
                break;
            case 3:
                txt.setText("已完成");
                break;
            default:
                txt.setText("打开");
                break;
        }
    }

    /**
     * Like setOrderStatus except that for order status 0 the text comes from getDepositPayStatus
     * instead of getPayStatus. An order whose deposit status is 2 therefore shows 支付成功 in blue
     * whatever its main pay status is.
     */
    public static void setRVDepositStatus(Context mContext, TextView txt, OrderDetailsBean orderDetailsBean) {
        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);//订单状态
        switch (orderDetailsBean.getOrderStatus()) {
            case 0:
                setTextColor(mContext, txt, R.color.site_order_list_type_txt_red);
                switch (orderDetailsBean.getDepositPayStatus()) {
                    case 0:
                        txt.setText("未支付");
                        break;
                    case 1:
                        txt.setText("正在支付");
                        break;
                    case 2:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("支付成功");
                        break;
                    case 3:
                        txt.setText("支付失败");
                        break;
                    case 4:
                        txt.setText("退款中");
                        break;
                    case 5:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("已退款");
                        break;
                    case 6:
                        setTextColor(mContext, txt, R.color.site_order_list_type_txt_blue);
                        txt.setText("已结算");
                        break;
                    default:
                        txt.setText("打开");
                        break;
                }
                break;
            case 1:
                txt.setText("已取消");
                break;
            case 2:
                txt.setText("已关闭");
                break;
            case 3:
                txt.setText("已完成");
                break;
            default:
                txt.setText("打开");
                break;
        }
    }

    /**
     * Shows only the order-level status: 0 becomes 打开 rather than a payment state, and codes
     * outside 0..3 show 未知 instead of the 打开 fallback used by the methods above.
     */
    public static void setOrderStatusStr(Context mContext, TextView txt, OrderDetailsBean orderDetailsBean) {
        setTextColor(mContext, txt, R.color.site_order_list_type_txt_red);//订单状态
        switch (orderDetailsBean.getOrderStatus()) {
            case 0:
                txt.setText("打开");
                break;
            case 1:
                txt.setText("已取消");
                break;
            case 2:
                txt.setText("已关闭");
                break;
            case 3:
                txt.setText("已完成");
                break;
            default:
                txt.setText("未知");
                break;
        }
    }

    /**
     * Shows only the pay status and ignores the order status. Unlike setOrderStatus it never
     * switches to blue, so a paid order (2) reads 支付成功 in red. Codes outside 0..6 show 未知.
     */
    public static void setPayStatusStr(Context mContext, TextView txt, OrderDetailsBean orderDetailsBean) {
        setTextColor(mContext, txt, R.color.site_order_list_type_txt_red);//支付状态
        switch (orderDetailsBean.getPayStatus()) {
            case 0:
                txt.setText("未支付");
                break;
            case 1:
                txt.setText("正在支付");
                break;
            case 2:
                txt.setText("支付成功");
                break;
            case 3:
                txt.setText("支付失败");
                break;
            case 4:
                txt.setText("退款中");
                break;
            case 5:
                txt.setText("已退款");
                break;
            case 6:
                txt.setText("已结算");
                break;
            default:
                txt.setText("未知");
                break;
        }
    }

    /**
     * Resolves the color resource id through the Context's Resources before applying it. Passing
     * the id straight to setTextColor would be read as a raw ARGB value and give the wrong color.
     */
    private static void setTextColor(Context context, TextView text, int color) {
        text.setTextColor(context.getResources().getColor(color));
    }
}
