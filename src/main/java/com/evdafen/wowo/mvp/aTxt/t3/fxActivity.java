/*
 * Screen with five buttons, bound through ButterKnife, that start sharing through ShareSDK. One
 * click handler switches on the view id. One button opens the OnekeyShare platform picker with a
 * fixed title, text, image and links. Two others share a web page directly to WeChat friends or to
 * WeChat Moments. The direct shares build a ShareParams, fetch the platform by name, attach a
 * listener that only logs, and then call share.
 */
package com.evdafen.wowo.mvp.aTxt.t3;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class fxActivity extends Activity {

    Handler mHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx);
        // Binding after setContentView lets fxActivity_ViewBinding find the five buttons in the
        // inflated layout and route their clicks to onClick.
        ButterKnife.bind(this);
    }



    @OnClick({R.id.fx, R.id.fx1, R.id.fx2, R.id.fx3, R.id.fx4})
    public void onClick(View view) {
        // Each case matches one id from the @OnClick list; only those five views get the
        // forwarding listener, so no other id reaches this switch.
        switch (view.getId()) {
            /**
             * 分享
             */
            case R.id.fx:
                showShare();
                break;
            /**
             * 微博分享
             */
            case R.id.fx1:
                showShareSinaWeibo();
                break;
            /**
             * 分享
             */
            case R.id.fx2:
                break;
            /**
             * 微信分享
             */
            case R.id.fx3:
                weiXinShare();
                break;
            /**
             * 微信朋友圈分享
             */
            case R.id.fx4:
                weiXinPYQShare();
                break;

        }
    }


    private void showShare() {
        // All content is set on the OnekeyShare object before show, which opens the platform
        // chooser with it.
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();
// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("标题");
// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://sharesdk.cn");
// text是分享文本，所有平台都需要这个字段
        oks.setText("我是分享文本");
//分享网络图片
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");//网络图片rul
// url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://sharesdk.cn");
// site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("ShareSDK");
// 启动分享GUI
        oks.show(this);
    }

    /**
     * 微信 朋友圈分享
     */
    private void weiXinPYQShare() {
        // The web-page share type pairs the title and text with the link given by setUrl.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("测试分享的标题");
        sp.setText("测试分享的文本");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl("https://www.baidu.com/");

        Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        // The listener is attached before share so that the complete, error and cancel results are
        // caught, and each one only logs a fixed marker. Inside the anonymous class,
        // this.getClass() is the listener's class, not the activity.
        wechatmoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.i(this.getClass(), "1111");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.i(this.getClass(), "2222");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.i(this.getClass(), "3333");
            }
        }); // 设置分享事件回调（原平台）
// 执行图文分享
        wechatmoments.share(sp);
    }

    /**
     * 微信朋友分享
     */
    private void weiXinShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("测试分享的标题");
        sp.setText("测试分享的文本");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl("https://www.baidu.com/");

        // Same parameters as weiXinPYQShare; only the platform, looked up by Wechat.NAME, differs,
        // whatever the local variable is called.
        Platform wechatmoments = ShareSDK.getPlatform(Wechat.NAME);
        wechatmoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.i(this.getClass(), "1111");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.i(this.getClass(), "2222");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.i(this.getClass(), "3333");
            }
        }); // 设置分享事件回调（原平台）
// 执行图文分享
        wechatmoments.share(sp);
    }

    private void showShareSinaWeibo() {

    }

}
