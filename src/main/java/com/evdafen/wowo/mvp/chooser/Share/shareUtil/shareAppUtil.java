/*
 * Shares caller-supplied content to QZone, QQ friends, WeChat Moments or WeChat friends through
 * ShareSDK. Each of these four methods fills a new ShareParams from the title, text, image URL and
 * link, gets the platform by name, attaches a listener and calls share. The listener shows one of
 * three fixed toast texts, taken from the static getters so every platform shows the same wording.
 * On completion it also calls afterShare, which passes on to the private outShare. Text is cut to
 * 600 characters for QZone and 40 for QQ, and passed whole to both WeChat targets.
 */
package com.evdafen.wowo.mvp.chooser.Share.shareUtil;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.HashMap;

/**
 * 分享
 *
 */

public class shareAppUtil {

    /**
     * Toast text for a cancelled share; getCancelMessage returns it and every onCancel listener in
     * this class shows it.
     */
    private static String SHAREUTIL_ONCANCEL = "分享取消";

    /**
     * Toast text for a completed share, shown just before afterShare runs.
     */
    private static String SHAREUTIL_ONCOMPLETE = "分享成功";

    /**
     * Toast text shown by every onError listener; the Throwable the SDK passes is not shown or
     * logged.
     */
    private static String SHAREUTIL_ONERROR = "分享失败!";




    /**
     * QQ空间分享
     */
    public static void QZoneShare(final Context context ,String title, String text, String imageUrl, String url) {


        // A new ShareParams on each call, so fields set for one share never carry over into the
        // next.
        final Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);//标题
        // Caps the text at 600 characters: 700 characters become the first 600, while 100 pass
        // unchanged; a null text throws NullPointerException here, before anything is shared.
        sp.setText(text.length()>600?text.substring(0,600):text);//文本内容
        sp.setImageUrl(imageUrl);//网络图片地址
        // QZone takes the link as the title URL, whereas both WeChat methods set it with setUrl.
        sp.setTitleUrl(url);
        sp.setSite("示例社区");
        sp.setSiteUrl("www.sharesite.example");


        final Platform platform = ShareSDK.getPlatform(QZone.NAME);
        // The listener is attached before share is called, so this share's result reaches it; it
        // holds the context for the toasts and for afterShare.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.i(this.getClass(),"1111");
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                // Only a completed share goes on to afterShare; error and cancel stop at the
                // toast.
                afterShare(context);
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.i(this.getClass(),"2222");
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }
            @Override
            public void onCancel(Platform platform, int i) {
                L.i(this.getClass(),"3333");
                ToastUtil.setToastContextShort(getCancelMessage(),context);
            }
        });
        // Nothing is returned; the outcome is known only through the listener's callbacks.
        platform.share(sp);

    }


    /**
     * QQ好友
     */
    public static void QqShare(final Context context  ,String title, String text, String imageUrl, String url) {

        final Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);  //标题
        // QQ gets a shorter cap of 40 characters: a 55-character text is sent as its first 40.
        sp.setText(text.length()>40?text.substring(0,40):text);//文本内容
        sp.setShareType(4);
        sp.setImageUrl(imageUrl);//网络图片地址
        // As in QZone, the link goes into the title URL; QQ sets no site name or site URL.
        sp.setTitleUrl(url);

        final Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.i(this.getClass(),"1111");
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                // Same success path as the other platforms, so work added in outShare runs after
                // every completed share.
                afterShare(context);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.i(this.getClass(),"2222");
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.i(this.getClass(),"3333");
                ToastUtil.setToastContextShort(getCancelMessage(),context);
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
     * Public success hook called by every onComplete listener here; it forwards to outShare so
     * that follow-up work lives in one place.
     */
    public static void afterShare(Context context){
        outShare(context);
    }

    /**
     * 微博分享
     */
    public static void SinaWeiboShare(final Context context , String title, String text, String imageUrl, String url) {
    }

    /**
     * 朋友圈分享
     */
    public static void weiXinPyqShare(final Context context , String title, String text, String imageUrl, String url) {

        final Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);//标题
        // Moments receives the text uncut, unlike the QQ and QZone paths.
        sp.setText(text);//文本内容
        sp.setShareType(4);
        sp.setImageUrl(imageUrl);//网络图片地址
        // WeChat targets read the link from setUrl rather than setTitleUrl.
        sp.setUrl(url);//链接地址
        final Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.i(this.getClass(),"1111");
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                afterShare(context);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.i(this.getClass(),"2222");
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.i(this.getClass(),"3333");
                ToastUtil.setToastContextShort(getCancelMessage(),context);
            }
        });
        platform.share(sp);


      }

    /**
     * 微信分享
     */

    public static void weiXinShare(final Context context , String title, String text, String imageUrl, String url) {


        final Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);//标题
        // Text is sent whole to WeChat friends, as it is for Moments.
        sp.setText(text);//文本内容
        sp.setShareType(4);
        sp.setImageUrl(imageUrl);//网络图片地址
        sp.setUrl(url);//链接地址

        final Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.i(this.getClass(),"1111");
                ToastUtil.setToastContextShort(getCompleteMessage(),context);
                afterShare(context);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.i(this.getClass(),"2222");
                ToastUtil.setToastContextShort(getErrorMessage(),context);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.i(this.getClass(),"3333");
                ToastUtil.setToastContextShort(getCancelMessage(),context);
            }
        });
        platform.share(sp);



     }


    /**
     * Private target of afterShare, reached once for each share the SDK reports as complete.
     */
    private static void outShare( Context context) {

    }


}
