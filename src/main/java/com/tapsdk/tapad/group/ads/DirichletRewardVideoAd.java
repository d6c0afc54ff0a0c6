package com.tapsdk.tapad.group.ads;

import android.app.Activity;

import androidx.annotation.Keep;

import java.util.Map;

import app.ads2.DirichletAdBuilder;

/**
 * Public rewarded-video wrapper. It forwards calls to the inner ad and links itself as the outer
 * ad.
 */
@Keep
public class DirichletRewardVideoAd extends DirichletAdBuilder<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> {
    private final DirichletRewardVideoInnerAd ad;

    public DirichletRewardVideoAd(DirichletRewardVideoInnerAd ad) {
        super(ad);
        this.ad = ad;
        ad.setOuterAd(this);
    }

    /**
     * Destroy the ad
     **/
    public void destroy() {
        ad.destroy();
    }

    /**
     * Pass the win price back to Dirichlet
     *
     * @param price win price
     */
    public void win(long price) {
        ad.win(price);
    }

    /**
     * Report a bidding loss to Dirichlet.
     *
     * @param winPrice report win price
     * @param reason   report ad reason
     * @param adnID    the network id
     */
    public void loss(long winPrice, String reason, String adnID) {
        ad.loss(winPrice, reason, adnID);
    }

    /**
     * @return Map mapInfo ad extra info
     */
    public Map<String, Object> getDirichletExtraInfo() {
        return ad.getDirichletExtraInfo();
    }

    /**
     * 展示激励视频广告
     *
     * @param activity 激励视频广告展示上下文环境
     */
    public void showRewardVideoAd(Activity activity) {
        // 控制开发者广告事件回调的进行
        ad.getListener().spaceShow(ad, activity);
        // 控制调起广告SDK的进行
        if (ad.showOnce.compareAndSet(false, true)) {
            ad.innerShowRewardVideoAd(activity);
        }
    }

    /**
     * 激励广告交互回调
     */
    public void setRewardAdInteractionListener(RewardAdInteractionListener mInteractionListener) {
        // Sets the listener only when the inner ad uses RewardAdListener2. Otherwise the call is
        // silently ignored.
        if (ad.getListener() instanceof DirichletRewardVideoInnerAd.RewardAdListener2) {
            ((DirichletRewardVideoInnerAd.RewardAdListener2) ad.getListener()).interactionListener = mInteractionListener;
        }
    }


    /**
     * 广告交互回调接口
     */
    @Keep
    public interface RewardAdInteractionListener {

        /**
         * 激励验证回调
         *
         * @param verify     广告服务器验证是否有效
         * @param code       错误码
         * @param msg        错误信息
         * @param rewardName 奖励名称
         * @param rewardNum  奖励数量
         */
        void onRewardVerify(boolean verify, int code, String msg, int rewardNum, String rewardName);

        /**
         * 激励视频广告展示
         */
        void onAdShow();

        /**
         * 激励视频广告点击
         */
        void onAdClick();

        /**
         * 激励视频广告被关闭
         */
        void onAdClose();
    }
}
