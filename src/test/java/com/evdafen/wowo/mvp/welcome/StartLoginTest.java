/*
 * Drives the welcome and log-in screens under Robolectric against the test server from AppTest,
 * and checks which activity each flow starts next and what it leaves in SpUtils. Small static
 * helpers type into fields, tap views and then run the main looper, wait for a toast text, open
 * LoginActivity with the privacy box already ticked, and read the next started activity. Tests
 * that need an existing account call login first and then set the "Login" flag back to false, so
 * the screen under test opens signed out. Codes sent by SMS are read back from the server's record
 * instead of being typed by hand.
 */
package com.evdafen.wowo.mvp.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.OrdersTest;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.mvp.db.XUtilDb;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.activity.AdActivity;
import com.evdafen.wowo.mvp.welcome.activity.ForgetPwdActivity;
import com.evdafen.wowo.mvp.welcome.activity.IntroduceActivity;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;
import com.evdafen.wowo.mvp.welcome.activity.WelcomeActivity;
import com.mob.moblink.Scene;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import java.util.Objects;

/** First-run intro, consent routing, log-in by SMS code and password, one-click and QQ fall-backs, forgotten password. */
public class StartLoginTest extends AppTest {

    /**
     * Replaces the whole text of the view with that id. The view must be a TextView or a subclass
     * such as EditText, or the cast fails.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap; the main looper then runs, so ButterKnife's one-tap-per-frame guard lets the next tap through. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Waits until the latest toast's text equals the expected one. String.valueOf turns "no toast
     * yet" into "null", so a missing toast never matches.
     */
    static void awaitToast(String text) {
        try {
            // On timeout the AssertionError is replaced by one that carries the toast count and
            // the latest text, to show what appeared instead.
            await(() -> Objects.equals(text, String.valueOf(ShadowToast.getTextOfLatestToast())));
        } catch (AssertionError e) {
            throw new AssertionError("toasts: " + ShadowToast.shownToastCount() + " latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Builds a created and resumed LoginActivity and ticks the privacy-policy box. The sign-in
     * paths refuse while the box is unticked, as gate_policyUncheckedRefusesSignIn shows.
     */
    private static LoginActivity loginScreen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.is_privacy_policy_ok)).setChecked(true);
        return a;
    }

    /**
     * Pops the next activity intent this activity started and returns its class name, or null if
     * none was started. Each call consumes one intent, so a second call sees the start after it.
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void firstRunIntroLeadsToLoginOnce() {
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = intro.findViewById(R.id.vp_introduce);
        // getCount() - 1 is the index of the last page: with three pages it selects index 2.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // The start button is the picture on the last page.
        ((android.view.View) org.robolectric.util.ReflectionHelpers.getField(intro, "btnStart")).performClick();
        // The intent is read from the application's shadow, because the intro started it through
        // the application context.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // After the tap the stored intro flag must read true; false is only the default used when
        // the key is missing.
        assertTrue((boolean) SpUtils.get(WoxingApplication.Introduce, false));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aNewNumberRegistersBySmsCodeAndLandsOnHome() {
        LoginActivity a = loginScreen(); // opens on the SMS code form; the password form and the server picker stay hidden
        assertTrue(a.findViewById(R.id.et_phone).isShown() && !a.findViewById(R.id.et_password).isShown() && !a.findViewById(R.id.url_ok).isShown());
        type(a, R.id.et_phone, "13800000001");
        // Requesting a code for a number the server does not know sets up the register-and-log-in
        // path that is checked below.
        click(a, R.id.tvCode);
        awaitToast("验证码已经发送，5 分钟有效。");
        click(a, R.id.findRecord);
        // findRecord is tapped to load today's send count, and the wait expects one send so far.
        await(() -> "今日已发送1/5条".contentEquals(((TextView) a.findViewById(R.id.findRecord)).getText()));
        assertEquals("注册并登录", ((TextView) a.findViewById(R.id.tvVerify)).getText().toString());
        // The code comes from the test server's record of the last SMS sent to this number.
        type(a, R.id.et_code, server.lastSmsCode("13800000001"));
        click(a, R.id.tvVerify);
        // For an unregistered number the verify tap raises a confirmation dialog instead of
        // logging in. If no dialog appears, the failure message shows the latest toast.
        AlertDialog ask = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), ask != null);
        assertEquals("您的手机号码不存在是否注册并且登录！", shadowOf(ask).getMessage().toString());
        // Confirming registers the number and logs in. The activity then finishes and hands over
        // to HomeActivity.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> a.isFinishing());
        assertEquals(HomeActivity.class.getName(), next(a));
        assertTrue((boolean) SpUtils.get("Login", false));
        assertEquals(SpUtils.get("loginUserTag", -1), SpUtils.get("id", 0)); // the older screens read the user id under "id"
        LoginActivity again = loginScreen(); // the server now knows the number: the form offers a plain log-in
        type(again, R.id.et_phone, "13800000001");
        click(again, R.id.tvCode);
        // Once the code request for a known number returns, the verify button settles on the plain
        // log-in label.
        await(() -> "登录".contentEquals(((TextView) again.findViewById(R.id.tvVerify)).getText()));
    }

    @Test
    public void atPhoneSizeTheSplashAdFillsTheScreenAndTheServerAddressScrollsIntoReach() throws Exception {
        // The launcher's splash ad container (its signature check refuses this build, as in StartAppTest; the screen is laid out all the same).
        Context app = RuntimeEnvironment.getApplication();
        // Replaces the signatures in the package info that the package manager returns for this
        // app with the certificate bundled as a test resource. If the resource is missing,
        // getResourceAsStream returns null and readAllBytes throws.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(getClass().getResourceAsStream("/test-build-cert.der").readAllBytes())};
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        View splash = welcome.findViewById(R.id.splash_container), content = welcome.findViewById(android.R.id.content);
        // The splash must be exactly as wide as the content and taller than nine tenths of it. For
        // example, content 1920 px high needs a splash above 1728 px; the multiplication comes
        // before the integer division.
        assertTrue(splash.getWidth() == content.getWidth() && splash.getHeight() > content.getHeight() * 9 / 10);
        // The log-in column scrolls down to the server address; six taps on it open its box.
        LoginActivity a = loginScreen();
        idle();
        OrdersTest.assertInReach(a.findViewById(R.id.test_btn));
        // Each click idles the looper, so the six taps count separately.
        for (int i = 0; i < 6; i++) click(a, R.id.test_btn);
        OrdersTest.assertInReach(a.findViewById(R.id.et_url));
        OrdersTest.assertInReach(a.findViewById(R.id.url_ok));
        type(a, R.id.et_url, "http://127.0.0.1:9/app/");
        click(a, R.id.url_ok);
        // Only the stored BASE_URL text is checked; nothing has to answer at that address.
        assertEquals("http://127.0.0.1:9/app/", SpUtils.get("BASE_URL", ""));
    }

    @Test
    public void forgotPasswordResetsItAndTheNewOneLogsIn() {
        // An empty suffix submits exactly the code the server sent.
        ForgetPwdActivity f = resetPassword("13800000003", "");
        awaitToast("密码修改成功！");
        assertTrue(f.isFinishing());
        LoginActivity a = loginScreen();
        // btn_to_regist switches to the password form, where et_username and et_password take the
        // credentials.
        click(a, R.id.btn_to_regist);
        type(a, R.id.et_username, "13800000003");
        type(a, R.id.et_password, "new-pass-1");
        click(a, R.id.tvVerify);
        await(() -> a.isFinishing());
        assertEquals(HomeActivity.class.getName(), next(a));
    }

    /** Signs the user out, asks for a code on 忘记密码 and submits the sent code with the suffix added and "new-pass-1". */
    private ForgetPwdActivity resetPassword(String phone, String codeSuffix) {
        // login(phone) runs first so the number has an account. The Login flag is then cleared so
        // the reset screen runs signed out.
        login(phone);
        SpUtils.put("Login", false);
        ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(f, R.id.et_phone, phone);
        click(f, R.id.tvCode);
        awaitToast("验证码已经发送。");
        // Any non-empty suffix makes the code differ from the one sent;
        // aWrongCodeLeavesTheResetFormUncovered relies on this.
        type(f, R.id.et_code, server.lastSmsCode(phone) + codeSuffix);
        type(f, R.id.et_password01, "new-pass-1");
        type(f, R.id.et_password02, "new-pass-1");
        // This only submits the form; each caller waits for the outcome toast itself.
        click(f, R.id.btn_regist);
        return f;
    }

    @Test
    public void aWrongCodeLeavesTheResetFormUncovered() {
        // Appending "1" turns the sent code into a wrong one.
        ForgetPwdActivity f = resetPassword("13800000006", "1");
        awaitToast("验证码错误");
        // After the error the full-screen loading cover must be hidden again.
        assertFalse(f.findViewById(R.id.a_loading_all).isShown());
    }

    @Test
    public void theSplashScreenShowsTheCachedWelcomeAdThenLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Seeds the cached ad row under ADACTIVITY_CACHE_NAME with flag 1, an image URL on the
        // test server and duration 1, in the database opened with XUtilDb's config.
        DbDatafromJson.setDataString(AdActivity.ADACTIVITY_CACHE_NAME, "{\"flag\":1,\"content\":\"" + server.rootUrl() + "img/welcome.jpg\",\"duration\":1}", x.getDb(XUtilDb.getDaoConfig()));
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // The image must become visible first; after that the activity must finish on its own and
        // start LoginActivity.
        await(() -> ad.findViewById(R.id.iv01).isShown());
        await(ad::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(ad));
    }

    /** A database of the app's first version is taken through every later step: the splash ad cache, which the third version rebuilt, stores again. */
    @Test
    public void theSplashAdCacheStoresInADatabaseUpgradedFromTheFirstVersion() {
        SpUtils.put("UserUniqueToken", "first-version");
        android.database.sqlite.SQLiteDatabase old = x.app().openOrCreateDatabase("first-version.db", 0, null); // where the app keeps its databases
        // Creates the three tables with only their key columns, then stamps version 1, so opening
        // the database through xUtils starts from that version.
        for (String table : new String[]{"DraftsBean (id INTEGER PRIMARY KEY)", "UserBean (id INTEGER PRIMARY KEY)", "DbDatafromJson (name TEXT PRIMARY KEY)"})
            old.execSQL("CREATE TABLE " + table);
        old.setVersion(1);
        // The handle is closed before xUtils opens the database.
        old.close();
        DbDatafromJson.setDataString(AdActivity.ADACTIVITY_CACHE_NAME, "{\"flag\":0}", x.getDb(XUtilDb.getDaoConfig()));
        // Reading back exactly the JSON that was written shows the row was stored in the upgraded
        // database.
        assertEquals("{\"flag\":0}", DbDatafromJson.getDataString(AdActivity.ADACTIVITY_CACHE_NAME, x.getDb(XUtilDb.getDaoConfig())).getData());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login("13800000002"); // registered by SMS code: the account has no password yet
        SpUtils.put("Login", false);
        LoginActivity a = loginScreen();
        click(a, R.id.btn_to_regist); // to the password form
        type(a, R.id.et_username, "13800000002");
        type(a, R.id.et_password, "wrong-one");
        click(a, R.id.tvVerify);
        awaitToast("账号或密码错误");
        // A failed password log-in leaves the Login flag false and starts no activity.
        assertFalse((boolean) SpUtils.get("Login", false));
        assertNull(next(a));
    }

    @Test
    public void oneClickLoginFallsBackToTheCodeForm() {
        LoginActivity a = loginScreen();
        // The unsupported-environment toast is already the latest one right after setup, before
        // any tap.
        assertEquals("当前环境不支持一键登录", ShadowToast.getTextOfLatestToast());
        // The tap on the one-click button must neither log in nor start another screen.
        click(a, R.id.oneLogin);
        assertFalse((boolean) SpUtils.get("Login", false));
        assertNull(next(a));
    }

    @Test
    public void qqAndWeiboSignInGrantNoIdentityAndReachTheirErrorCallback() {
        LoginActivity a = loginScreen();
        click(a, R.id.btn_qq_login);
        awaitToast(a.getString(R.string.auth_error));
        // Clears the recorded toasts, so the second wait cannot be met by the first toast, which
        // has the same text.
        ShadowToast.reset();
        click(a, R.id.btn_sina_login);
        awaitToast(a.getString(R.string.auth_error));
        // Both errors must leave the loading cover hidden.
        assertFalse(a.findViewById(R.id.a_loading_all).isShown());
        assertFalse((boolean) SpUtils.get("Login", false));
        assertNull(next(a));
    }

    @Test
    public void gate_policyUncheckedRefusesSignIn() {
        LoginActivity a = loginScreen();
        ((CheckBox) a.findViewById(R.id.is_privacy_policy_ok)).setChecked(false);
        click(a, R.id.btn_qq_login);
        // Checked without waiting, so the refusal toast has to appear during the tap itself.
        assertEquals("请勾选同意用户协议和隐私政策，即可登录。", ShadowToast.getTextOfLatestToast());
        assertFalse((boolean) SpUtils.get("Login", false));
        assertNull(next(a));
    }

    @Test
    public void mobLinkSceneRoutesByConsentAndLogIn() {
        Scene scene = new Scene();
        scene.path = "/app/registered";
        SceneListener l = new SceneListener();
        // The scene path stays the same and only the stored flags change the target. No consent
        // gives WelcomeActivity, consent alone gives LoginActivity, and consent plus Login gives
        // HomeActivity.
        assertEquals(WelcomeActivity.class, l.willRestoreScene(scene));
        SpUtils.put(WoxingApplication.USER_AUTHORIZATION, true);
        assertEquals(LoginActivity.class, l.willRestoreScene(scene));
        SpUtils.put("Login", true);
        assertEquals(HomeActivity.class, l.willRestoreScene(scene));
    }
}
