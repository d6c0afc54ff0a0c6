/*
 * Contract for a payment screen that covers many kinds of order through one presenter: each order
 * type has its own pay method, but the View offers only one Success/Fail pair carrying a
 * PayAllBean for all of them, while getWallet reports separately through getWalletSuccess/Fail.
 */
package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:支付列表
 */
public class OrderPaymentContract {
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

    }

    /**
     * Most of the pay methods take a payPwd, and orderCampsiteBuy and activitySponsor also take an
     * appid; pay's payType follows the documented code of 1 WeChat, 2 Alipay and 3 wallet. Amounts
     * such as cost, payAmount and amount are Integer, not decimal.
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
         * 我的钱包
         */
        void getWallet();
    }
}
