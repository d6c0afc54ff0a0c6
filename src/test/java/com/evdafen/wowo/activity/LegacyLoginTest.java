package com.evdafen.wowo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.http.HttpUtils;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.model.ForgetPwdModel;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 12, job J50: the legacy v1 log-in screen against the v1 URLs of the backend replacement. */
public class LegacyLoginTest extends AppTest {

    /** Registers the phone and gives it a password through the app's forgotten-password model, as ForgetPwdPresenter calls it. */
    private int account(String phone, String password) {
        int id = login(phone).getUserTag();
        boolean[] done = new boolean[1];
        new LoginModel().captcha("+86", phone, new LoginModel.InfoHint2() {
            public void successInfo(smsBean bean) { done[0] = true; }
            public void failInfo(String message) { throw new AssertionError(message); }
        });
        await(() -> done[0]);
        done[0] = false;
        new ForgetPwdModel().reset_phone_password(phone, server.lastSmsCode(phone), MD5JM.MD5AppJM(password, 1), new ForgetPwdModel.InfoHint() {
            public void success(Object o) { done[0] = true; }
            public void fail(String message) { throw new AssertionError(message); }
        });
        await(() -> done[0]);
        return id;
    }

    /** Opens the v1 log-in screen (the v1 URLs go to this server by the V1_BASE_URL setting) and submits the form. */
    private LoginActivity submit(String name, String password) {
        SpUtils.put(HttpUtils.BASE_URL_KEY, server.rootUrl());
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewGroup form = (ViewGroup) a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText(password);
        form.getChildAt(2).performClick();
        return a;
    }

    private static String next(LoginActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void j50_v1LoginScreenLogsInAndStoresTheSession() {
        int id = account("13800005001", "secret-50");
        LoginActivity a = submit("13800005001", "secret-50");
        await(() -> a.isFinishing());
        assertEquals(MainActivity.class.getName(), next(a));
        SystemSetting setting = new SystemSetting(a);
        assertEquals("true", setting.getValue("key_is_login"));
        assertEquals(String.valueOf(id), setting.getValue("key_user_id"));
        assertEquals(32, setting.getValue("key_access_token").length());
        // The v1 home it starts: the own-page tab loads api/user/mypage with the stored session and shows the name.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.main)).getChildAt(1)).getChildAt(4).performClick();
        await(() -> setting.getValue("key_user_name").equals(((TextView) home.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** The v1 home's 发布 opens the record screen: its icon grid has size on the phone's screen and a tap picks an icon. */
    @Test
    public void j50_v1RecordScreenShowsItsIconGridAndATapPicks() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_record_camp).performClick();
        await(() -> home.findViewById(R.id.gv_post_icon) != null && ((ViewGroup) home.findViewById(R.id.gv_post_icon)).getChildCount() == 10);
        View first = home.findViewById(R.id.gv_post_icon).findViewById(R.id.post_icon);
        assertTrue(first.getWidth() + "x" + first.getHeight(), first.getWidth() >= 48 && first.getHeight() >= 48);
        first.performClick();
        assertEquals(1, (int) ReflectionHelpers.getField(home.getSupportFragmentManager().findFragmentById(R.id.container), "isCanPark"));
    }

    @Test
    public void j50_emptyPasswordAndWrongPasswordAreRefused() {
        account("13800005002", "secret-50");
        LoginActivity a = submit("13800005002", "");
        await(() -> "请输入账号和密码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(a));
        LoginActivity b = submit("13800005002", "wrong-50");
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(b));
    }
}
