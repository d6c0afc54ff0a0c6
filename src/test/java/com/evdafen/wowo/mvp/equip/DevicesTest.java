/*
 * Drives device binding and control through the RV screens under Robolectric. Before each test a
 * DeviceServer starts on a free port, its URL is stored under TCPUtils.WS_URL_KEY, device DEV with
 * password pw is registered on the app server and a user logs in. After each test the TCPUtils
 * connection is closed and the device server stopped. Tests bind a device through
 * LimousineActivity's add button and SetUpControllerActivity, hand the result back to the list by
 * hand, then use the list, EquipActivity's switch grid and its GPS map. layout forces a 1080 by
 * 1920 measure and layout, because row lookups only find holders in a list that has been laid out.
 */
package com.evdafen.wowo.mvp.equip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.limousine.LimousineActivity;
import com.evdafen.wowo.mvp.MyF.activity.limousine.SetUpControllerActivity;
import com.evdafen.wowo.mvp.MyF.activity.limousine.TCPUtils;
import com.evdafen.wowo.mvp.equip.activtiy.EquipActivity;
import com.evdafen.wowo.mvp.equip.fragment.GPS_Fragment;
import com.evdafen.wowo.mvp.equip.fragment.SwitchFragment;
import com.evdafen.wowo.mvp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.DeviceServer;

/** Binding an RV device and driving it from EquipActivity against the device server on loopback. */
public class DevicesTest extends AppTest {
    /**
     * The device number used on both the app server and the device server.
     */
    static final String DEV = "ABCD1234";
    /**
     * Built anew for each test in startDevices and stopped in stopDevices.
     */
    DeviceServer devices;

    @Before
    public void startDevices() throws Exception {
        // Port 0 lets the server take a free port; url() then gives the address that the app reads
        // from SpUtils.
        devices = new DeviceServer().start(0);
        SpUtils.put(TCPUtils.WS_URL_KEY, devices.url());
        server.registerDevice(DEV, "pw", 7);
        login("13800000043");
    }

    @After
    public void stopDevices() throws Exception {
        // The TCPUtils instance comes from getInstance and is shared across tests, so its
        // connection is closed here before the server it points at is stopped.
        TCPUtils.getInstance().close();
        devices.stop();
    }

    /**
     * Measures the decor view at exactly 1080 by 1920 and lays it out at that size, giving each
     * RecyclerView a real height. The waits below call this before every row lookup.
     */
    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns null when position i has no holder, for example before layout or after the item has
     * been removed.
     */
    static View row(RecyclerView list, int i) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    @Test
    public void bindsADeviceSwitchesItOnAndOffAndFollowsItsGps() {
        LimousineActivity home = Robolectric.buildActivity(LimousineActivity.class).setup().get();
        Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.activity_limousine);
        // The add control starts SetUpControllerActivity; its intent is kept so the result can be
        // delivered back against it.
        home.findViewById(R.id.add_control).performClick();
        Intent bind = shadowOf(home).getNextStartedActivity();
        assertEquals(SetUpControllerActivity.class.getName(), bind.getComponent().getClassName());

        SetUpControllerActivity setUp = Robolectric.buildActivity(SetUpControllerActivity.class, bind).setup().get();
        ((EditText) setUp.findViewById(R.id.password)).setText("pw");
        setUp.findViewById(R.id.btn_1).performClick();
        // The first tap, with only the password filled in, is refused for the missing device
        // number.
        assertEquals("请输入设备号码！", ShadowToast.getTextOfLatestToast());
        ((EditText) setUp.findViewById(R.id.user)).setText(DEV);
        // A wait that passes at once, giving the first tap time to settle before the second one.
        await(() -> true);
        setUp.findViewById(R.id.btn_1).performClick();
        await(setUp::isFinishing);
        // The screen finishes with its request-code constant as the result code.
        assertEquals(SetUpControllerActivity.SETUPCONTROLLERACTIVITY_REQUESTCODE_CODE, shadowOf(setUp).getResultCode());
        // The result is handed to the list screen by hand, because the two activities are built
        // separately and the result does not travel back on its own.
        shadowOf(home).receiveResult(bind, shadowOf(setUp).getResultCode(), shadowOf(setUp).getResultIntent());

        RecyclerView rows = list.getView().findViewById(R.id.recycler);
        // Lays out again on each poll, because the row appears only after the device list loads
        // and the list has a size.
        await(() -> {
            layout(home);
            return row(rows, 0) != null;
        });
        // At the phone's own size the list under the screen's fixed entries holds the whole row.
        home.getWindow().getDecorView().requestLayout();
        idle();
        // The list must be at least as tall as its first row, and the row must have a height, so
        // the whole row fits under the screen's fixed entries.
        assertTrue(rows.getHeight() >= row(rows, 0).getHeight() && row(rows, 0).getHeight() > 0);
        row(rows, 0).findViewById(R.id.list_my_limousine_facility).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(EquipActivity.class.getName(), open.getComponent().getClassName());

        // Built visible, then polled until EquipActivity's four fragments are added.
        EquipActivity equip = Robolectric.buildActivity(EquipActivity.class, open).setup().visible().get();
        await(() -> {
            layout(equip);
            return equip.getSupportFragmentManager().getFragments().size() == 4;
        });
        SwitchFragment switches = (SwitchFragment) page(equip, SwitchFragment.class);
        RecyclerView grid = switches.getView().findViewById(R.id.switch_recycleView);
        await(() -> {
            layout(equip);
            // Waits until row 0 is bound and shows its switch_ll state, before the first tap.
            return row(grid, 0) != null && row(grid, 0).findViewById(R.id.switch_ll).getVisibility() == View.VISIBLE;
        });

        row(grid, 0).findViewById(R.id.list_switch).performClick();
        // The device server records 'K' for switch 0 after the first tap and 'G' after the second;
        // the row swaps between switch_ll0 and switch_ll to match.
        await(() -> devices.switchState(DEV, 0) == 'K');
        await(() -> {
            layout(equip);
            return row(grid, 0).findViewById(R.id.switch_ll0).getVisibility() == View.VISIBLE;
        });
        row(grid, 0).findViewById(R.id.list_switch).performClick();
        await(() -> devices.switchState(DEV, 0) == 'G');
        await(() -> {
            layout(equip);
            return row(grid, 0).findViewById(R.id.switch_ll).getVisibility() == View.VISIBLE;
        });

        GPS_Fragment gps = (GPS_Fragment) page(equip, GPS_Fragment.class);
        BaiduMap map = ((MapView) gps.getView().findViewById(R.id.m_map_View)).getMap();
        // Two positions are pushed from the device side. The marker must reach each one within
        // 0.02 degrees.
        devices.pushGps(DEV, 30.50, 114.30, 42);
        await(() -> marker(map) != null && Math.abs(marker(map).getPosition().latitude - 30.50) < 0.02);
        devices.pushGps(DEV, 31.20, 121.40, 10);
        await(() -> Math.abs(marker(map).getPosition().longitude - 121.40) < 0.02);
        // A single overlay after two positions means the marker is moved or replaced, not added
        // again for each position.
        assertEquals(1, map.getOverlays().size());
    }

    @Test
    public void anEmptyDeviceIdAndAWrongPasswordAreRefusedAndNothingIsBound() {
        // Opened directly with the type extra, without going through the list screen.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), SetUpControllerActivity.class).putExtra("type", 1);
        SetUpControllerActivity setUp = Robolectric.buildActivity(SetUpControllerActivity.class, bind).setup().get();
        setUp.findViewById(R.id.btn_1).performClick();
        assertEquals("请输入设备号码！", ShadowToast.getTextOfLatestToast());
        idle(); // ButterKnife takes clicks again
        ((EditText) setUp.findViewById(R.id.user)).setText(DEV);
        ((EditText) setUp.findViewById(R.id.password)).setText("wrong");
        setUp.findViewById(R.id.btn_1).performClick();
        // A wrong password is refused with a toast and the screen stays open.
        await(() -> "设备密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setUp.isFinishing());
        // A fresh list screen shows the no-device tip, so the failed attempt bound nothing.
        LimousineActivity home = Robolectric.buildActivity(LimousineActivity.class).setup().get();
        TextView tip = home.findViewById(R.id.activity_my_limousine_facility_annual_fee_tv);
        await(() -> "还没有绑定设备".equals(tip.getText().toString()));
    }

    /** Unbinding the only device by the row's swipe menu empties the list: the removed device's row no longer shows, so it can't be opened or edited. */
    @Test
    public void unbindingTheLastDeviceTakesItsRowOffTheList() {
        LimousineActivity home = withOneDevice();
        RecyclerView rows = home.findViewById(R.id.recycler);

        ((ViewGroup) row(rows, 0).findViewById(R.id.swipe_right)).getChildAt(1).performClick(); // 删除
        // The tip comes back once the list reloads empty. The layout that follows confirms that
        // the adapter has no items and that position 0 has no holder left.
        TextView tip = home.findViewById(R.id.activity_my_limousine_facility_annual_fee_tv);
        await(() -> "还没有绑定设备".equals(tip.getText().toString()));
        layout(home);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(row(rows, 0));
    }

    /** The device list page keeps its listed device when its view is made again (the page itself kept, as on a detach and attach). */
    @Test
    public void aDeviceListViewMadeAgainStillShowsTheDevice() {
        LimousineActivity home = withOneDevice();

        Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.activity_limousine);
        // commitNow runs each change at once, so the fragment's view is destroyed and made again
        // before the lookup below. The RecyclerView must therefore be looked up again from the new
        // view.
        home.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        RecyclerView rows = list.getView().findViewById(R.id.recycler);
        layout(home);
        assertTrue(row(rows, 0) != null);
    }

    /** Opens the device list, binds one device from its add button and waits for the device's row. */
    LimousineActivity withOneDevice() {
        // Uses the same bind path as the first test, without its checks.
        LimousineActivity home = Robolectric.buildActivity(LimousineActivity.class).setup().get();
        home.findViewById(R.id.add_control).performClick();
        Intent bind = shadowOf(home).getNextStartedActivity();
        SetUpControllerActivity setUp = Robolectric.buildActivity(SetUpControllerActivity.class, bind).setup().get();
        ((EditText) setUp.findViewById(R.id.user)).setText(DEV);
        ((EditText) setUp.findViewById(R.id.password)).setText("pw");
        // Both fields are filled in before this wait, so the single tap below is the one that
        // binds.
        idle(); // ButterKnife takes clicks again
        setUp.findViewById(R.id.btn_1).performClick();
        await(setUp::isFinishing);
        // Hands the bind result back by hand, as in the first test, before waiting for row 0.
        shadowOf(home).receiveResult(bind, shadowOf(setUp).getResultCode(), shadowOf(setUp).getResultIntent());
        await(() -> {
            layout(home);
            return row(home.findViewById(R.id.recycler), 0) != null;
        });
        return home;
    }

    /**
     * Returns the fragment of the given type among EquipActivity's fragments; get() throws if
     * there is none.
     */
    static Fragment page(EquipActivity equip, Class<?> type) {
        return equip.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * Returns the first Marker among the map's overlays, or null when none has been added yet.
     */
    static Marker marker(BaiduMap map) {
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker) {
                return (Marker) o;
            }
        }
        return null;
    }
}
