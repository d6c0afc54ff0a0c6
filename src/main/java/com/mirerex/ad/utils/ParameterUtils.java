/*
 * Static helpers around ad pricing and configuration: readers that pull an ecpm string from ad SDK
 * objects and parse it to int, a digit-to-letter encoder, a seconds-to-milliseconds timeout
 * parser, and lookups in AdConfigResult. Every ecpm reader null-checks each link of its getter
 * chain, parses with Integer.parseInt and swallows parse errors, returning a default. The default
 * is -1 for the mediation-manager readers, the Wind readers and getMeiShuISplashAdECPM, and 0 for
 * the other getData readers. A caller cannot tell a missing or non-numeric price from a real price
 * equal to that default.
 */
package com.mirerex.ad.utils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mirerex.ad.bean.AdConfigResult;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 一些第三方的一些参数等
 */
public class ParameterUtils {

    /**
     * Replaces each ASCII digit with the letter at that position in a to j and keeps every other
     * character: "1203" becomes "bcad" and "12.5" becomes "bc.f". The argument b must be non-null.
     */
    public static String getStringEcpm(String b) {
        StringBuilder result = new StringBuilder();
        char[] arr = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j'};
        char[] charArray = b.toCharArray();
        for (char ch : charArray) {//遍历每个字符
            if (ch >= '0' && ch <= '9') {
                // The range check above keeps ch - '0' between 0 and 9, inside arr.
                result.append(arr[ch - '0']);
            } else {
                result.append(ch);
            }
        }
        return result.toString();
    }
    /**
     * Applies the same encoding to the decimal text of b; a minus sign survives, so -40 becomes
     * "-ea".
     */
    public static String getStringEcpm(int b) {
        StringBuilder result = new StringBuilder();
        char[] arr = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j'};
        char[] charArray = String.valueOf(b).toCharArray();
        for (char ch : charArray) {//遍历每个字符
            if (ch >= '0' && ch <= '9') {
                result.append(arr[ch - '0']);
            } else {
                result.append(ch);
            }
        }
        return result.toString();
    }

    /**
     * 获取穿山甲全屏视频广告价格
     *
     * @param ttFullScreenVideoAd
     * @return
     */
    public static int getTTFullScreenVideoAd(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Each step re-calls getMediationManager and getShowEcpm; a null at any link returns -1
        // unchanged.
        int price = -1;
        if (ttFullScreenVideoAd == null) return price;
        if (ttFullScreenVideoAd.getMediationManager() == null) return price;
        if (ttFullScreenVideoAd.getMediationManager().getShowEcpm() == null)
            return price;
        if (ttFullScreenVideoAd.getMediationManager().getShowEcpm().getEcpm() == null || ttFullScreenVideoAd.getMediationManager().getShowEcpm().getEcpm() == "")
            return price;
        try {
            // Only whole-number strings parse: "350" gives 350, while "12.5" or "abc" throw
            // NumberFormatException, which is caught and leaves -1.
            price = Integer.parseInt(ttFullScreenVideoAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception error) {
        }
        // A negative price string such as "-5" passes through as -5.
        return price;
    }

    /**
     * 获取穿山甲 BannerAd广告价格
     *
     * @param splashAd
     * @return
     */
    public static int getCsjBannerEcpm(TTNativeExpressAd splashAd) {
        // Same steps as getFeedAd on the same TTNativeExpressAd type, so both return the same
        // value for one ad.
        int price = -1;
        if (splashAd == null) return price;
        if (splashAd.getMediationManager() == null) return price;
        if (splashAd.getMediationManager().getShowEcpm() == null)
            return price;
        if (splashAd.getMediationManager().getShowEcpm().getEcpm() == null || splashAd.getMediationManager().getShowEcpm().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception error) {
        }
        return price;
    }

    /**
     * 获取穿山甲 splashAd 广告价格
     *
     * @param splashAd
     * @return
     */
    public static int getCSJSplashAd(CSJSplashAd splashAd) {
        int price = -1;
        if (splashAd == null) return price;
        if (splashAd.getMediationManager() == null) return price;
        if (splashAd.getMediationManager().getShowEcpm() == null)
            return price;
        if (splashAd.getMediationManager().getShowEcpm().getEcpm() == null || splashAd.getMediationManager().getShowEcpm().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception error) {
        }
        return price;
    }

    /**
     * 获取穿山甲 feedAd 广告价格
     *
     * @param feedAd
     * @return
     */
    public static int getFeedAd(TTNativeExpressAd feedAd) {
        int price = -1;
        if (feedAd == null) return price;
        if (feedAd.getMediationManager() == null) return price;
        if (feedAd.getMediationManager().getShowEcpm() == null)
            return price;
        if (feedAd.getMediationManager().getShowEcpm().getEcpm() == null || feedAd.getMediationManager().getShowEcpm().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(feedAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception error) {
        }
        return price;
    }

    /**
     * 穿山甲 获取FullAd广告价格
     *
     * @param fullAd
     * @return
     */
    public static int getFullAd(TTFullScreenVideoAd fullAd) {
        // Same steps and type as getTTFullScreenVideoAd, so the two give the same result.
        int price = -1;
        if (fullAd == null) return price;
        if (fullAd.getMediationManager() == null) return price;
        if (fullAd.getMediationManager().getShowEcpm() == null)
            return price;
        if (fullAd.getMediationManager().getShowEcpm().getEcpm() == null || fullAd.getMediationManager().getShowEcpm().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(fullAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception error) {
        }
        return price;
    }

    /**
     * 获取穿山甲 奖励价格
     *
     * @param ttRewardVideoAd
     * @return
     */
    public static int getCSJReward(TTRewardVideoAd ttRewardVideoAd) {
        // Same chain for reward video ads; a missing mediation manager or show ecpm returns -1.
        int price = -1;
        if (ttRewardVideoAd == null) return price;
        if (ttRewardVideoAd.getMediationManager() == null) return price;
        if (ttRewardVideoAd.getMediationManager().getShowEcpm() == null)
            return price;
        if (ttRewardVideoAd.getMediationManager().getShowEcpm().getEcpm() == null || ttRewardVideoAd.getMediationManager().getShowEcpm().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(ttRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception error) {
        }
        return price;
    }

    /**
     * Parses a count of seconds: "5" gives 5000 and "-3" gives -3000. Null or non-numeric text
     * throws inside the try and is caught, keeping the 2000 default.
     */
    public static long getOutTime(String time) {
        long timeout = 2 * 1000;
        try {
            if (time == null && time == "") return timeout;
            timeout = Long.parseLong(time) * 1000;
        } catch (Exception error) {

        }
        return timeout;
    }

    /**
     * 获取美数 原生广告ecpm
     *
     * @param splashAd
     * @return
     */
    public static int getMeiShuiRecyclerAdDatadECPM(RecyclerAdData splashAd) {
        // Reads the price from getData() and falls back to 0, unlike the mediation readers;
        // non-numeric text also leaves 0.
        int price = 0;
        if (splashAd == null) return price;
        if (splashAd.getData() == null || splashAd.getData().getEcpm() == null || splashAd.getData().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getData().getEcpm());
        } catch (Exception error) {
        }
        return price;
    }

    /**
     * 美数 获取InterstitialAd ecpm
     *
     * @param splashAd
     * @return
     */
    public static int getMeiShuiInterstitialAdECPM(InterstitialAd splashAd) {
        int price = 0;
        if (splashAd == null) return price;
        // Same steps as the recycler reader; the 0 fallback covers a null ad, null data and a null
        // ecpm alike.
        if (splashAd.getData() == null || splashAd.getData().getEcpm() == null || splashAd.getData().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getData().getEcpm());
        } catch (Exception error) {
        }
        return price;
    }

    /**
     * 美数 获取IBannerAd ecpm
     *
     * @param splashAd
     * @return
     */
    public static int getMeiShuiIBannerAdECPM(IBannerAd splashAd) {
        int price = 0;
        if (splashAd == null) return price;
        if (splashAd.getData() == null || splashAd.getData().getEcpm() == null || splashAd.getData().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getData().getEcpm());
        } catch (Exception error) {

        }
        return price;
    }


    /**
     * 美数 获取SplashAd ecpm
     *
     * @param splashAd
     * @return
     */
    public static int getMeiShuISplashAdECPM(ISplashAd splashAd) {
        // The only getData reader that defaults to -1 instead of 0.
        int price = -1;
        if (splashAd == null) return price;
        if (splashAd.getData() == null || splashAd.getData().getEcpm() == null || splashAd.getData().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getData().getEcpm());
        } catch (Exception error) {

        }
        return price;
    }

    /**
     * 美数 获取RewardVideoAd ecpm
     *
     * @param splashAd
     * @return
     */
    public static int getMeiShuIRewardVideoAdECPM(RewardVideoAd splashAd) {
        int price = 0;
        // Defaults to 0 like the recycler, interstitial and banner readers, so 0 here can also
        // mean no price.
        if (splashAd == null) return price;
        if (splashAd.getData() == null || splashAd.getData().getEcpm() == null || splashAd.getData().getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getData().getEcpm());
        } catch (Exception error) {

        }
        return price;
    }

    /**
     * sigmob 获取splash ecpm
     *
     * @param splashAd
     * @return
     */
    public static int getSigmobSplashEcpm(WindSplashAD splashAd) {
        // The Wind ad objects expose getEcpm directly, so only the ad and its string are checked
        // before parsing; failures return -1.
        int price = -1;
        if (splashAd == null) return price;
        if (splashAd.getEcpm() == null || splashAd.getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(splashAd.getEcpm());
        } catch (Exception error) {

        }
        return price;
    }

    /**
     * sigmob 获取WindRewardVideoAd ecpm
     *
     * @param rewardVideoAd
     * @return
     */
    public static int getWindRewardVideoAdEcpm(WindRewardVideoAd rewardVideoAd) {
        int price = -1;
        if (rewardVideoAd == null) return price;
        if (rewardVideoAd.getEcpm() == null || rewardVideoAd.getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(rewardVideoAd.getEcpm());
        } catch (Exception error) {

        }
        return price;
    }


    /**
     * sigmob 获取WindNewInterstitialAd ecpm
     *
     * @param newInterstitialAd
     * @return
     */
    public static int getWindNewInterstitialAd(WindNewInterstitialAd newInterstitialAd) {
        int price = -1;
        if (newInterstitialAd == null) return price;
        if (newInterstitialAd.getEcpm() == null || newInterstitialAd.getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(newInterstitialAd.getEcpm());
        } catch (Exception error) {

        }
        return price;
    }

    /**
     * sigmob 获取WindRewardVideoAd ecpm
     *
     * @param rewardVideoAd
     * @return
     */
    public static int SigBomgetPrice(WindRewardVideoAd rewardVideoAd) {
        // Same steps and type as getWindRewardVideoAdEcpm, so both return the same value for one
        // ad.
        int price = -1;
        if (rewardVideoAd == null) return price;
        if (rewardVideoAd.getEcpm() == null || rewardVideoAd.getEcpm() == "")
            return price;
        try {
            price = Integer.parseInt(rewardVideoAd.getEcpm());
        } catch (Exception error) {

        }
        return price;
    }

    // 从初始化key映射中取codeId对应的值，没有则返回空字符串
    public static String getUpstreamCode(AdConfigResult config, String codeId) {
        // config must be non-null. A null map and an absent codeId both give "", so callers cannot
        // tell those two cases apart.
        Map<String, String> map = config.getInitializeKey();
        if (map != null && map.containsKey(codeId)) return map.get(codeId);
        return "";
    }

    // 按请求类型（1: ordinary，2: binding）查找是否包含指定平台，无法判断时返回true
    public static boolean isHavePlatform(AdConfigResult.SlotObj obj, String name, int requestType) {
        // A missing slot object counts as having the platform.
        if(obj==null) return true;
        // requestType 1 looks only at the ordinary list and 2 only at the binding list. A null or
        // empty list for that type, or any other requestType, falls through to true.
        if (requestType == 1 && obj.getOrdinary() != null && obj.getOrdinary().size() > 0) {
           // True only when at least one item's type equals name exactly: with ordinary types "a"
           // and "b", name "b" gives true and name "c" gives false.
           List<AdConfigResult.Binding> list= obj.getOrdinary().stream().filter(item -> name.equals(item.getType())).collect(Collectors.toList());
           return list != null && list.size() > 0;
        } else if (requestType == 2 && obj.getBinding() != null && obj.getBinding().size() > 0) {
            // With requestType 2 the ordinary list is ignored, so a platform listed only under
            // ordinary gives false whenever the binding list is non-empty.
            List<AdConfigResult.Binding> list = obj.getBinding().stream().filter(item -> name.equals(item.getType())).collect(Collectors.toList());
            return list != null && list.size() > 0;
        }
        return true;
    }

}
