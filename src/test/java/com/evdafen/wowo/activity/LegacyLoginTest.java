package com.evdafen.wowo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.SupportMapFragment;
import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.http.HttpUtils;
import com.evdafen.wowo.mvp.homeF.OrdersTest;
import com.evdafen.wowo.mvp.homeF.SitesTest;
import com.evdafen.wowo.mvp.homePage.HomeTabsTest;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.model.ForgetPwdModel;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The legacy v1 log-in screen against the v1 URLs of the backend replacement. */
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

    /** Registers the phone with a password and logs in with it on the v1 log-in screen. */
    private int signIn(String phone) {
        int id = account(phone, "secret-50");
        await(submit(phone, "secret-50")::isFinishing);
        return id;
    }

    /** Opens the v1 home and taps its own-page tab, which loads api/user/mypage with the stored session. */
    private static MainActivity ownPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.main)).getChildAt(1)).getChildAt(4).performClick();
        return home;
    }

    private static String next(LoginActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void v1LoginScreenLogsInAndStoresTheSession() {
        int id = account("13800005001", "secret-50");
        LoginActivity a = submit("13800005001", "secret-50");
        await(() -> a.isFinishing());
        assertEquals(MainActivity.class.getName(), next(a));
        SystemSetting setting = new SystemSetting(a);
        assertEquals("true", setting.getValue("key_is_login"));
        assertEquals(String.valueOf(id), setting.getValue("key_user_id"));
        assertEquals(32, setting.getValue("key_access_token").length());
        MainActivity home = ownPage(); // the v1 home it starts: its own-page tab shows the name
        await(() -> setting.getValue("key_user_name").equals(((TextView) home.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** The v1 home's 发布 opens the record screen: its icon grid has size on the phone's screen and a tap picks an icon. */
    @Test
    public void v1RecordScreenShowsItsIconGridAndATapPicks() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_record_camp).performClick();
        await(() -> home.findViewById(R.id.gv_post_icon) != null && ((ViewGroup) home.findViewById(R.id.gv_post_icon)).getChildCount() == 10);
        View first = home.findViewById(R.id.gv_post_icon).findViewById(R.id.post_icon);
        assertTrue(first.getWidth() + "x" + first.getHeight(), first.getWidth() >= 48 && first.getHeight() >= 48);
        first.performClick();
        assertEquals(1, (int) ReflectionHelpers.getField(home.getSupportFragmentManager().findFragmentById(R.id.container), "isCanPark"));
    }

    /** A 景点 recorded on the v1 form shows under 景点 on the v1 map, not under 窝窝; after a wowo is recorded, the next log-in makes the form propose 发现窝窝002. */
    @Test
    public void v1FormKeepsItsKindAndTheNextLogInCountsIt() throws Exception {
        signIn("13800005007");
        recordOnTheForm(R.id.rg_type_2, null, 1);
        recordOnTheForm(R.id.rg_type_1, null, 1, 0, 1);
        await(submit("13800005007", "secret-50")::isFinishing);
        assertEquals("发现窝窝002", ((TextView) recordForm().findViewById(R.id.et_camp_name)).getText().toString());
        LookForWowoActivity map = v1Map();
        BaiduMap markers = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.bmapView)).getBaiduMap();
        await(() -> markers.getOverlays().size() == 2);
        for (int tab : new int[]{R.id.radio_attraction, R.id.radio_wowo}) {
            map.findViewById(tab).performClick();
            assertEquals(1, markers.getOverlays().size());
        }
    }

    /** Searching 求助 on the v1 搜索 tab once a help post exists lists no site. */
    @Test
    public void v1SearchListsNoHelpPost() {
        signIn("13800005008");
        postHelp("13800005008");
        MainActivity home = search("求助");
        TextView count = home.findViewById(R.id.tv_campsite_count);
        await(() -> count.getText().length() > 0);
        assertEquals("窝窝：0", count.getText().toString());
        assertTrue(!home.findViewById(R.id.ll_campsite).isShown());
    }

    /** Posts 爆胎求助 on the app's help form (PostHelpActivity) with the given phone. */
    private static void postHelp(String phone) {
        PostHelpActivity post = Robolectric.buildActivity(PostHelpActivity.class).setup().get();
        ((EditText) post.findViewById(R.id.et_title)).setText("爆胎求助");
        post.findViewById(R.id.rl_attribute).performClick();
        idle();
        android.widget.ListView kinds = post.findViewById(R.id.lv_grade);
        kinds.performItemClick(kinds.getChildAt(0), 0, 0);
        ((EditText) post.findViewById(R.id.et_desc)).setText("灵隐路口爆胎，求借千斤顶");
        ((EditText) post.findViewById(R.id.et_phone)).setText(phone);
        post.findViewById(R.id.btn_next).performClick();
        await(post::isFinishing);
    }

    /** Takes the phone off the network, so that a detail page's request never answers. */
    private static void withoutNetwork() {
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** 导航 on a help or campsite page whose detail has not come (here without a network) opens no map choice: each choice reads the detail; the campsite's 头像 and 更多 wait for it too. */
    @Test
    public void v1HelpNavigateBeforeTheDetailOpensNoChoice() {
        withoutNetwork();
        HelpDetailActivity help = Robolectric.buildActivity(HelpDetailActivity.class, new Intent().putExtra("woyou_id", 1)).setup().get();
        help.findViewById(R.id.btn_navigate).performClick();
        assertNull(shadowOf(help.getApplication()).getLatestPopupWindow());
        ResortDetailActivity resort = Robolectric.buildActivity(ResortDetailActivity.class, new Intent().putExtra("campsite_id", 1)).setup().get();
        for (int id : new int[] {R.id.btn_navigate, R.id.iv_user_head, R.id.btn_more}) resort.findViewById(id).performClick();
        assertNull(shadowOf(resort.getApplication()).getLatestPopupWindow());
    }

    /** 拨打 and 视频 on a campsite page whose detail has not come (here without a network) start nothing, as they read the detail. */
    @Test
    public void v1CampsiteCallAndVideoWaitForTheDetail() {
        withoutNetwork();
        ResortDetailActivity resort = Robolectric.buildActivity(ResortDetailActivity.class, new Intent().putExtra("campsite_id", 1)).setup().get();
        for (int id : new int[] {R.id.btn_call, R.id.btn_video}) resort.findViewById(id).performClick();
        assertNull(shadowOf(resort).getNextStartedActivity());
    }

    /** 百度导航 on a help posted before the form had a location (empty coordinates) says that the help has no location. */
    @Test
    public void v1HelpWithoutALocationSaysSoOnNavigate() throws Exception {
        signIn("13800005034");
        java.util.HashMap<String, String> form = new java.util.HashMap<>(java.util.Map.of("user_id", com.evdafen.wowo.WoxingApplication.userId, "access_token", com.evdafen.wowo.WoxingApplication.accessToken,
                "title", "爆胎求助", "attribute", "爆胎", "description", "求借千斤顶", "phone", "13800005034", "latitude", "", "longitude", "")); // as PostHelpFragment sends it without a fix
        String posted = HttpUtils.sendHttpClientUpload("http://203.0.113.10/api/help/add", form, new ArrayList<File>());
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        v1Map(); // the app's own location fix, which the map choices read
        HelpDetailActivity help = Robolectric.buildActivity(HelpDetailActivity.class, new Intent().putExtra("woyou_id", new com.google.gson.JsonParser().parse(posted).getAsJsonObject().get("siteId").getAsInt())).setup().get();
        await(() -> "爆胎求助".equals(((TextView) help.findViewById(R.id.tv_title)).getText().toString()));
        help.findViewById(R.id.btn_navigate).performClick();
        shadowOf(help.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_navi_baidu).performClick();
        assertEquals("无法获取位置", ShadowToast.getTextOfLatestToast());
    }

    /** 删除 on a help page shows only once the detail has come and tells that the help is the user's own: before it (here without a network) its 确定 would read the detail. */
    @Test
    public void v1HelpDeleteWaitsForTheDetail() {
        withoutNetwork();
        HelpDetailActivity help = Robolectric.buildActivity(HelpDetailActivity.class, new Intent().putExtra("woyou_id", 1)).setup().get();
        assertFalse(help.findViewById(R.id.btn_delete).isShown());
    }

    /** 选择地址 on the help form opens the address search, and the address picked there shows on the form. */
    @Test
    public void v1HelpFormPicksTheAddressOnTheSearchScreen() {
        PostHelpActivity post = Robolectric.buildActivity(PostHelpActivity.class).setup().get();
        post.findViewById(R.id.btn_search_address).performClick();
        Intent search = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(SearchAddressActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(post).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("address", "灵隐路1号").putExtra("latitude", "30.25").putExtra("longitude", "120.16"));
        assertEquals("灵隐路1号", ((TextView) post.findViewById(R.id.tv_address)).getText().toString());
    }

    /** Searches the words on the v1 home's 搜索 tab; the home screen. */
    private static MainActivity search(String words) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.main)).getChildAt(1)).getChildAt(1).performClick();
        idle();
        return search(home, words);
    }

    /** Searches the words in the 搜索 box of a home that shows that tab. */
    private static MainActivity search(MainActivity home, String words) {
        EditText box = home.findViewById(R.id.et_search);
        box.setText(words);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return home;
    }

    /** Opens the v1 home's 发布 form (RecordCampFragment). */
    private static MainActivity recordForm() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_record_camp).performClick();
        idle();
        return home;
    }

    /** Records a site on the v1 home's 发布 form: the kind whose button is given, the name (null keeps the one it proposes), that many photos and the icons at the given places. */
    private static void recordOnTheForm(int kind, String name, int photos, int... icons) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone: the picked photos are scaled and saved there
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        MainActivity home = recordForm();
        home.findViewById(kind).performClick();
        if (name != null) ((EditText) home.findViewById(R.id.et_camp_name)).setText(name);
        for (int i : icons) ((ViewGroup) home.findViewById(R.id.gv_post_icon)).getChildAt(i).findViewById(R.id.post_icon).performClick();
        albumPick(home, home.findViewById(R.id.gv_type_icon), photos);
        home.findViewById(R.id.btn_next).performClick();
        await(() -> home.findViewById(R.id.et_camp_name) == null);
    }

    /** Picks n photos from the album through the first cell of the screen's picture grid. */
    private static void albumPick(Activity a, GridView pictures, int n) throws Exception {
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_from_album).performClick();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) paths.add(OrdersTest.photo().getPath());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
    }

    /** 拍照 on the v1 发布 form hands the camera a content address in the app's files: Android 7 and later refuse to start an app with a file path. */
    @Test
    public void v1CameraGetsAContentAddressForThePhoto() {
        MainActivity home = recordForm();
        GridView pictures = home.findViewById(R.id.gv_type_icon);
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_photo).performClick();
        Uri out = shadowOf(home).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
    }

    /** Campsites recorded on the v1 map (春天 and 秋天 ticked) and a help post open from their markers with what they hold, its comment bar shows only on 评论, and a comment added to the help post shows. */
    @Test
    public void v1CampsitesAndAHelpPostOpenFromTheirMarkers() throws Exception {
        for (String phone : new String[]{"13800005005", "13800005006"}) {
            signIn(phone);
            recordCampsite();
        }
        LookForWowoActivity map = v1Map();
        String[] posters = {"用户5006", "用户5005"}; // newest first
        for (int i = 0; i < 2; i++) {
            Activity site = openMarker(map, i, ResortDetailActivity.class);
            await(() -> "西湖营地".equals(((TextView) site.findViewById(R.id.tv_title)).getText().toString()));
            assertEquals("春天,秋天", ((TextView) site.findViewById(R.id.tv_open_season)).getText().toString());
            assertEquals(posters[i], ((TextView) site.findViewById(R.id.tv_campsite_name)).getText().toString());
            androidx.viewpager.widget.ViewPager photos = site.findViewById(R.id.vp_pics);
            assertEquals(5, photos.getAdapter().getCount());
            awaitPictures(photos);
            assertTrue(((android.widget.ImageView) photos.findViewById(R.id.iv_image)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        }
        postHelp("13800005006");
        Activity help = openMarker(Robolectric.buildActivity(WoyouHomeActivity.class).setup().get(), 0, HelpDetailActivity.class);
        await(() -> "爆胎求助".equals(((TextView) help.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("灵隐路口爆胎，求借千斤顶", ((TextView) help.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("用户5006", ((TextView) help.findViewById(R.id.tv_campsite_name)).getText().toString());
        assertFalse(help.findViewById(R.id.rl_comment).isShown()); // the comment bar waits for 评论
        help.findViewById(R.id.btn_comment).performClick();
        idle();
        assertTrue(help.findViewById(R.id.rl_comment).isShown());
        View box = help.findViewById(R.id.et_comment);
        assertTrue(box.getWidth() + " of " + box.getRootView().getWidth(), box.getWidth() > box.getRootView().getWidth() * 3 / 4); // the box spans the bar
        ((EditText) box).setText("我带了千斤顶");
        help.findViewById(R.id.btn_send_message).performClick();
        await(() -> HomeTabsTest.find(help.findViewById(R.id.ll_comment), "我带了千斤顶") != null);
    }

    /** Three comments on a v1 campsite page and on a help page are listed one under another, each as wide as the screen. */
    @Test
    public void commentsAreListedOneUnderAnother() throws Exception {
        signIn("13800005008");
        recordCampsite();
        Activity site = openMarker(v1Map(), 0, ResortDetailActivity.class);
        postHelp("13800005008");
        Activity help = openMarker(Robolectric.buildActivity(WoyouHomeActivity.class).setup().get(), 0, HelpDetailActivity.class);
        for (Activity page : new Activity[]{site, help}) {
            await(() -> ((TextView) page.findViewById(R.id.tv_title)).getText().length() > 0);
            ViewGroup comments = page.findViewById(R.id.ll_comment);
            for (String text : new String[]{"我带了千斤顶", "我也路过", "已经修好了"}) {
                page.findViewById(page == site ? R.id.ll_btn_comment : R.id.btn_comment).performClick();
                ((EditText) page.findViewById(R.id.et_comment)).setText(text);
                page.findViewById(R.id.btn_send_message).performClick();
                await(() -> HomeTabsTest.find(comments, text) != null);
            }
            assertEquals(3, comments.getChildCount());
            for (int i = 0; i < 3; i++) {
                View comment = comments.getChildAt(i);
                assertEquals(comments.getRootView().getWidth(), comment.getWidth());
                if (i > 0) assertTrue(comment.getTop() + " under " + comments.getChildAt(i - 1).getBottom(), comment.getTop() >= comments.getChildAt(i - 1).getBottom());
            }
        }
    }

    /** 拨打 on a v1 campsite page and on a help page, without the phone permission, opens the dialer with the number (a direct call would be refused). */
    @Test
    public void v1CallWithoutThePhonePermissionOpensTheDialer() throws Exception {
        signIn("13800005018");
        recordCampsite();
        Activity site = openMarker(v1Map(), 0, ResortDetailActivity.class);
        postHelp("13800005018");
        Activity help = openMarker(Robolectric.buildActivity(WoyouHomeActivity.class).setup().get(), 0, HelpDetailActivity.class);
        for (Activity page : new Activity[]{site, help}) {
            await(() -> ((TextView) page.findViewById(R.id.tv_title)).getText().length() > 0);
            page.findViewById(page == site ? R.id.btn_call : R.id.tv_call).performClick();
            Intent call = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL + " " + (page == site ? "tel:13800005004" : "tel:13800005018"), call.getAction() + " " + call.getData());
        }
    }

    /** A campsite posted on the newer campsite form and a wowo recorded on the v1 form open from the v1 map with their name, seasons, hours, photos and facilities; 评论 shows the comment bar on the screen and 发送 hides it. */
    @Test
    public void v1MapOpensSitesOfTheOtherForms() throws Exception {
        login("13800005007");
        postCampsite();
        signIn("13800005007");
        recordOnTheForm(R.id.rg_type_1, "湖边窝窝", 2, 3, 4, 8); // 厕所, 水, 钓鱼
        LookForWowoActivity map = v1Map();
        Activity[] sites = {openMarker(map, 0, PostDetailActivity.class), openMarker(map, 1, ResortDetailActivity.class)}; // newest first
        String[][] shown = {{"湖边窝窝", "", " ~ ", "2", "[btn_is_can_fishing, btn_is_has_toilet, btn_is_has_water]"},
                {"千岛湖营地", "春", "08:00 ~ 20:00", "5", "[btn_is_can_barbecue, btn_is_can_bathe, btn_is_can_fishing, btn_is_has_amusement, btn_is_has_electric, btn_is_has_water]"}};
        for (int i = 0; i < 2; i++) {
            Activity site = sites[i];
            await(() -> ((TextView) site.findViewById(R.id.tv_title)).getText().length() > 0);
            androidx.viewpager.widget.ViewPager photos = site.findViewById(R.id.vp_pics);
            awaitPictures(photos);
            assertEquals(List.of(shown[i]), List.of(((TextView) site.findViewById(R.id.tv_title)).getText().toString(),
                    ((TextView) site.findViewById(R.id.tv_open_season)).getText().toString(), ((TextView) site.findViewById(R.id.tv_open_time)).getText().toString(),
                    String.valueOf(photos.getAdapter().getCount()), facilitiesOn(site.findViewById(R.id.btn_is_has_water).getRootView(), new ArrayList<>()).toString()));
            assertTrue(((android.widget.ImageView) photos.findViewById(R.id.iv_image)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
            site.findViewById(R.id.ll_btn_comment).performClick(); // 评论 shows the bar on the screen, 发送 hides it
            idle();
            onScreen(site.findViewById(R.id.btn_send_message));
            ((EditText) site.findViewById(R.id.et_comment)).setText("湖边真美");
            site.findViewById(R.id.btn_send_message).performClick();
            await(() -> !site.findViewById(R.id.rl_comment).isShown());
        }
    }

    /** Asserts that the view shows, with its bottom within the screen's content (above the v1 home's tab bar). */
    private static void onScreen(View v) {
        View content = v.getRootView().findViewById(R.id.container);
        int[] at = new int[2], in = new int[2];
        v.getLocationOnScreen(at);
        content.getLocationOnScreen(in);
        assertTrue(at[1] + v.getHeight() + " > " + (in[1] + content.getHeight()), v.isShown() && at[1] + v.getHeight() <= in[1] + content.getHeight());
    }

    /** Posts a campsite on the newer app's campsite form (SitesTest.campsiteForm(): its basic icons 水 电 淋浴, its entertainment icons 营位 烧烤 钓鱼 篝火 儿童乐园). */
    private static void postCampsite() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        Activity form = SitesTest.campsiteForm();
        form.findViewById(R.id.add).performClick();
        SitesTest.awaitToast("发布成功");
    }

    /** The ids of the buttons under v whose picture is an "_on" one: the facilities a v1 detail page shows as there. */
    private static List<String> facilitiesOn(View v, List<String> out) {
        if (v.getBackground() != null && shadowOf(v.getBackground()).getCreatedFromResId() != 0
                && v.getResources().getResourceEntryName(shadowOf(v.getBackground()).getCreatedFromResId()).endsWith("_on")) out.add(v.getResources().getResourceEntryName(v.getId()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) facilitiesOn(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The v1 map of a new process, whose location service is not one that an earlier test left started elsewhere. */
    private static LookForWowoActivity v1Map() {
        ReflectionHelpers.setStaticField(com.evdafen.wowo.WoxingApplication.class, "sdkInitialized", false);
        com.evdafen.wowo.WoxingApplication.locationService = null;
        com.evdafen.wowo.WoxingApplication.SDKInitialize();
        com.evdafen.wowo.WoxingApplication.locationService.start(); // the app's location fix that the v1 maps read, as its home screen starts it
        idle();
        return Robolectric.buildActivity(LookForWowoActivity.class).setup().get();
    }

    /** Presses the back key on the screen, as a user does. */
    private static void back(Activity a) {
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** Taps marker i of a v1 map screen once the markers are drawn, then its info window; the detail screen it starts. */
    private static Activity openMarker(androidx.fragment.app.FragmentActivity screen, int i, Class<? extends Activity> detail) {
        BaiduMap map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.bmapView)).getBaiduMap();
        await(() -> map.getOverlays().size() > i);
        map.performMarkerClick((Marker) map.getOverlays().get(i));
        map.getInfoWindow().getView().performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(detail.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(detail, started).setup().get();
    }

    /** Records a campsite on the v1 record screens: step 1, then 春天 and 秋天, the hours, five photos, a phone and a description. */
    private static void recordCampsite() throws Exception {
        await(fillCampsite(step2(), null)::isFinishing);
    }

    /** Fills step 2 of the v1 record screen a as recordCampsite does, with the video of that many seconds if not null, and sends it; the screen. */
    private static RecordResortActivity fillCampsite(RecordResortActivity a, Integer videoSeconds) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone: the picked photos are scaled and saved there
        View page = a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        page.findViewById(R.id.checkBox1).performClick();
        page.findViewById(R.id.checkBox3).performClick();
        for (int id : new int[]{R.id.tv_begin_time, R.id.tv_end_time}) {
            page.findViewById(id).performClick();
            shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok).performClick();
        }
        albumPick(a, page.findViewById(R.id.gv_picture), 5);
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800005004");
        ((EditText) page.findViewById(R.id.et_desc)).setText("湖边的营地");
        if (videoSeconds != null) {
            File video = File.createTempFile("video", ".mp4");
            java.nio.file.Files.write(video.toPath(), new byte[1024]);
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(video.getPath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(videoSeconds * 1000, 0));
            page.findViewById(R.id.btn_add_video).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        }
        page.findViewById(R.id.btn_next).performClick();
        return a;
    }

    /** Step 2 of the v1 campsite record refuses a 90-second video with 视频时长不能超过60s and sends one of 30 seconds. */
    @Test
    public void v1CampsiteRecordRefusesOnlyAVideoOverAMinute() throws Exception {
        signIn("13800005021");
        RecordResortActivity refused = fillCampsite(step2(), 90);
        idle();
        assertEquals("视频时长不能超过60s", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
        await(fillCampsite(step2(), 30)::isFinishing);
    }

    /** Opens the v1 campsite record, fills step 1 as a user would and goes on to step 2. */
    private static RecordResortActivity step2() {
        return step2(Robolectric.buildActivity(RecordResortActivity.class));
    }

    /** Opens the v1 campsite record of the controller, fills step 1 as a user would and goes on to step 2. */
    private static RecordResortActivity step2(org.robolectric.android.controller.ActivityController<RecordResortActivity> form) {
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        RecordResortActivity a = form.setup().get();
        ((EditText) a.findViewById(R.id.et_resort_name)).setText("西湖营地");
        a.findViewById(R.id.tv_resort_style).performClick();
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok).performClick();
        a.findViewById(R.id.checkBox1).performClick();
        idle();
        for (int i = 0; i < 3; i++) ((ViewGroup) a.findViewById(R.id.gv_basic_icon)).getChildAt(i).findViewById(R.id.post_icon).performClick();
        for (int i = 0; i < 5; i++) ((ViewGroup) a.findViewById(R.id.gv_entertainment_icon)).getChildAt(i).findViewById(R.id.post_icon).performClick();
        a.findViewById(R.id.btn_next).performClick();
        idle();
        return a;
    }

    /** 发布营地 on the v1 map asks for the campsite licence: submitted from the licence form it is under review, and once the operator approves it 发布营地 opens the campsite record screen. */
    @Test
    public void v1LicenceIsReviewedThenApprovedOpensTheCampsiteRecordScreen() throws Exception {
        int id = signIn("13800005003");
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        LookForWowoActivity map = Robolectric.buildActivity(LookForWowoActivity.class).setup().get();
        recordResort(map);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        TextView address = auth.findViewById(R.id.tv_address);
        await(() -> address.getText().length() > 0);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone: the picked photo is scaled and saved there
        File photo = OrdersTest.photo();
        auth.findViewById(R.id.btn_add_pic).performClick();
        HomeTabsTest.find(shadowOf(auth.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择").performClick();
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        awaitPictures(address);
        assertTrue(address.getWidth() + "x" + address.getHeight(), address.getWidth() > 0 && address.getHeight() > 0);
        ((EditText) auth.findViewById(R.id.et_merchant_name)).setText("西湖营地");
        ((EditText) auth.findViewById(R.id.et_k_code)).setText("K5003");
        ((EditText) auth.findViewById(R.id.et_phone)).setText("13800005003");
        auth.findViewById(R.id.btn_next).performClick();
        await(() -> "商户认证正在审核中，请耐心等待！".equals(ShadowToast.getTextOfLatestToast()));
        recordResort(map);
        assertEquals("商户认证正在审核，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.approveCertification(id));
        MainActivity home = ownPage(); // the own-page tab of the v1 home reloads the status
        await(() -> "3".equals(new SystemSetting(home).getValue("key_licence_status")));
        recordResort(map);
        assertEquals(RecordResortActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    /** A photo picked for the v1 licence form whose album entry holds no file path is refused with Picture not found. */
    @Test
    public void v1LicencePhotoWithoutAPathIsRefused() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        Uri picked = Uri.parse("content://gallery/photo/7");
        shadowOf(auth.getContentResolver()).setCursor(picked, new org.robolectric.fakes.BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return null; }
            @Override public void close() { }
        });
        auth.findViewById(R.id.btn_add_pic).performClick();
        HomeTabsTest.find(shadowOf(auth.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择").performClick();
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("Picture not found", ShadowToast.getTextOfLatestToast());
    }

    /** Step 2 of the v1 campsite record, added over step 1, covers it with an opaque page. */
    @Test
    public void v1CampsiteRecordStep2CoversStep1() {
        View step2 = step2().getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(android.graphics.PixelFormat.OPAQUE, step2.getBackground().getOpacity());
    }

    /** Step 2 of the v1 campsite record sent without hours is refused with 请选择开始时间. */
    @Test
    public void v1CampsiteRecordWithoutHoursIsRefused() {
        RecordResortActivity a = step2();
        View page = a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        page.findViewById(R.id.checkBox1).performClick();
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800005005");
        ((EditText) page.findViewById(R.id.et_desc)).setText("湖边的营地");
        page.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
    }

    /** 城市 on the v1 map opens the city page over the whole screen; a picked city shows in tv_city and moves the map. */
    @Test
    public void v1CityPageCoversTheMapAndAPickReturns() {
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        LookForWowoActivity map = Robolectric.buildActivity(LookForWowoActivity.class).setup().get();
        map.findViewById(R.id.rl_city).performClick();
        idle();
        View page = map.getSupportFragmentManager().findFragmentById(R.id.container2).getView(), screen = map.findViewById(android.R.id.content);
        assertEquals(screen.getWidth() + "x" + screen.getHeight(), page.getWidth() + "x" + page.getHeight());
        android.widget.ListView list = page.findViewById(R.id.city_list);
        View row = list.getChildAt(1);
        String city = ((TextView) row.findViewById(R.id.name)).getText().toString();
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));
        idle();
        assertEquals(city, ((TextView) map.findViewById(R.id.tv_city)).getText().toString());
        assertNull(map.getSupportFragmentManager().findFragmentById(R.id.container2));
    }

    /** Back on the v1 city page closes only that page; both v1 map screens stay open, their map filling the screen below the bars. */
    @Test
    public void v1BackOnTheCityPageKeepsTheMap() {
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        for (Class<? extends BaseActivity> screen : java.util.Arrays.asList(LookForWowoActivity.class, WoyouHomeActivity.class)) {
            BaseActivity map = Robolectric.buildActivity(screen).setup().get();
            map.findViewById(R.id.rl_city).performClick();
            idle();
            assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.container2) instanceof com.evdafen.wowo.fragment.campsite.CityFragment);
            map.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            map.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            idle();
            assertNull(screen.getSimpleName(), map.getSupportFragmentManager().findFragmentById(R.id.container2));
            assertTrue(screen.getSimpleName(), !map.isFinishing() && map.findViewById(R.id.rl_map).isShown() && map.findViewById(R.id.fl_baidu_map).getHeight() > 300);
        }
    }

    /** Taps 发布 on the v1 map, then 发布营地 in its menu. */
    private static void recordResort(LookForWowoActivity map) {
        map.findViewById(R.id.btn_record_camp).performClick();
        shadowOf(map.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_record_resort).performClick();
        idle();
    }

    /** The v1 profile's 地址 wheel closes on 取消 with the address unchanged, and on a tap above its panel. */
    @Test
    public void v1AddressWheelClosesOnCancelAndOnATapAbove() {
        signIn("13800005005");
        MainActivity home = ownPage();
        await(() -> new SystemSetting(home).getValue("key_user_name").equals(((TextView) home.findViewById(R.id.tv_title)).getText().toString()));
        home.findViewById(R.id.btn_setting).performClick();
        idle();
        home.findViewById(R.id.rl_edit_profile).performClick();
        idle();
        TextView address = home.findViewById(R.id.et_address);
        String before = address.getText().toString();
        address.performClick();
        android.widget.PopupWindow wheel = shadowOf(home.getApplication()).getLatestPopupWindow();
        wheel.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertTrue(!wheel.isShowing() && before.equals(address.getText().toString()));
        address.performClick();
        wheel = shadowOf(home.getApplication()).getLatestPopupWindow();
        idle();
        wheel.getContentView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(!wheel.isShowing());
    }

    /** The maps of 收藏 and 足迹 (from the own page), of 附近 (which nothing opens) and of the campsite form's address picker fill the screen below their bars. */
    @Test
    public void v1MapsOfCollectFootprintNearbyAndAddressPickerFillTheScreen() throws Exception {
        signIn("13800005007");
        MainActivity home = ownPage();
        await(() -> new SystemSetting(home).getValue("key_user_name").equals(((TextView) home.findViewById(R.id.tv_title)).getText().toString()));
        RecordResortActivity form = Robolectric.buildActivity(RecordResortActivity.class).setup().get();
        form.findViewById(R.id.btn_search_address).performClick();
        ArrayList<Activity> maps = new ArrayList<>(java.util.Arrays.asList(Robolectric.buildActivity(NearbyActivity.class).setup().get(), started(shadowOf(form).getNextStartedActivityForResult().intent)));
        for (int id : new int[]{R.id.btn_more, R.id.ll_footprint}) {
            home.findViewById(id).performClick();
            maps.add(started(shadowOf(home).getNextStartedActivity()));
        }
        idle();
        for (Activity map : maps) {
            View frame = map.findViewById(R.id.fl_baidu_map);
            assertTrue(map.getClass().getSimpleName() + " " + frame.getHeight(), frame.isShown() && frame.getHeight() > 300);
        }
    }

    /** A tap on a campsite's row in the v1 搜索 tab opens its page, whose photo pager shows a photo and whose comment bar shows only from 评论 to 取消, above the tab bar, with its box spanning the bar; no row is taller than the list it sits in (so none is taller than the screen). */
    @Test
    public void v1SearchRowOpensTheCampsiteWithItsPhotosAndCommentBox() throws Exception {
        signIn("13800005008");
        recordCampsite();
        MainActivity home = search("西湖营地");
        android.widget.ListView rows = home.findViewById(R.id.lv_campsite);
        await(() -> rows.getChildCount() > 0);
        awaitPictures(rows);
        for (int i = 0; i < rows.getChildCount(); i++) assertTrue(rows.getChildAt(i).getHeight() + " > " + rows.getHeight(), rows.getChildAt(i).getHeight() <= rows.getHeight());
        View stars = rows.getChildAt(0).findViewById(R.id.rb_score); // the row's stars show its score and open it as the rest of the row does
        tap(rows, stars.getWidth() / 2f, rows.getChildAt(0).getTop() + stars.getTop() + stars.getHeight() / 2f);
        await(() -> "西湖营地".equals(((TextView) home.findViewById(R.id.tv_title)).getText().toString()));
        androidx.viewpager.widget.ViewPager photos = home.findViewById(R.id.vp_pics);
        awaitPictures(photos);
        int bar = home.findViewById(R.id.container).getWidth();
        assertTrue(photos.getWidth() + "x" + photos.getHeight() + " of " + bar, photos.getWidth() > bar * 3 / 4 && photos.getHeight() > 0);
        assertTrue(((android.widget.ImageView) photos.findViewById(R.id.iv_image)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        View comment = home.findViewById(R.id.rl_comment);
        assertFalse(comment.isShown()); // the comment bar waits for 评论
        home.findViewById(R.id.ll_btn_comment).performClick();
        idle();
        View box = home.findViewById(R.id.et_comment);
        assertTrue(box.getWidth() + " of " + bar, box.isShown() && box.getWidth() > bar * 3 / 4);
        onScreen(home.findViewById(R.id.btn_send_message));
        home.findViewById(R.id.btn_cancel_comment).performClick();
        idle();
        assertFalse(comment.isShown());
    }

    /** A tap on the middle of a user's row on the v1 搜索 tab, and on its 更多用户 list, opens that user's page. */
    @Test
    public void v1SearchUserRowOpensTheUsersPage() {
        signIn("13800005009");
        signIn("13800005010");
        for (boolean more : new boolean[]{false, true}) {
            MainActivity home = search("用户5009");
            await(() -> home.findViewById(R.id.ll_user).isShown());
            if (more) home.findViewById(R.id.btn_more_user).performClick();
            openUserRow(home, page -> "用户5009".equals(((TextView) home.findViewById(R.id.tv_title)).getText().toString()));
        }
    }

    /** Another user's page, from a tap on the user's row on the v1 搜索 tab, shows neither 公开足迹 nor 不公开足迹 (they set the reader's own sharing). */
    @Test
    public void v1OtherUsersPageShowsNoShareButtons() {
        signIn("13800005014");
        signIn("13800005015");
        MainActivity home = search("用户5014");
        View page = openUserRow(home, p -> ReflectionHelpers.getField(p, "mypageResponse") != null
                && "用户5014".equals(((TextView) home.findViewById(R.id.tv_title)).getText().toString())).getView();
        idle();
        assertFalse(page.findViewById(R.id.btn_share).isShown());
        assertFalse(page.findViewById(R.id.btn_no_share).isShown());
    }

    /** Two requests on one v1 HttpManager: each answer reaches the listener of its own request. */
    @Test
    public void v1TwoRequestsOnOneManagerAnswerTheirOwnListeners() {
        int first = signIn("13800005016");
        int second = signIn("13800005017");
        String[] names = new String[2];
        com.evdafen.wowo.http.HttpManager manager = new com.evdafen.wowo.http.HttpManager(RuntimeEnvironment.getApplication(), false, true);
        for (int i = 0; i < 2; i++) {
            int k = i;
            java.util.HashMap<String, String> params = new java.util.HashMap<>();
            params.put("user_id", com.evdafen.wowo.WoxingApplication.userId);
            params.put("access_token", com.evdafen.wowo.WoxingApplication.accessToken);
            params.put("show_user_id", String.valueOf(k == 0 ? first : second));
            manager.post("http://203.0.113.1/api/user/mypage", params, com.evdafen.wowo.entity.response.MypageResponse.class,
                    r -> names[k] = ((com.evdafen.wowo.entity.response.MypageResponse) r).getUser().getName());
        }
        await(() -> names[0] != null && names[1] != null);
        assertEquals("用户5016 用户5017", names[0] + " " + names[1]);
    }

    /** The address picker opened without a place and before any location fix: a long press on its map puts the marker there. */
    @Test
    public void v1AddressPickerLongPressBeforeAFixPutsTheMarker() {
        String lat = com.evdafen.wowo.service.LocationService.currentLatitude, lon = com.evdafen.wowo.service.LocationService.currentLongitude;
        com.evdafen.wowo.service.LocationService.currentLatitude = com.evdafen.wowo.service.LocationService.currentLongitude = null;
        try {
            SearchAddressActivity a = Robolectric.buildActivity(SearchAddressActivity.class).setup().get();
            BaiduMap map = ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.bmapView)).getBaiduMap();
            com.baidu.mapapi.model.LatLng at = new com.baidu.mapapi.model.LatLng(30.25, 120.16);
            map.performMapLongClick(at);
            idle();
            assertEquals(1, map.getOverlays().size());
            assertEquals(at.latitude + "," + at.longitude, ((Marker) map.getOverlays().get(0)).getPosition().latitude + "," + ((Marker) map.getOverlays().get(0)).getPosition().longitude);
        } finally {
            com.evdafen.wowo.service.LocationService.currentLatitude = lat;
            com.evdafen.wowo.service.LocationService.currentLongitude = lon;
        }
    }

    /** 导航 → 百度导航 on another user's page before any location fix says that there is no location yet. */
    @Test
    public void v1BaiduNavigationToAUserBeforeAFixSaysThereIsNoLocation() {
        String lat = com.evdafen.wowo.service.LocationService.latitude, lon = com.evdafen.wowo.service.LocationService.longitude;
        com.evdafen.wowo.service.LocationService.latitude = com.evdafen.wowo.service.LocationService.longitude = null;
        try {
            signIn("13800005019");
            signIn("13800005020");
            MainActivity home = search("用户5019");
            openUserRow(home, p -> ReflectionHelpers.getField(p, "mypageResponse") != null).getView().findViewById(R.id.btn_navigate).performClick();
            shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_navi_baidu).performClick();
            assertEquals("没有获取到当前位置...", ShadowToast.getTextOfLatestToast());
        } finally {
            com.evdafen.wowo.service.LocationService.latitude = lat;
            com.evdafen.wowo.service.LocationService.longitude = lon;
        }
    }

    /** On the v1 搜索 tab a user who only follows me shows 关注, and 私信 once I follow back; 关注 on one who does not follow back shows 取消关注 on the row and on
     *  the user's page, and its 确定 removes the follow: 关注 shows again, on the row and on the page. */
    @Test
    public void v1FollowShowsUnfollowUntilFollowedBack() {
        signIn("13800005011");
        signIn("13800005012");
        tapOnUserRow(search("用户5011"), R.id.btn_bind, R.id.btn_unbind); // 用户5012 follows 用户5011
        signIn("13800005013");
        signIn("13800005011");
        tapOnUserRow(search("用户5012"), R.id.btn_bind, R.id.btn_chat);
        for (int shown : new int[]{R.id.btn_unbind, R.id.btn_bind}) {
            MainActivity home = search("用户5013");
            tapOnUserRow(home, shown == R.id.btn_unbind ? R.id.btn_bind : R.id.btn_unbind, shown);
            openUserRow(home, page -> page.getView().findViewById(shown).isShown()); // the user's page, as the server has it
        }
    }

    /** Taps the button of the first user row on the home's 搜索 tab (取消关注 with its 确定) and waits until the row shows the other given button. */
    private static void tapOnUserRow(MainActivity home, int button, int shown) {
        android.widget.ListView rows = home.findViewById(R.id.lv_user);
        await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(button).isShown());
        View b = rows.getChildAt(0).findViewById(button);
        tap(b, b.getWidth() / 2f, b.getHeight() / 2f);
        if (button == R.id.btn_unbind) ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows.getChildAt(0).findViewById(shown).isShown());
    }

    /** Taps the middle of the first user row on the home's 搜索 list (its 关注 button is at the row's top left) and waits until that user's page shows and is ready; the page. */
    private static com.evdafen.wowo.fragment.mypage.MypageFragment openUserRow(MainActivity home, java.util.function.Predicate<com.evdafen.wowo.fragment.mypage.MypageFragment> ready) {
        await(() -> ((android.widget.ListView) home.findViewById(R.id.lv_user)).getChildCount() > 0); // 更多用户 shows another list
        android.widget.ListView rows = home.findViewById(R.id.lv_user);
        View row = rows.getChildAt(0);
        tap(rows, row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.evdafen.wowo.fragment.mypage.MypageFragment page && ready.test(page));
        return (com.evdafen.wowo.fragment.mypage.MypageFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Builds and shows the screen that the intent starts. */
    private static Activity started(Intent i) throws Exception {
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** A finger's tap at (x, y) of the view: down, then up. */
    private static void tap(View v, float x, float y) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list clicks after its pressed state
    }

    /** After a search on the v1 搜索 tab lists sites without a photo, a search for sites with photos shows each row's photo 64 dp wide, loaded at that size. */
    @Test
    public void v1SearchRowPhotoKeepsItsSizeAfterRowsWithoutOne() throws Exception {
        signIn("13800005009");
        new File(com.evdafen.wowo.WoxingApplication.TMP_DIR).delete(); // the folder the forms save the picked photos to is gone, so 西湖营地 goes without a photo
        for (int i = 0; i < 2; i++) recordCampsite();
        new File(com.evdafen.wowo.WoxingApplication.TMP_DIR).mkdirs();
        for (String name : new String[]{"湖边窝窝", "山里窝窝"}) recordOnTheForm(R.id.rg_type_1, name, 1, 0, 1);
        MainActivity home = search("西湖");
        android.widget.ListView rows = home.findViewById(R.id.lv_campsite);
        await(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) assertNull(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) rows.getChildAt(i).findViewById(R.id.iv_wowo)).getDrawable()).getBitmap());
        search(home, "窝窝");
        await(() -> rows.getChildCount() == 2 && ((TextView) rows.getChildAt(0).findViewById(R.id.tv_wowo_name)).getText().toString().endsWith("窝窝"));
        awaitPictures(rows);
        int side = Math.round(64 * home.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 2; i++) {
            android.widget.ImageView photo = rows.getChildAt(i).findViewById(R.id.iv_wowo);
            android.graphics.Bitmap loaded = ((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap();
            assertEquals(side + "x" + side + ", photo " + side, photo.getWidth() + "x" + photo.getHeight() + ", photo " + Math.max(loaded.getWidth(), loaded.getHeight()));
        }
    }

    /** The v1 licence form comes back when the system re-creates its screen (a configuration change, or the app's process restored). */
    @Test
    public void v1LicenceFormIsReCreated() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().recreate().get();
        assertTrue(auth.findViewById(R.id.et_merchant_name).isShown());
    }

    /** The v1 map's wowo list comes back when the system re-creates the map screen. */
    @Test
    public void v1WowoListIsReCreated() {
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        org.robolectric.android.controller.ActivityController<LookForWowoActivity> map = Robolectric.buildActivity(LookForWowoActivity.class).setup();
        map.get().findViewById(R.id.rb_list).performClick();
        idle();
        assertTrue(map.recreate().get().findViewById(R.id.lv_wowo).isShown());
    }

    /** A v1 post page, and a web page opened over it, come back when the system re-creates their screen. */
    @Test
    public void v1PostPageAndWebPageAreReCreated() {
        org.robolectric.android.controller.ActivityController<PostDetailActivity> post = Robolectric.buildActivity(PostDetailActivity.class).setup();
        post.get().replaceContent(new com.evdafen.wowo.fragment.WebViewFragment("about:blank", "用户协议"), true);
        idle();
        post.recreate();
        idle();
    }

    /** Back on the v1 更多 lists of a search (sites, users) that the system re-created searches the same words again: 山里 finds neither 西湖营地 nor 用户5033. */
    @Test
    public void v1SearchListsAreReCreatedWithTheirWords() throws Exception {
        signIn("13800005033");
        recordCampsite();
        for (androidx.fragment.app.Fragment list : new androidx.fragment.app.Fragment[]{new com.evdafen.wowo.fragment.SearchCampsiteFragment("山里"), new com.evdafen.wowo.fragment.SearchUserFragment("山里")}) {
            org.robolectric.android.controller.ActivityController<PostDetailActivity> post = Robolectric.buildActivity(PostDetailActivity.class).setup();
            post.get().replaceContent(list, true);
            awaitRequests();
            PostDetailActivity again = post.recreate().get();
            back(again);
            awaitRequests();
            assertEquals(0, ((android.widget.ListView) again.findViewById(list instanceof com.evdafen.wowo.fragment.SearchUserFragment ? R.id.lv_user : R.id.lv_campsite)).getAdapter().getCount());
        }
    }

    /** Back on a v1 help page that the system re-created shows that help again, not an empty page. */
    @Test
    public void v1HelpPageIsReCreatedWithItsHelp() {
        signIn("13800005025");
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        v1Map(); // starts the app's location fix, which the help form and the help map read
        postHelp("13800005025");
        Activity help = openMarker(Robolectric.buildActivity(WoyouHomeActivity.class).setup().get(), 0, HelpDetailActivity.class);
        HelpDetailActivity again = Robolectric.buildActivity(HelpDetailActivity.class, help.getIntent()).setup().recreate().get();
        back(again);
        await(() -> "爆胎求助".equals(((TextView) again.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** Back on a v1 campsite record that the system re-created at step 2 shows step 2 again, which records the campsite named at step 1 and closes the screen. */
    @Test
    public void v1CampsiteRecordStep2IsReCreatedWithStep1() throws Exception {
        signIn("13800005026");
        org.robolectric.android.controller.ActivityController<RecordResortActivity> form = Robolectric.buildActivity(RecordResortActivity.class);
        step2(form);
        RecordResortActivity again = form.recreate().get();
        back(again);
        idle();
        await(fillCampsite(again, null)::isFinishing);
        Activity site = openMarker(v1Map(), 0, ResortDetailActivity.class);
        await(() -> "西湖营地".equals(((TextView) site.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** A campsite's edit page comes back when the system re-creates the campsite screen it was opened on. */
    @Test
    public void v1CampsiteEditPageIsReCreated() {
        com.evdafen.wowo.entity.response.CampsiteDetailResponse campsite = new com.google.gson.Gson().fromJson("{\"id\":\"1\",\"name\":\"湖边窝窝\",\"type\":\"0\",\"is_has_electric\":\"0\",\"is_has_water\":\"1\",\"is_has_toilet\":\"1\","
                + "\"is_has_markets\":\"0\",\"is_can_park\":\"0\",\"is_can_tent\":\"0\",\"is_can_trailer\":\"0\",\"is_can_cooking\":\"0\",\"is_can_fishing\":\"1\",\"is_can_swimming\":\"0\",\"user\":{\"name\":\"用户5024\"}}",
                com.evdafen.wowo.entity.response.CampsiteDetailResponse.class);
        org.robolectric.android.controller.ActivityController<ResortDetailActivity> site = Robolectric.buildActivity(ResortDetailActivity.class).setup();
        site.get().replaceContent(new com.evdafen.wowo.fragment.campsite.EditCampFragment(campsite), true);
        idle();
        site.recreate();
        idle();
    }

    /** A v1 campsite page that the system re-creates shows its campsite again and asks for no other. */
    @Test
    public void v1CampsitePageIsReCreatedWithItsCampsite() throws Exception {
        signIn("13800005021");
        recordCampsite();
        Activity site = openMarker(v1Map(), 0, ResortDetailActivity.class);
        Activity again = Robolectric.buildActivity(ResortDetailActivity.class, site.getIntent()).setup().recreate().get();
        await(() -> "西湖营地".equals(((TextView) again.findViewById(R.id.tv_title)).getText().toString()));
        awaitRequests();
        assertFalse(ShadowToast.showedToast("内容不存在或已删除"));
    }

    /** On a v1 user page that the system re-created, back from a user opened from another user's 关注 list shows that list again, not the reader's own. */
    @Test
    public void v1FollowListIsReCreatedForItsUser() {
        signIn("13800005022");
        int other = signIn("13800005023");
        tapOnUserRow(search("用户5022"), R.id.btn_bind, R.id.btn_unbind); // 用户5023 follows 用户5022
        signIn("13800005024");
        org.robolectric.android.controller.ActivityController<MypageActivity> page = Robolectric.buildActivity(MypageActivity.class,
                new Intent().putExtra("user_id", String.valueOf(other)).putExtra("name", "用户5023")).setup();
        page.get().findViewById(R.id.ll_follow_in_count).performClick();
        idle();
        android.widget.ListView follows = page.get().findViewById(R.id.lv_follow_in);
        await(() -> follows.getChildCount() == 1);
        follows.performItemClick(follows.getChildAt(0), 0, 0);
        awaitRequests(); // the opened user's page has come
        MypageActivity again = page.recreate().get();
        back(again);
        await(() -> again.findViewById(R.id.lv_follow_in) != null && ((ViewGroup) again.findViewById(R.id.lv_follow_in)).getChildCount() == 1);
        assertEquals("用户5022", ((TextView) ((ViewGroup) again.findViewById(R.id.lv_follow_in)).getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Back on a v1 user page that the system re-created shows the pages under it again for their users: another user's page and a 粉丝 list. */
    @Test
    public void v1UserPageAndFansListAreReCreatedForTheirUser() {
        int followed = signIn("13800005027");
        signIn("13800005028");
        tapOnUserRow(search("用户5027"), R.id.btn_bind, R.id.btn_unbind); // 用户5028 follows 用户5027
        signIn("13800005029");
        org.robolectric.android.controller.ActivityController<MypageActivity> page = Robolectric.buildActivity(MypageActivity.class,
                new Intent().putExtra("user_id", String.valueOf(followed)).putExtra("name", "用户5027")).setup();
        page.get().findViewById(R.id.ll_fans).performClick();
        idle();
        android.widget.ListView fans = page.get().findViewById(R.id.lv_follower);
        await(() -> fans.getChildCount() == 1);
        fans.performItemClick(fans.getChildAt(0), 0, 0);
        idle();
        page.get().getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.ll_follow_in_count).performClick();
        awaitRequests(); // the pages have loaded before the system re-creates the screen
        MypageActivity again = page.recreate().get();
        back(again);
        idle();
        assertEquals("用户5028", ((TextView) again.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.tv_title)).getText().toString());
        back(again);
        await(() -> again.findViewById(R.id.lv_follower) != null && ((ViewGroup) again.findViewById(R.id.lv_follower)).getChildCount() == 1);
        assertEquals("用户5028", ((TextView) ((ViewGroup) again.findViewById(R.id.lv_follower)).getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Back on a v1 campsite or help page that the system re-created shows its full comment list again. */
    @Test
    public void v1CommentListsAreReCreatedWithTheirComments() throws Exception {
        signIn("13800005030");
        recordCampsite();
        Activity site = openMarker(v1Map(), 0, ResortDetailActivity.class);
        postHelp("13800005030");
        Activity help = openMarker(Robolectric.buildActivity(WoyouHomeActivity.class).setup().get(), 0, HelpDetailActivity.class);
        for (Activity opened : new Activity[]{site, help}) {
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(opened.getClass(), opened.getIntent()).setup();
            Activity page = controller.get();
            await(() -> ((TextView) page.findViewById(R.id.tv_title)).getText().length() > 0);
            page.findViewById(opened == site ? R.id.ll_btn_comment : R.id.btn_comment).performClick();
            ((EditText) page.findViewById(R.id.et_comment)).setText("我带了千斤顶");
            page.findViewById(R.id.btn_send_message).performClick();
            await(() -> HomeTabsTest.find(page.findViewById(R.id.ll_comment), "我带了千斤顶") != null);
            page.findViewById(R.id.btn_more).performClick();
            idle();
            Activity again = controller.recreate().get();
            back(again);
            await(() -> again.findViewById(R.id.lv_comment) != null && HomeTabsTest.find(again.findViewById(R.id.lv_comment), "我带了千斤顶") != null);
        }
    }

    /** ← on a v1 record form that the system re-created, reached by back, still closes the form's screen. */
    @Test
    public void v1RecordFormsAreReCreatedToCloseTheirScreen() {
        signIn("13800005031");
        LocationClient.setMockLocation(30.25, 120.16, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        for (Class<? extends Activity> form : java.util.Arrays.<Class<? extends Activity>>asList(RecordPostActivity.class, RecordResortActivity.class)) {
            Activity again = Robolectric.buildActivity(form).setup().recreate().get();
            back(again);
            idle();
            again.findViewById(R.id.btn_back).performClick();
            assertTrue(form.getSimpleName(), again.isFinishing());
        }
    }

    /** 编辑资料 on the v1 settings that the system re-created, reached by back, opens the profile edit page as before. */
    @Test
    public void v1SettingsAreReCreatedWithTheProfile() throws Exception {
        signIn("13800005032");
        recordCampsite();
        Activity site = openMarker(v1Map(), 0, ResortDetailActivity.class);
        org.robolectric.android.controller.ActivityController<ResortDetailActivity> controller = Robolectric.buildActivity(ResortDetailActivity.class, site.getIntent()).setup();
        ResortDetailActivity page = controller.get();
        await(() -> "西湖营地".equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString()));
        page.findViewById(R.id.iv_user_head).performClick();
        idle();
        await(() -> "用户5032".equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString()));
        page.findViewById(R.id.btn_setting).performClick();
        idle();
        ResortDetailActivity again = controller.recreate().get();
        back(again);
        idle();
        again.findViewById(R.id.rl_edit_profile).performClick();
        idle();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.evdafen.wowo.fragment.mypage.ProfileEditFragment);
    }

    @Test
    public void emptyPasswordAndWrongPasswordAreRefused() {
        account("13800005002", "secret-50");
        LoginActivity a = submit("13800005002", "");
        await(() -> "请输入账号和密码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(a));
        LoginActivity b = submit("13800005002", "wrong-50");
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(b));
    }
}
