/*
 * Converts native ad objects from several ad SDKs into one AdSelfRenderDetailsBean holding title,
 * description, icon URL and button text. Each method builds a new bean and copies only the source
 * values that are non-null, leaving the rest at the bean's defaults. The button text is either
 * taken from the SDK or chosen from fixed Chinese labels by the ad's interaction type. Only
 * tranformTencent sets the download-app flag and only tranformKuaisho sets the source logo URL; no
 * method keeps state.
 */
package com.mirerex.ad.utils;

import com.milavex.sdk.api.NativeAdData;
import com.mirerex.ad.bean.AdSelfRenderDetailsBean;
import com.kwad.sdk.api.KsNativeAd;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.wangmai.common.nativepot.AdBaseInfo;

public class TransFormAdBeanUtils {
    //快手
    public static AdSelfRenderDetailsBean tranformKuaisho(KsNativeAd kuaishou)
    {
        // The argument is used without a null check, so it must not be null.
        AdSelfRenderDetailsBean adSelfRenderDetailsBean = new AdSelfRenderDetailsBean();
        if(kuaishou.getInteractionType()== 1)//应用
        {
            // For app ads the title is the app name with a download-now label; any other type uses
            // the product name with a view-details label.
            adSelfRenderDetailsBean.setTitle(kuaishou.getAppName());
            adSelfRenderDetailsBean.setDownLoadButtonText("立即下载");
        }else{
            adSelfRenderDetailsBean.setTitle(kuaishou.getProductName());
            adSelfRenderDetailsBean.setDownLoadButtonText("查看详情");
        }
        if(kuaishou.getAdDescription()!=null) {
            adSelfRenderDetailsBean.setDesc(kuaishou.getAdDescription());
        }
        if(kuaishou.getAppIconUrl() != null){
            adSelfRenderDetailsBean.setIconUrl(kuaishou.getAppIconUrl());
        }
        // getAdSourceLogoUrl(1) is called twice, once to test for null and once to store.
        if(kuaishou.getAdSourceLogoUrl(1) != null){
            adSelfRenderDetailsBean.setAdSourceLogoUrl(kuaishou.getAdSourceLogoUrl(1));
        }
        return adSelfRenderDetailsBean;
    }
    //腾讯
    public static AdSelfRenderDetailsBean tranformTencent(NativeUnifiedADData tenctent){
        AdSelfRenderDetailsBean adSelfRenderDetailsBean = new AdSelfRenderDetailsBean();
        if(tenctent!=null && tenctent.getDesc()!=null) {
            adSelfRenderDetailsBean.setDesc(tenctent.getDesc());
        }
        if (tenctent!=null && tenctent.getTitle() != null) {
            adSelfRenderDetailsBean.setTitle(tenctent.getTitle());
        }
        if(tenctent!=null && tenctent.getIconUrl() != null){
            adSelfRenderDetailsBean.setIconUrl(tenctent.getIconUrl());
        }
        // Reached for every argument, so a null argument throws here. The flag is true only for an
        // app ad whose isWeChatCanvasAd is false.
        if(!tenctent.isWeChatCanvasAd() && tenctent.isAppAd())
        {
            adSelfRenderDetailsBean.setDownLoadApp(true);
        }else{
            adSelfRenderDetailsBean.setDownLoadApp(false);
        }
        // Copied only when the SDK supplies text; otherwise the bean's default button text stays.
        if(tenctent.getButtonText()!=null) {
            adSelfRenderDetailsBean.setDownLoadButtonText(tenctent.getButtonText());
        }
        return adSelfRenderDetailsBean;
    }

    //迈盟
    public static AdSelfRenderDetailsBean tranformMaiMeng(AdBaseInfo mMaiMeng){
        AdSelfRenderDetailsBean adSelfRenderDetailsBean = new AdSelfRenderDetailsBean();
        if(mMaiMeng!=null && mMaiMeng.getTitle() != null) {
            adSelfRenderDetailsBean.setTitle(mMaiMeng.getTitle());
        }
        if(mMaiMeng!=null && mMaiMeng.getDesc()!=null) {
            adSelfRenderDetailsBean.setDesc(mMaiMeng.getDesc());
        }
        if(mMaiMeng!=null && mMaiMeng.getIconURL() != null){
            adSelfRenderDetailsBean.setIconUrl(mMaiMeng.getIconURL());
        }
        // The switch needs a non-null argument. DOWNLOAD gives the download-now label and every
        // other type the open-now label.
        switch (mMaiMeng.getInteractionType()){
            case DOWNLOAD:
                adSelfRenderDetailsBean.setDownLoadButtonText("立即下载");
                break;
                default:
                    adSelfRenderDetailsBean.setDownLoadButtonText("立即打开");
                    break;

        }
        return adSelfRenderDetailsBean;
    }

    //美数
    public static AdSelfRenderDetailsBean tranformMeishu(RecyclerAdData recyclerAdData){
        AdSelfRenderDetailsBean adSelfRenderDetailsBean = new AdSelfRenderDetailsBean();
        if(recyclerAdData!=null) {
            if(recyclerAdData.getTitle() != null) {
                adSelfRenderDetailsBean.setTitle(recyclerAdData.getTitle());
                // Set only when a title exists, so an ad without a title keeps the default button
                // text.
                adSelfRenderDetailsBean.setDownLoadButtonText("立即打开");
            }
        }
        if(recyclerAdData!=null && recyclerAdData.getDesc()!=null) {
            adSelfRenderDetailsBean.setDesc(recyclerAdData.getDesc());
        }
        if(recyclerAdData!=null && recyclerAdData.getIconUrl() != null){
            adSelfRenderDetailsBean.setIconUrl(recyclerAdData.getIconUrl());
        }
        return adSelfRenderDetailsBean;
    }

    //MilaVex
    public static AdSelfRenderDetailsBean tranformADX(NativeAdData nativeAdData){
        AdSelfRenderDetailsBean adSelfRenderDetailsBean = new AdSelfRenderDetailsBean();
        if(nativeAdData!=null && nativeAdData.getTitle() != null) {
            adSelfRenderDetailsBean.setTitle(nativeAdData.getTitle());
        }
        if(nativeAdData!=null && nativeAdData.getDesc()!=null) {
            adSelfRenderDetailsBean.setDesc(nativeAdData.getDesc());
        }
        if(nativeAdData!=null && nativeAdData.getIconUrl() != null){
            adSelfRenderDetailsBean.setIconUrl(nativeAdData.getIconUrl());
        }
        // 3 为下载类广告
        if(nativeAdData.getAdInteractiveType()==3)
        {
            adSelfRenderDetailsBean.setDownLoadButtonText("立即下载");
        }else{
            adSelfRenderDetailsBean.setDownLoadButtonText("查看详情");
        }
        return adSelfRenderDetailsBean;
    }
}
