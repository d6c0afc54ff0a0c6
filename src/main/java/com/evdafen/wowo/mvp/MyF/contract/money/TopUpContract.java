/*
 * Contract for the top-up screen: it repeats the order payment contract's methods, adds guide and
 * in-person car handover payments plus an app limit lookup, and has a single Success/Fail pair
 * with a PayAllBean for payment results, while wallet and limiter results have their own pairs.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.LimiterBean;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:充值
 */
public class TopUpContract {
    /**
     * getLimiterSuccess delivers a LimiterBean in answer to getLimiter, independently of any
     * payment response.
     */
    public interface View extends IView {
        /**
         * PayAllBean ->Success
         */
        void Success(PayAllBean mValue);

        /**
         * ->Fail
         */
        void Fail(String error);

        /**
         * 我的钱包 ->Success
         */
        void getWalletSuccess(VOUserWallet mValue);

        /**
         * ->Fail
         */
        void getWalletFail(String error);


        /**
         * 应用限制 ->Success
         */
        void getLimiterSuccess(LimiterBean mValue);

        /**
         * ->Fail
         */
        void getLimiterFail(String error);

    }

    /**
     * payRvrentTrade, which its doc says is used when status is 7, takes payType and appid but no
     * payPwd, unlike orderguide and the other order payments; pay's payType codes are 1 WeChat, 2
     * Alipay and 3 wallet.
     */
    public interface Presenter {
        /**
         * 钱包支付
         *
         * @param payType 1微信支付2支付宝3钱包
         */
        void pay(int type, int payType);

        /**
         * 活动选手支付
         */
        void registration(Integer userId, Integer orderId, String payPwd);

        /**
         * 维修订单支付
         */
        void payRepairRepair(Integer userId, Integer orderId, String payPwd);

        /**
         * 支付购买车位
         */
        void orderCampsiteBuy(Integer cost, Integer liveState, Integer isShare, Integer campsiteId, String startTime, String endTime, Integer count, String remark, String mobile, String payPwd, String appid);

        /**
         * 附加服务支付
         */
        void orderTip(Integer orderId, Integer payAmount, Integer extraServiceId, String payPwd);

        /**
         * 购买会员卡
         */
        void buyVirtualGoods(Integer goodsId, Integer quantity, String mobile, String payPwd);

        /**
         * 活动赞助支付
         */
        void activitySponsor(Integer userId, Integer orderId, Integer amount, String note, String mobile, String payPwd, String appid);

        /**
         * 租车支付
         */
        void payRvrent(Integer rvRentId, Integer payAmount, String payPwd);

        /**
         * 签约导游支付
         */
        void orderguide(Integer signId, Integer orderId, String payPwd);

        /**
         * 当面交车支付
         * payRvrentTrade(status == 7) 租户支付钱包  租户支付微信  租户支付支付宝  租户支付（支付时若到达您的账户，则回调反馈状态）
         */
        void payRvrentTrade(Integer orderId, Integer detailId, Integer payType, String appid);

        /**
         * 我的钱包
         */
        void getWallet();


        /**
         * 应用限制信息获取
         */
        void getLimiter();
    }
}
