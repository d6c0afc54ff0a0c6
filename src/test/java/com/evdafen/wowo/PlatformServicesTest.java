/*
 * Drives the platform integrations through the app's real screens: a mocked location reaching the
 * home city label and the server's user record, push-opened consent initialisation, share pop-ups
 * and the copied link handed to log-in as inviter, a QQ log-in that fails, an Alipay top-up that
 * fails, and the picture selector. Every test runs on AppTest's loopback server and waits with
 * await and idle. Several tests set static flags on LocationClient, PayTask, JPushInterface,
 * SDKInitializer and MobSDK and read them back after the screen acted. RecyclerViews in pop-ups
 * are measured and laid out by layout so their view holders exist before a tap.
 */
package com.evdafen.wowo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.feedbackSetActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.homeF.Hot.activity.HtmlActivity;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.mob.MobSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** Location, share, third-party login, payment and image picking through the app's screens. */
public class PlatformServicesTest extends AppTest {

    @Test
    public void theLocationReachesTheHomeCityAndTheServer() {
        // Logs in first so the home screen and the location it reports carry this user's token.
        LoginBean3_x me = login("13800000005");
        // Both location permissions are granted so the screen can read the mock fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The mock fix sets coordinates and address; its city part, 武汉市, is what the home label
        // must show.
        LocationClient.setMockLocation(30.5928, 114.3055, "湖北省", "武汉市", "江岸区", "沿江大道", "1");
        // The finally clears the mock so later tests in the same JVM get no fix.
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            await(() -> "武汉市".equals(((TextView) home.findViewById(R.id.home_city)).getText().toString()));
            // Polls the server's user record until the latitude the app reported appears in its
            // JSON.
            await(() -> get("userInfo/getByUserId", me.getToken()).contains("\"latitude\":30.5928"));
        } finally {
            LocationClient.setMockLocation(null);
        }
    }

    /**
     * A plain GET with the session token as a header; any I/O error, including an error status,
     * becomes an AssertionError.
     */
    private String get(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** WelcomeActivity asks consent on window focus, which the refused signature's modal dialog keeps (StartAppTest); a push opened in a new process runs the consent initialisation. */
    @Test
    public void aPushOpenedRunsTheConsentInitialisationOfThePlatformServices() {
        // Every consent flag is cleared first, so the assertions can only pass if the push path
        // sets them again.
        ReflectionHelpers.setStaticField(WoxingApplication.class, "sdkInitialized", false); // a new process
        LocationClient.agreePrivacy = SDKInitializer.agreePrivacy = SDKInitializer.initialized = JPushInterface.initialized = false;
        MobSDK.policyGranted = null;
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"extras\":{\"type\":0}}");
        // Delivers an opened-notification action whose extras carry type 0.
        JPushInterface.deliver(RuntimeEnvironment.getApplication(), JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        // Runs what the delivery posted to the main looper before the flags are read.
        idle();
        assertTrue(LocationClient.agreePrivacy && SDKInitializer.agreePrivacy && SDKInitializer.initialized && JPushInterface.initialized);
        assertEquals(Boolean.TRUE, MobSDK.policyGranted);
    }

    @Test
    public void aShareFromTheBrowserReachesItsCallback() {
        // The in-app browser opens a page served at the server's root URL, not its API base.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("url", server.rootUrl() + "page.html");
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        html.findViewById(R.id.home_click_share).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView targets = pop.getContentView().findViewById(R.id.pop_share_rv);
        // The pop-up's list is not laid out by a window here, so layout creates its view holders
        // before one is fetched.
        layout(targets);
        // Target 2's failure path shows 分享失败!, which proves its callback ran.
        targets.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.share).performClick();
        await(() -> "分享失败!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Home's 分享 and the Me tab's 分享App open the pop-up with the app's link; the link, opened, gives the log-in screen the sharer as inviter. */
    @Test
    public void theHomeAndMeShareButtonsOpenThePopUpWithTheAppsLink() {
        // The share link must carry this logged-in user.
        LoginBean3_x me = login("13800000056");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String link = copiedLink(home, R.id.home_click_share);
        // The message is the link itself, so a wrong prefix shows what was copied.
        assertTrue(link, link.startsWith(UrlHelper.SHARE_APP_URI + "?mobid="));
        home.findViewById(R.id.bm_me).performClick();
        // The Me tab's 分享App gives a link of the same form.
        assertTrue(copiedLink(home, R.id.me_share).startsWith(UrlHelper.SHARE_APP_URI + "?mobid="));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // The copied link reaches the log-in screen as a view intent, as opening it would.
        login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Six taps on l_top with a looper run after each; the last toast must name the sharer's
        // unique token as inviter.
        for (int i = 0; i < 6; i++) {
            login.get().findViewById(R.id.l_top).performClick();
            idle(); // ButterKnife takes one tap a frame
        }
        assertEquals("邀请人：" + me.getUniqueToken(), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the share button, then the pop-up's 复制链接; returns what was copied. */
    private static String copiedLink(Activity a, int button) {
        a.findViewById(button).performClick();
        // Runs the click's posts so the pop-up exists before it is read.
        idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        RecyclerView targets = pop.getContentView().findViewById(R.id.pop_share_rv);
        layout(targets);
        // Target 4 is the copy entry; the clipboard then holds the link.
        targets.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.share).performClick();
        return a.getSystemService(ClipboardManager.class).getText().toString();
    }

    @Test
    public void aQqLoginReachesItsCallbackAndGrantsNoIdentity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_qq_login).performClick();
        // With the privacy box unticked the QQ button only shows this reminder.
        assertEquals("请勾选同意用户协议和隐私政策，即可登录。", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.is_privacy_policy_ok).performClick();
        // One looper round runs ButterKnife's re-enable so the second tap is taken.
        await(() -> true);
        login.findViewById(R.id.btn_qq_login).performClick();
        await(() -> login.getString(R.string.auth_error).equals(ShadowToast.getTextOfLatestToast()));
        // The Login flag stays false: a failed third-party log-in stores no session.
        assertFalse((Boolean) SpUtils.get("Login", false));
    }

    @Test
    public void anAlipayTopUpReturnsUnpaidToThePaymentScreen() {
        login("13800000055");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TopUpActivity.class).putExtra("type", 0);
        TopUpActivity pay = Robolectric.buildActivity(TopUpActivity.class, open).setup().get();
        ((EditText) pay.findViewById(R.id.activity_top_up_et)).setText("12.5");
        // Chooses the Alipay option; the round after it re-enables clicks for the pay button.
        pay.findViewById(R.id.activity_select_pay_l3).performClick();
        await(() -> true);
        // Cleared so the assertion sees only the order this tap builds.
        PayTask.lastOrderInfo = null;
        pay.findViewById(R.id.activity_top_up_ok).performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order string carries the typed amount as entered, 12.5, and the recharge subject;
        // the message shows the whole order.
        assertTrue(PayTask.lastOrderInfo, PayTask.lastOrderInfo.contains("total_amount=12.5") && PayTask.lastOrderInfo.contains("subject=recharge"));
        // A failed payment leaves the screen open and the balance at ¥0.0.
        assertFalse(pay.isFinishing());
        assertEquals("¥0.0", ((TextView) pay.findViewById(R.id.my_wallet_amount)).getText().toString());
    }

    @Test
    public void addingAnImageOpensTheServedPictureSelector() {
        login("13800000004");
        feedbackSetActivity up = Robolectric.buildActivity(feedbackSetActivity.class).setup().get();
        RecyclerView grid = up.findViewById(R.id.gv_type_icon);
        layout(grid);
        // Moves the main looper's clock one second ahead so work posted with a delay has run
        // before the first cell is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(up).getNextStartedActivity();
        // Only the package prefix is checked, so any screen of the com.luck.picture.lib selector
        // passes.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }

    static void layout(View v) {
        // Exactly 1080 pixels wide and at most 1920 high; the height laid out is what the content
        // measured.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }
}
