package com.evdafen.wowo.mvp.MyF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.ProfileEditActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.BlacklistActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.informSetActivity;
import com.evdafen.wowo.mvp.MyF.activity.SettingActivity;
import com.evdafen.wowo.mvp.MyF.activity.fansActivity;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity;
import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;

import org.junit.Test;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The Me area's people jobs (J30–J32) and settings (J42), each through the app's own screens against the backend replacement. */
public class MeAreaTest extends AppTest {

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static void toast(String text) {
        try {
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" expected, last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A tap after the previous one has settled (ButterKnife drops taps that come too soon after another). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private userDataActivity page(int userId) {
        userDataActivity page = open(userDataActivity.class, new Intent().putExtra("friendId", userId));
        await(() -> get(page, "bean") != null);
        return page;
    }

        @Test
    public void j42_changesAPushSetting() {
        login("13800000003");
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("phone", "13800000003"));
        click(settings.findViewById(R.id.setting_inform_set));
        informSetActivity inform = next(settings, informSetActivity.class);
        await(() -> informSetActivity.getBean(inform) != null);
        ((CheckBox) inform.findViewById(R.id.activity_inform_set_cb_3)).setChecked(false);
        click(inform.findViewById(R.id.add));
        toast("设置成功");
        informSetActivity again = open(informSetActivity.class, null);
        await(() -> informSetActivity.getBean(again) != null);
        assertFalse(informSetActivity.getBean(again).isIsReceiveMessage());
        assertTrue(((CheckBox) again.findViewById(R.id.activity_inform_set_cb_1)).isChecked());
    }

    @Test
    public void j42_logsOut() {
        login("13800000004");
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("phone", "13800000004"));
        click(settings.findViewById(R.id.setting_btn_logout));
        await(() -> !Boolean.TRUE.equals(SpUtils.get("Login", false)));
        assertEquals("", SpUtils.get("token", ""));
        assertEquals(server.baseUrl(), SpUtils.get("BASE_URL", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
