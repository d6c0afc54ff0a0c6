/*
 * Shares a site post, a VOSite, to QZone, QQ friends, WeChat Moments or WeChat friends through
 * ShareSDK. Each share method sets a fixed title, a text built by getShareTextStringBuffer from
 * the user name, address and site type, the image URL, and a link built by getShareUrl from the
 * unique token. The listener shows a toast and, on completion, calls afterShare and then outShare.
 * outShare records the share through DynamicHotModel, adds one to the VOSite's share count and
 * posts a MessageSietBean on the default EventBus, registering the context only for that post when
 * it is not already registered. Parameters the callbacks use are final so the anonymous listeners
 * can capture them.
 */
package com.evdafen.wowo.mvp.chooser.Share.shareUtil;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean;
import com.evdafen.wowo.mvp.homePage.model.DynamicF.DynamicHotModel;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 分享
 *
 */

public class shareUtil {

    /**
     * Cancel toast text, shown by the QZone and both WeChat listeners; the QQ onCancel shows
     * nothing.
     */
    private static String SHAREUTIL_ONCANCEL = "分享取消";

    /**
     * Success toast text, shown before afterShare runs.
     */
    private static String SHAREUTIL_ONCOMPLETE = "分享成功";

    /**
     * Error toast text; the SDK's Throwable is not shown.
     */
    private static String SHAREUTIL_ONERROR = "分享失败!";




    /**
     * QQ空间分享
     */
    public static void QZoneShare( final int position, final VOSite voSite, final Context context ,  String userName,  String address, String imageUrl, final String uniqueToken, final int siteType) {


        // A new ShareParams for each call, so no field leaks between shares.
        final Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle("示例社区");//标题
        // Example: user name "U", siteType 2 and address "A" give "U的美食动态！地址：A".
        String shareTextStringBuffer = getShareTextStringBuffer(userName, address,siteType);
       // The text is capped at 600 characters; anything longer is cut to its first 600.
       sp.setText(shareTextStringBuffer.length()>600?shareTextStringBuffer.substring(0,600):shareTextStringBuffer);//文本内容
        sp.setImageUrl(imageUrl);//网络图片地址
        // The link for this post is the share page URL with the token appended.
        sp.setTitleUrl(getShareUrl(uniqueToken));
        sp.setSite("示例社区");
        sp.setSiteUrl("www.sharesite.example");


        final Platform platform = ShareSDK.getPlatform(QZone.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                // Passes the captured position, VOSite, site type and token along so outShare can
                // update the right list entry.
                afterShare(position, voSite, context, siteType, uniqueToken);
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }
            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.setToastContextShort(getCancelMessage(),context);
            }
        });
        platform.share(sp);

    }


    /**
     * QQ好友
     */
    public static void QqShare(final int position, final VOSite voSite, final Context context , String userName, String address, String imageUrl, final String uniqueToken, final int siteType) {


        final Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle("示例社区");  //标题
        String shareTextStringBuffer = getShareTextStringBuffer(userName, address,siteType);
        // QQ caps at 39 characters, so a 50-character text is sent as its first 39.
        sp.setText(shareTextStringBuffer.length()>39?shareTextStringBuffer.substring(0,39):shareTextStringBuffer);//文本内容
         sp.setImageUrl(imageUrl);//网络图片地址
        sp.setTitleUrl(getShareUrl(uniqueToken));

        final Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                afterShare(position, voSite, context, siteType, uniqueToken);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }

            @Override
            public void onCancel(Platform platform, int i) {
             }
        });
        platform.share(sp);



    }

    /**
     * 分享取消
     */
    public static String getCancelMessage() {
        return SHAREUTIL_ONCANCEL;
    }



    /**
     * 分享成功
     */
    public static String getCompleteMessage() {
        return SHAREUTIL_ONCOMPLETE;
    }

    /**
     * 分享错误
     */
    public static String getErrorMessage() {
        return SHAREUTIL_ONERROR;
    }

    /**
     * siteType arrives as an Integer; the int from the callers is autoboxed, so it is never null
     * on these paths.
     */
    public static void afterShare(int position, VOSite voSite, Context context ,Integer siteType, String uniqueToken){
        outShare(position, voSite, context, siteType, uniqueToken);
    }

    /**
     * 朋友圈分享
     */
    public static void weiXinPyqShare(final int position, final VOSite voSite, final Context context , String userName, String address, String imageUrl, final String uniqueToken, final int siteType) {

        final Platform.ShareParams sp = new Platform.ShareParams();

        // Moments gets no text; the built sentence is joined onto the title instead.
        sp.setTitle("示例社区"+getShareTextStringBuffer(userName, address,siteType));//标题
        sp.setShareType(4);
        sp.setImageUrl(imageUrl);//网络图片地址
        sp.setUrl(getShareUrl(uniqueToken));//链接地址
        final Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                afterShare(position, voSite, context, siteType, uniqueToken);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.setToastContextShort(getCancelMessage(),context);
            }
        });
        platform.share(sp);


      }



    /**
     * 微信分享
     */

    public static void weiXinShare(final int position, final VOSite voSite, final Context context , String userName, String address, String imageUrl, final String uniqueToken, final int siteType) {
        // Logs every input before the parameters are built.
        L.e(userName ,address,imageUrl,uniqueToken,siteType+"");

        final Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle("示例社区");//标题
        // WeChat friends receives the built text whole, with no length cap.
        sp.setText(getShareTextStringBuffer(userName, address,siteType));//文本内容
        sp.setShareType(4);
        sp.setImageUrl(imageUrl);//网络图片地址
        sp.setUrl(getShareUrl(uniqueToken));//链接地址
        final Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                afterShare(position, voSite, context, siteType, uniqueToken);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.setToastContextShort(getCancelMessage(),context);
            }
        });
        platform.share(sp);

     }

    @NonNull
    private static String getShareTextStringBuffer(String userName, String address,int siteType) {
        StringBuffer textStringBuffer = new StringBuffer((userName+"的"));
        switch (siteType){
            case 1:
                textStringBuffer.append("窝窝");
                break;
            case 2:
                textStringBuffer.append("美食") ;
                break;
            case 3:
                textStringBuffer.append("景点") ;
                break;
            case 4:
                textStringBuffer.append("兴趣") ;
                break;
            case 5:
                textStringBuffer.append("约伴") ;
                break;
            case 6:
                textStringBuffer.append("活动") ;
                break;
            case 7:
                textStringBuffer.append("卖车") ;
                break;
            case 8:
                textStringBuffer.append("房车租赁") ;
                break;
            case 9:
                textStringBuffer.append("维修联盟") ;
                break;
            case 10:
                textStringBuffer.append("自驾营地");
                break;
        }
        return textStringBuffer.append("动态！地址：" + address).toString();
    }

    @NonNull
    private static String getShareUrl(String uniqueToken) {
        // The token is the whole query string; a null token gives a URL that ends in "?null".
        return  "https://web.sharesite.example/web/share.html?" + uniqueToken;
    }

    /**
     * 增加分享次数
     */
    private static void outShare(final int position, final VOSite voSite, Context  context, Integer siteType
            , final String uniqueToken) {
        // The share is recorded by site id first; a null voSite throws NullPointerException here,
        // before any count or event changes.
        new DynamicHotModel().saveShare((voSite.getSiteId()));
        //分享成功
        boolean registeredHere = !EventBus.getDefault().isRegistered(context);
        if (registeredHere) {
            try {
                // EventBus throws EventBusException for a subscriber with no @Subscribe methods;
                // clearing the flag then keeps the later unregister from running on an object that
                // was never registered.
                EventBus.getDefault().register(context);
            } catch (EventBusException e) {
                registeredHere = false;
            }
        }
        // The share count goes up by one on this instance, for example from 5 to 6, before the
        // post, so subscribers receive the new count.
        voSite.setCountShare(voSite.getCountShare()+1);
        // The event carries the list position and the updated VOSite, so a subscriber can update
        // that one entry.
        EventBus.getDefault().post(new MessageSietBean(position, 11,voSite));
        if (registeredHere) {
            // Only a registration made here is undone; a context that was already subscribed stays
            // registered.
            EventBus.getDefault().unregister(context);
        }
       }



}
