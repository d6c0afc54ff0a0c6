// Stand-in for ShareSDK's OnekeyShare: a platform chooser dialog that shares through Platform.share and toasts the outcome.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import java.util.HashMap;

public class OnekeyShare {
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "QQ", "QZone"};
    private final Platform.ShareParams params = new Platform.ShareParams();
    private boolean ssoDisabled;

    public void disableSSOWhenAuthorize() { ssoDisabled = true; }
    public void setTitle(String s) { params.setTitle(s); }
    public void setTitleUrl(String s) { params.setTitleUrl(s); }
    public void setText(String s) { params.setText(s); }
    public void setImageUrl(String s) { params.setImageUrl(s); }
    public void setUrl(String s) { params.setUrl(s); }
    public void setComment(String s) { params.setComment(s); }
    public void setSite(String s) { params.setSite(s); }
    public void setSiteUrl(String s) { params.setSiteUrl(s); }

    public void show(Context c) {
        new AlertDialog.Builder(c).setItems(PLATFORMS, (d, which) -> {
            Platform p = ShareSDK.getPlatform(PLATFORMS[which]);
            p.SSOSetting(ssoDisabled);
            p.setPlatformActionListener(new PlatformActionListener() {
                @Override public void onComplete(Platform pl, int action, HashMap<String, Object> res) { Toast.makeText(c, "分享成功", Toast.LENGTH_SHORT).show(); }
                @Override public void onError(Platform pl, int action, Throwable t) { Toast.makeText(c, "分享失败: " + t.getMessage(), Toast.LENGTH_SHORT).show(); }
                @Override public void onCancel(Platform pl, int action) { Toast.makeText(c, "分享已取消", Toast.LENGTH_SHORT).show(); }
            });
            p.share(params);
        }).show();
    }
}
