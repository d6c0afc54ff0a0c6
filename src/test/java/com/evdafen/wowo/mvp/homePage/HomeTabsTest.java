/*
 * Drives the app's home screen, notice list, forum board, deep-link router, ad pop-up, red-packet
 * screen and city picker under Robolectric against the test server provided by AppTest, and checks
 * that each shows or sends what the server holds. Server state is seeded through call, which posts
 * forms as any logged-in user. The screen helpers shows, find, awaitShows and dump force a layout
 * pass and then search or list the visible text views. freshProcess resets static application
 * state before each test. The open and started helpers follow the intents each screen fires: open
 * builds the target activity, and started consumes the next intent.
 */
package com.evdafen.wowo.mvp.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.forum.ForumAllActivity;
import com.evdafen.wowo.mvp.homeF.forum.ForumItemFragment;
import com.evdafen.wowo.mvp.homeF.Hot.activity.HtmlActivity;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.activity.HtmlSkipAppActivity;
import com.evdafen.wowo.mvp.homePage.activity.PacketActivity;
import com.evdafen.wowo.mvp.homePage.activity.UpListActivity;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.fragment.NotifyActivity;
import com.evdafen.wowo.mvp.homePage.fragment.notify.NotifyListActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import cn.jpush.android.api.JPushInterface;

/** The five tabs of HomeActivity on server data, web pages, red packet, deep links and push. */
public class HomeTabsTest extends AppTest {

    /** A v3 call as another device makes it (form post with that user's token); returns data. */
    private Object call(String path, String token, Object... kv) throws Exception {
        // Builds a form body from key/value pairs taken in turn, so kv must have an even length or
        // kv[i + 1] overruns. Only values are URL-encoded, so ("name", "a b") gives "name=a+b".
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), StandardCharsets.UTF_8));
        // Uses the raw connection rather than the app's own client, so the request carries the
        // other user's token and not the one stored for the app's user.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Writing to the output stream after setDoOutput(true) makes the connection send a POST.
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failed request ends the test before
        // any JSON is parsed.
        JSONObject reply = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // A reply without a code reads as -1 and fails too; the whole reply is the failure
        // message.
        assertEquals(reply.toString(), 0, reply.optInt("code", -1));
        // Null when the reply has no data; callers cast the result to the JSONObject or JSONArray
        // that the path returns.
        return reply.opt("data");
    }

    /** True when a visible text view under the activity's window contains the text (after a layout pass). */
    static boolean shows(Activity a, String text) {
        // Measures and lays out the whole window at a fixed 1080 by 1920 so that recycler views
        // bind the rows that fit, before the tree is searched.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text) != null;
    }

    /**
     * Depth-first, pre-order search that returns the first text view whose text contains the given
     * text. A view that is not VISIBLE hides its whole subtree, because the search stops there.
     */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Waits until the screen shows the text; on time-out names what it shows. */
    static void awaitShows(Activity a, String text) {
        // await comes from AppTest; its AssertionError is replaced by one listing every visible
        // text and the latest toast.
        try {
            await(() -> shows(a, text));
        } catch (AssertionError e) {
            throw new AssertionError("no '" + text + "' on " + a.getClass().getSimpleName() + ": " + dump(a.getWindow().getDecorView()) + " toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Joins the visible texts, each followed by "|", in the same order that find visits them.
     */
    static String dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += dump(((ViewGroup) v).getChildAt(i));
        return s;
    }

    @org.junit.Before
    public void freshProcess() {
        // The list and the switch are static, so without this reset they would carry over between
        // tests in the same JVM.
        WoxingApplication.activitys.clear(); // live screens of an earlier test are gone, as in a new process
        WoxingApplication.appFunctionKg = null;
    }

    /**
     * The intent must name an explicit component; setup runs the activity through create, start
     * and resume.
     */
    static ActivityController<? extends Activity> open(Intent i) throws Exception {
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
    }

    /**
     * Pops the intent, so a second call returns the intent started before it, or null once none
     * are left.
     */
    private static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void theFiveTabsShowWhatTheServerHolds() throws Exception {
        // The second login is the app's user; the first acts from another device through call.
        LoginBean3_x other = login("13700000002");
        LoginBean3_x me = login("13700000001");
        // The other user's site lies at the coordinates that are set as the manual location below,
        // so it appears near the app's user.
        call("community/site/interest/save", other.getToken(), "name", "湖边露营夜", "description", "湖边露营夜", "latitude", 39.9, "longitude", 116.4);
        // This follow produces both the follower count on the me tab and the unread follow notice
        // behind the badge.
        call("user/follow/save", other.getToken(), "otherUserId", me.getUserTag());
        server.addAd("custom", 0, "周末房车展", "", server.rootUrl() + "web/expo.html");
        // Turns on the server switches that make a non-member's detail page lock the address.
        server.setAppFunctionKg(true, false);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new user's first detail (窝窝 grid, first row) reads the server's switches: with them on, a non-member sees the address locked.
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = 39.9;
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = 116.4;
        home.findViewById(R.id.home_click_11).performClick();
        ActivityController<? extends Activity> hubScreen = open(shadowOf(home).getNextStartedActivity());
        Activity hub = hubScreen.get();
        await(() -> hub.findViewById(R.id.list_site_all) != null);
        hub.findViewById(R.id.list_site_all).performClick();
        ActivityController<? extends Activity> detailScreen = open(shadowOf(hub).getNextStartedActivity());
        Activity detail = detailScreen.get();
        awaitShows(detail, "地址已锁定");
        // Its navigation offers membership or a rewarded video; the video, played through the aggregator, unlocks this site.
        server.setAdConfig(com.mirerex.ad.AdJobsTest.CONFIG);
        net.zenvenix.ApiUrls.setBaseUrl(server.adBaseUrl());
        detail.findViewById(R.id.ll_btn_give_ds).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The reward counts as granted once WoxingApplication.currentDynamicId equals this site's
        // id.
        int siteId = detail.getIntent().getIntExtra("site_id", -1);
        // Each round advances the main looper by 250 ms of virtual time and sleeps 10 ms of real
        // time, for at most 10 real seconds, because the reward arrives through both posted tasks
        // and network threads.
        for (long end = System.currentTimeMillis() + 10_000; WoxingApplication.currentDynamicId != siteId; Thread.sleep(10)) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            assertTrue("no reward; toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
        }
        // The hub and detail screens are torn down so that only the home screen is left for the
        // tab checks.
        detailScreen.pause().stop().destroy();
        hubScreen.pause().stop().destroy();
        // The ads are listed under the header: scroll down to them.
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recycler_view_home);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Jumps to the last row, which is where the ads sit below the header, so a layout pass
        // binds them.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitShows(home, "周末房车展");
        home.findViewById(R.id.bm_dynamic).performClick();
        awaitShows(home, "湖边露营夜");
        // On the dynamic tab, the home list's ad is hidden and the empty-list text does not
        // appear.
        assertTrue(!shows(home, "周末房车展") && !shows(home, "暂无动态"));
        home.findViewById(R.id.bm_notify).performClick();
        // Six notice groups (follow, messages, comments, wallet, audit, system).
        androidx.recyclerview.widget.RecyclerView groups = home.findViewById(R.id.fragment_notice_rv);
        // Waits for the adapter count because the groups load asynchronously.
        await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 6);
        awaitShows(home, "关注");
        awaitShows(home, "审核与认证"); // the groups below the first have room too
        // One unread follow notice on the server: the tab badge counts it.
        TextView badge = home.findViewById(R.id.mDragView_03);
        await(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        home.findViewById(R.id.bm_me).performClick();
        awaitShows(home, "用户0001");
        assertEquals("1", ((TextView) home.findViewById(R.id.me_tv_fans_s)).getText().toString()); // the follower
        home.findViewById(R.id.bm_home).performClick();
        // Going back to the home tab shows the ad loaded earlier again.
        assertTrue(shows(home, "周末房车展"));
        // The publish chooser: a certified user's tiles open the screens their words name.
        call("userIdentity_v2/save", me.getToken(), "type", 0, "individualName", "王小明");
        // The returned 1 is the number of records the server approved.
        assertEquals(1, server.approveCertification(me.getUserTag()));
        home.findViewById(R.id.bm_record).performClick();
        Intent up = shadowOf(home).getNextStartedActivity();
        assertEquals(UpListActivity.class.getName(), up.getComponent().getClassName());
        UpListActivity chooser = Robolectric.buildActivity(UpListActivity.class, up).setup().get();
        // authStatus is set once the certification status comes back; before that, tile clicks
        // could take another route.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(chooser, "authStatus") != null && shows(chooser, "发布活动"));
        String[][] tiles = {{"发布活动", "UpdataActivityActivity"}, {"发布二手车", "SaveUpChangjiaCarActivity"}, {"发布维修店", "SaveUpMaintenanceActivity"}};
        for (String[] t : tiles) {
            ((View) find(chooser.getWindow().getDecorView(), t[0]).getParent()).performClick();
            // started pops each intent, so each round checks only the tile just clicked.
            assertTrue(t[0], started(chooser).endsWith("." + t[1]));
        }
    }

    @Test
    public void pushOpenedRoutesToTheNoticeListWithTheServersNotice() throws Exception {
        LoginBean3_x other = login("13700000012");
        LoginBean3_x me = login("13700000011");
        call("user/follow/save", other.getToken(), "otherUserId", me.getUserTag());
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        // Type 1 in the push extras selects the follow-notice route.
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"extras\":{\"type\":1}}");
        JPushInterface.deliver(app, JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        idle();
        // Started in this order: HomeActivity, NotifyActivity, then the follow list (the shadow hands out the latest first).
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(NotifyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        NotifyListActivity notices = Robolectric.buildActivity(NotifyListActivity.class, list).setup().get();
        awaitShows(notices, "用户0012");
        // Menu, "删除全部", confirm: the list empties and the server holds no follow notice any more.
        notices.findViewById(R.id.add).performClick();
        idle();
        // The menu opens as a popup window, so its entry is found in that window's content and not
        // in the activity.
        find(shadowOf(app).getLatestPopupWindow().getContentView(), "删除全部").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!shows(notices, "用户0012"));
        // isAddLast3 is awaited so that the server query below runs only after the delete request
        // has been handled.
        await(() -> (boolean) org.robolectric.util.ReflectionHelpers.getField(notices, "isAddLast3"));
        // The list's typeString extra is the type the server is asked for; an empty array means
        // all of that type were deleted.
        assertEquals(0, ((org.json.JSONArray) call("notify/push/findByType", me.getToken(), "type", list.getStringExtra("typeString"))).length());
    }

    @Test
    public void forumPulledToRefreshWhileItsNextPageLoadsShowsTheFirstPageAgain() throws Exception {
        LoginBean3_x me = login("13700000061");
        // Eleven posts fill page 1 with ten and leave one, the first posted, on page 2.
        for (int i = 0; i < 11; i++) // ten to a page: the first post is alone on page 2
            call("community/site/forum/save", me.getToken(), "type", "分享", "description", "帖子" + i + "：第一次开房车出门，分享路上的经验",
                    "imageList", "a.jpg", "latitude", 39.9, "longitude", 116.4);
        ForumAllActivity board = Robolectric.buildActivity(ForumAllActivity.class).setup().get();
        ForumItemFragment all = (ForumItemFragment) board.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView list = org.robolectric.util.ReflectionHelpers.getField(all, "recyclerView");
        // Ten rows means page 1 has loaded.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // The user pulls up for page 2 and, before it answers, pulls down to refresh.
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = org.robolectric.util.ReflectionHelpers.getField(all, "mSmartRefreshLayout");
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mRefreshListener")).onRefresh(pull);
        // Done when the main looper is idle and the fragment's isAddLast flag is set, meaning both
        // responses have been handled.
        await(() -> shadowOf(android.os.Looper.getMainLooper()).isIdle() && (boolean) org.robolectric.util.ReflectionHelpers.getField(all, "isAddLast"));
        java.util.List<VOSite> shown = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(all, "mAdapter"), "dataList");
        // Ten rows, not eleven, shows that the late page 2 was not appended to the refreshed first
        // page.
        assertEquals(10, shown.size());
        // The newest post, number 10, comes first.
        assertTrue(shown.get(0).getSubSite().getDescription().startsWith("帖子10"));
    }

    @Test
    public void deepLinkOpensItsSiteBehindHome() throws Exception {
        login("13700000021");
        // Each deep-link test stores true under the Introduce key before starting
        // HtmlSkipAppActivity.
        SpUtils.put(WoxingApplication.Introduce, true);
        // The token is read back from SpUtils, where login stored it, so the site belongs to the
        // app's user.
        JSONObject site = (JSONObject) call("community/site/activity/save", SpUtils.get("token", "").toString(), "name", "草原音乐节");
        int id = site.getInt("siteId");
        // jump_type 6 carries a site id as its target.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wowo://open?jump_type=6&jump_target=" + id));
        HtmlSkipAppActivity a = Robolectric.buildActivity(HtmlSkipAppActivity.class, link).setup().get();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Popped first because it was started last, after HomeActivity, so the details screen sits
        // above home.
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started(a));
        assertTrue(details.getComponent().getClassName().endsWith(".ActivityDetailsActivity"));
        assertEquals(id, details.getIntExtra("site_id", -1));
        // The router finishes itself once it has handed over to home and the details screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void deepLinkToAWebPageGivesTheLogInMarkOnlyToTheAppsOwnSite() {
        login("13700000022");
        SpUtils.put(WoxingApplication.Introduce, true);
        // The mark is the login token that the app appends to its own site's pages.
        String mark = WoxingApplication.getUserUniqueToken();
        for (String page : new String[]{"https://partner.example/event.html", "https://m.travelhub.example/event.html"}) {
            // Uri.encode keeps the page's own ":", "/" and "?" inside the single jump_target
            // value.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wowo://open?jump_type=101&jump_target=" + Uri.encode(page)));
            HtmlSkipAppActivity a = Robolectric.buildActivity(HtmlSkipAppActivity.class, link).setup().get();
            // Finishing means both intents have been started, so they can be read without polling.
            await(a::isFinishing);
            String opened = shadowOf(a).getNextStartedActivity().getStringExtra("url");
            assertEquals(HomeActivity.class.getName(), started(a));
            // Only the page whose address contains "travelhub" gets "?" plus the mark appended;
            // the other opens exactly as given.
            assertEquals(page.contains("travelhub") ? page + "?" + mark : page, opened);
        }
    }

    @Test
    public void deepLinkWithoutLogInGoesToLogIn() {
        SpUtils.put(WoxingApplication.Introduce, true);
        // No login in this test, so the router sends the user to LoginActivity instead of the
        // site.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wowo://open?jump_type=6&jump_target=5"));
        HtmlSkipAppActivity a = Robolectric.buildActivity(HtmlSkipAppActivity.class, link).setup().get();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(started(a).endsWith(".LoginActivity"));
    }

    @Test
    public void webPageOpensInTheInAppBrowser() {
        login("13700000031");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String url = server.rootUrl() + "web/share.html?siteId=1";
        // The page is on the test server's root URL, and the call starts HtmlActivity from the
        // given home activity.
        MeCustomization.setSkipDetailsHtml(url, home);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), open.getComponent().getClassName());
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        ViewGroup box = page.findViewById(R.id.activity_html);
        // The WebView is taken as the last child of the page's container.
        WebView web = (WebView) box.getChildAt(box.getChildCount() - 1);
        // The in-app browser loads the URL unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void popUpAdOpenedWithItsAdOpensTheAdsPageOnATap() {
        AdIndexNewerBean.ADBean ad = new AdIndexNewerBean.ADBean();
        ad.setImage(server.rootUrl() + "img/ad.jpg");
        // Jump type 101 is the same web-page target that the deep-link tests use.
        ad.setJumpType(101);
        ad.setJumpTarget("https://partner.example/ad.html");
        // A bare Activity is enough as the launcher, because the pop-up is started from any
        // activity it is given.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        adPopUpActivity.startadPopUpActivity(from, 1, ad);
        Activity pop = Robolectric.buildActivity(adPopUpActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Tapping the ad image routes by the ad's jump type and target.
        pop.findViewById(R.id.ad_plaque).performClick();
        Intent page = shadowOf(pop).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://partner.example/ad.html", page.getStringExtra("url"));
    }

    @Test
    public void redPacketIsPaidOnceByTheServer() {
        login("13700000041");
        PacketActivity p = Robolectric.buildActivity(PacketActivity.class).setup().get();
        // The first open asks the server to pay, and the amount appears in the text view.
        p.findViewById(R.id.activity_packet_ok).performClick();
        TextView cash = p.findViewById(R.id.activity_packet_tv);
        await(() -> cash.getText().length() > 0);
        // Parsing also fails the test if the text is not a number.
        assertTrue(Double.parseDouble(cash.getText().toString()) > 0);
        // The button is gone now; opening the packet again is refused by the server ("已领取"): the screen stays closed.
        PacketActivity again = Robolectric.buildActivity(PacketActivity.class).setup().get();
        again.findViewById(R.id.activity_packet_ok).performClick();
        // isAddLast is awaited as the sign that the server's refusal has been handled.
        await(() -> (boolean) org.robolectric.util.ReflectionHelpers.getField(again, "isAddLast"));
        assertEquals("", ((TextView) again.findViewById(R.id.activity_packet_tv)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.activity_packet_ok).getVisibility());
    }

    @Test
    public void homeCityPickerListsShenzhenAndGivesGuangdong() throws Exception {
        login("13700000051");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_click_location).performClick();
        Activity picker = open(shadowOf(home).getNextStartedActivity()).get();
        View letters = picker.findViewById(R.id.cityLetterListView); // the index bar, # A … Z: S is the 20th of 27
        // The bar is split into 27 equal slots, and S, the 20th, spans from 19/27 to 20/27 of the
        // height, so 19.5/27 touches its middle.
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, letters.getHeight() * 19.5f / 27, 0));
        awaitShows(picker, "深圳市");
        android.widget.ListView list = picker.findViewById(R.id.city_list);
        TextView shenzhen = find(list, "深圳市");
        // A direct item click on the row that holds the city name, at its own list position, sets
        // the picker's result.
        list.performItemClick(shenzhen, list.getPositionForView(shenzhen), 0);
        assertEquals(6, shadowOf(picker).getResultIntent().getIntExtra("province_id", 0)); // 广东
    }
}
