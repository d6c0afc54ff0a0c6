/*
 * Runs the app's site and community features end to end under Robolectric: wowos, interest points,
 * campsites, buddy trips, forum and bed-car posts and travel guides are published through the
 * app's models or filled-in form screens, then read back through the models and checked on the
 * list, map, detail and comment screens that show them. Every model call answers through a
 * success/fail callback pair, and result turns each one into a blocking return that fails the test
 * on the fail branch. Screens are started from a bare host activity through their static start
 * methods, and follow opens whatever intent a screen fires. Waits advance the main looper until
 * text, a toast or a view shows up. Several tests write static app state, such as
 * WoxingApplication's location fields, SpUtils' width and SiteAllActivity.doSearch, before they
 * open the screens that read it.
 */
package com.evdafen.wowo.mvp.homeF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.HubsTest;
import com.evdafen.wowo.mvp.MyF.MeAreaTest;
import com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy.CampsiteBuyDetailActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.shopsHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.OrderPaymentActivity;
import com.evdafen.wowo.mvp.MyF.adapter.indent.sgopsHomeAdapter;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.homePage.model.FHomeAdModel;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.CommentListActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.SiteOptFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteUtilsF.SiteUtilsModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.WenDa.WenDaActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.CampsiteBuyActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataWoWoActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.saveUpdataCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F.GetNestWorldFragment;
import com.evdafen.wowo.mvp.homeF.Hot.activity.HotWowoActivity;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotWowoBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo1Model;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.updataYuebanActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.model.UpdataYuebanModel;
import com.jzxiang.pickerview.TimePickerDialog;
import com.evdafen.wowo.mvp.homeF.forum.ForumAllActivity;
import com.evdafen.wowo.mvp.homeF.forum.ForumUploadActivity;
import com.evdafen.wowo.mvp.homeF.forum.list.ForumListModel;
import com.evdafen.wowo.mvp.homeF.BedCar.BedCarAllActivity;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyUploadModel;
import com.evdafen.wowo.mvp.homeF.strategy.detail.StrategyDetailActivity;
import com.evdafen.wowo.mvp.homeF.strategy.select.StrategySelectModel;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;

import com.evdafen.wowo.mvp.utils.PictureSelector.adapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Sites and community, published and found through the app's screens and models against the backend replacement. */
public class SitesTest extends AppTest {
    /**
     * Reference coordinates used by place() and by most setMockLocation calls. Tests shift from
     * them in degrees of latitude: LAT + 0.009 is about 0.009 × 111 km ≈ 1.0 km north, which is
     * the "1.0km" the nest-world test expects.
     */
    static final double LAT = 30.25, LNG = 120.16;
    /**
     * Picture names handed straight to the model save calls as a site's images. No local files
     * back them, unlike photos(), which writes real temp files for form screens.
     */
    static final String[] IMAGES = {"a.jpg", "b.jpg", "c.jpg"};

    /**
     * Runs before every test, so each test starts signed in, with location permissions granted and
     * the feature switches loaded.
     */
    @Before
    public void signIn() {
        // The permissions are granted on the application's shadow before any screen opens, so
        // screens that check for location access find it already granted and do not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Signs in through the inherited login helper as the account with this phone number. The
        // campsite booking test later types the same number as the booker's phone.
        login("13800000009");
        // The feature switches, loaded as the Me tab loads them.
        VipUtils.updateVipStatus(result((ok, no) -> new FHomeAdModel().getAppFunctionKg(new FHomeAdModel.InfoHint4() {
            // A failure to load the switches reaches result's fail branch, which throws, so the
            // @Before fails and the test body never runs.
            public void fail(String m) { no.accept(m); }
            public void success(AppFunctionKg k) { ok.accept(k); }
        })));
    }

    /** Runs an app call that answers through a success/fail callback pair and returns the success value. */
    static <T> T result(BiConsumer<Consumer<T>, Consumer<String>> call) {
        // Slot 0 holds the success value and slot 1 the failure message. An array is used because
        // the lambdas below may only capture effectively final locals, but they can still write
        // into its cells.
        Object[] box = new Object[2];
        // A null value or message is swapped for a non-null marker, because the wait below tests
        // the slots for null. Without the swap, a callback that fired with null would look as if
        // it had never answered.
        call.accept(v -> box[0] = v == null ? "" : v, m -> box[1] = m == null ? "?" : m);
        // Polls through the inherited await until either callback has filled its slot, so
        // callbacks that arrive later on the looper are still picked up.
        await(() -> box[0] != null || box[1] != null);
        // A failure wins even if success also fired. The server's message becomes the assertion
        // text, so a failing test shows the backend's reason.
        if (box[1] != null) throw new AssertionError(box[1]);
        // The cast is unchecked. The element type comes from the caller's lambda, so a mismatch
        // would only surface where the caller uses the value.
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    /**
     * Builds a fixed location in 西湖区, 杭州市, 浙江省 at LAT/LNG, with only the address line varying.
     * Callers that need another city or province overwrite those fields afterwards, as
     * shanghaiTrip and the Ningbo test do.
     */
    static PositioningSelectUtils place(String address) {
        PositioningSelectUtils p = new PositioningSelectUtils();
        p.setLatitude(LAT);
        p.setLongitude(LNG);
        p.setCountry("中国");
        p.setProvince("浙江省");
        p.setCity("杭州市");
        p.setDistrict("西湖区");
        p.setAddress(address);
        return p;
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so the returned
     * screen is attached to a window and can be laid out and clicked.
     */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the next screen the given one asked for. */
    static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so every call
        // consumes one started intent. A second follow from the same screen gets the next intent,
        // or fails the assertNotNull when none is left.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            // The target class is resolved by name from the intent's component and opened with the
            // same intent, so the extras the source screen put in reach the new screen.
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so callers need no throws clause; this only happens if
            // the intent names a class missing from the test classpath.
            throw new AssertionError(e);
        }
    }

    /** Clicks a view and lets the click's follow-up posts run (the view binder re-enables clicks by a post). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the tasks the click posted, so any dialogs, started intents or re-enabled clicks
        // exist before the caller checks for them.
        idle();
    }

    /**
     * A blank activity that only serves as the Context for static start methods. What it starts is
     * then taken from its shadow by follow.
     */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Walks the tree depth-first and collects one line per TextView, visible or not. Buttons are
     * TextViews, so their labels count too.
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // EditTexts are skipped, so text the test typed into a box can never satisfy a later check
        // for that same text on screen.
        if (v instanceof TextView && !(v instanceof EditText)) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Waits for a toast, letting the screen's timed polls (image uploads every 500 ms) run. */
    public static void awaitToast(String text) {
        // The deadline is wall-clock time, 10 s from now. The looper clock moves separately, 250
        // ms per loop.
        long end = System.currentTimeMillis() + 10_000;
        while (!ShadowToast.showedToast(text)) {
            // Each pass moves the main looper clock 250 ms, so two passes cover one 500 ms upload
            // poll, and any delayed toast gets posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The failure message shows the latest toast, so a screen that refused the input shows
            // what it said instead.
            if (System.currentTimeMillis() > end) throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
            try {
                // The short real sleep lets work running on other threads, such as network
                // answers, move on between clock steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Searches all non-editable text under the window's decor view, so dialogs set as content and
     * fragment pages both count.
     */
    static void awaitText(Activity a, String text) {
        try {
            await(() -> texts(a.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // The inherited await gives up by throwing an AssertionError. This rethrow adds every
            // text on the screen, joined by "|", and the latest toast, to show what the screen
            // held instead.
            throw new AssertionError("no " + text + " on " + a.getClass().getSimpleName() + ": " + texts(a.getWindow().getDecorView()).replace('\n', '|') + " toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Publishes a wowo straight through the model, with no screen, at place("西湖边停车场"). The first
     * test checks that such a site reads back with site type 1. Returns the new site id for get()
     * and the other model calls.
     */
    int wowo(String name, String description) {
        updataSiteBean b = result((ok, no) -> new UpdataWoWo1Model().saveWowo(null, name, place("西湖边停车场"), description, "露营风格", false,
                new Integer[]{1, 2, 3}, IMAGES, new UpdataWoWo1Model.InfoHint() {
                    public void successInfo(updataSiteBean s) { ok.accept(s); }
                    public void failInfo(String m) { no.accept(m); }
                }));
        return b.getSiteId();
    }

    /** Publishes an interest point through the wowo screen: located by the device, three local photos uploaded, the category picked. */
    int interestOnScreen(String name, String description) throws Exception {
        // The location is set before the form opens, so the form's own locating step fills the
        // address field that the wait below polls.
        com.baidu.location.LocationClient.setMockLocation(LAT, LNG, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        Activity host = host();
        // The 4 passed here is the type the first test later reads back from the server for this
        // site.
        UpdataWoWoActivity.startUpdataWoWoActivity(host, 0, 4, null);
        Activity form = follow(host);
        // Typing and submitting before the address arrives would send a form without coordinates,
        // which the last test shows is refused.
        await(() -> !((TextView) form.findViewById(R.id.w_tv_address)).getText().toString().isEmpty());
        ((EditText) form.findViewById(R.id.w_tv_name)).setText(name);
        ((EditText) form.findViewById(R.id.w_et_description)).setText(description);
        // Picks the category the javadoc mentions by clicking its radio button. The click idles
        // the looper so the choice is applied before the photos go in.
        click(form, R.id.w_rb04_05);
        // Puts three local files into the picture grid. The success toast awaited below only shows
        // after their uploads, which the screen polls for every 500 ms.
        photos(form, 3);
        click(form, R.id.add);
        awaitToast("发布成功");
        // After publishing, the form can start more than one screen. The loop drains the queue
        // until the wowo detail screen and returns its site_id extra, or -1 if that extra is
        // missing.
        for (Intent next; (next = shadowOf(form).getNextStartedActivity()) != null; )
            if (next.getComponent().getClassName().equals(getWoWoOneActivity.class.getName())) return next.getIntExtra("site_id", -1);
        // Reached when every started intent has been drained and none of them opened the wowo
        // detail screen.
        throw new AssertionError("the new site was not opened");
    }

    /** Puts local photos in a form's picture grid, as the picker would. */
    static void photos(Activity form, int n) throws Exception {
        // The grid's RecyclerView wraps the adapter, so getOriginAdapter is needed to reach the
        // GridImageAdapter and its data list.
        GridImageAdapter grid = (GridImageAdapter) ((SwipeRecyclerView) form.findViewById(R.id.gv_type_icon)).getOriginAdapter();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png");
            // Writes five bytes: the PNG marker bytes followed by the index. Each file therefore
            // differs from the others, and each is a non-empty upload.
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia m = LocalMedia.create();
            // Ids run 1..n, so no two grid entries share an id.
            m.setId(i + 1);
            m.setPath(f.getAbsolutePath());
            m.setMimeType("image/png");
            // The entry is added to the adapter's list with no notify call, so the form finds it
            // in the data it reads on submit, even though the grid is not redrawn.
            grid.getData().add(m);
        }
    }

    /**
     * Reads one site back from the server by id. Tests use it to check stored type, counts and
     * text independently of any screen.
     */
    static VOSite get(int siteId) {
        return result((ok, no) -> new CoreModel().get(siteId, new CoreModel.InfoHint3() {
            public void fail(String d) { no.accept(d); }
            public void success(VOSite s) { ok.accept(s); }
        }));
    }

    @Test
    public void publishesTwoWowosOfDifferentTypesAndFindsThemInSiteAllAndBySearch() throws Exception {
        // a is published through the model and b through the form screen. The two paths give the
        // two types the next assertions check: 1 and 4.
        int a = wowo("湖畔窝窝", "湖边安静的过夜点，有水有电"), b = interestOnScreen("灵隐充电点", "寺前的充电桩，晚上也开，停车方便");
        assertEquals(Integer.valueOf(1), get(a).getSiteType());
        assertEquals(Integer.valueOf(4), get(b).getSiteType());
        // The home screen's located place, which the map and list centre on.
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = LAT;
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = LNG;
        Activity host = host();
        // Opens the hub from a host activity, as the app does, so the started intent carries the
        // extras the start method sets.
        SiteAllActivity.startSiteAllActivity(null, host, 1);
        Activity hub = follow(host);
        // The hub lists around the located place set just above. Waiting for the first wowo's name
        // shows the list has loaded.
        awaitText(hub, "湖畔窝窝");
        // The map page: the map and its card pager share the height left under the page's controls.
        View cards = hub.findViewById(R.id.viewPager_data);
        // Both views need a non-zero height. A layout that gives all the room to one of them
        // leaves the other at 0 and fails this wait.
        await(() -> cards.isShown() && cards.getHeight() > 0 && hub.findViewById(R.id.m_map_View).getHeight() > 0);
        await(() -> cards.findViewById(R.id.p_w_ll_gps) != null && cards.findViewById(R.id.p_w_ll_gps).isShown());
        OrdersTest.assertInReach(cards.findViewById(R.id.p_w_ll_gps)); // a card scrolls to its 导航
        // The search list's call (SiteListFragment in search mode): keyword over every basic site type.
        List<VOSite> found = result((ok, no) -> new SiteListeModel().findBasicAll(0, null, null, null, false, "充电", null, null, LAT, LNG, null,
                new Integer[]{1, 2, 3, 4, 10}, null, 0, new Integer[]{0, 1, 3}, 1, 20, null, null, new SiteListeModel.InfoHint() {
                    public void success(List<VOSite> l) { ok.accept(l); }
                    public void fail(String m) { no.accept(m); }
                }));
        // Exactly one hit: "充电" appears in b's name and description, but a's description
        // "湖边安静的过夜点，有水有电" contains only "电", not "充电".
        assertEquals(1, found.size());
        assertEquals("灵隐充电点", found.get(0).getSubSite().getName());
        // The search screen's 窝窝 tab lists the word's match; a new word typed in the results' own box and 搜索 list its match.
        wowo("松林窝窝", "松树林下的平地，适合过夜");
        DOSearch word = new DOSearch();
        // The same value goes in the intent's siteType extra below, so the search object and the
        // screen agree on which list is searched.
        word.setSiteType(1004);
        word.setSearch("湖畔");
        // Opened directly with the search object, as the search screen's results would be, so the
        // first list already shows the "湖畔" match.
        Activity search = open(SiteAllActivity.class, new Intent().putExtra("siteType", 1004).putExtra("doSearch", word));
        awaitText(search, "湖畔窝窝");
        EditText box = search.findViewById(R.id.w_tv_search);
        OrdersTest.assertInReach(box);
        OrdersTest.assertInReach(search.findViewById(R.id.site_all_search_go));
        // The new word goes into the results screen's own box. The button must run a new search
        // with it, not replay the word the screen was opened with.
        box.setText("松林");
        click(search, R.id.site_all_search_go);
        awaitText(search, "松林窝窝");
    }

    @Test
    public void nestWorldMapListAndHotListShowTheServersSites() {
        // The only site in the test. The map wait below expects exactly one overlay.
        wowo("湖畔窝窝", "湖边安静的过夜点，有水有电");
        // Located 1 km north of the site.
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = LAT + 0.009;
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = LNG;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its map and list views can be looked
        // up straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GetNestWorldFragment()).commitNow();
        // The map page marks the site; tapping the marker shows its board in the bottom panel.
        await(() -> host.findViewById(R.id.m_map_View) != null);
        BaiduMap map = ((MapView) host.findViewById(R.id.m_map_View)).getMap();
        // One overlay means one marker for the one site published above.
        await(() -> map.getOverlays().size() == 1);
        Marker m = (Marker) map.getOverlays().get(0);
        // The marker sits on the site's own latitude, LAT, and not at the user's shifted location.
        assertEquals(LAT, m.getPosition().latitude, 1e-6);
        // Simulates a tap on the marker. The bottom panel's title then has to end with the site's
        // name.
        map.performMarkerClick(m);
        await(() -> ((TextView) host.findViewById(R.id.p_w_tv_title)).getText().toString().endsWith("湖畔窝窝"));
        // The list page (built beside the map) lists it, and so does the hot-wowo screen.
        await(() -> texts(host.findViewById(R.id.recycler_view)).contains("湖边安静的过夜点"));
        // The user is 0.009° of latitude north of the site, about 1.0 km, so the row's distance
        // text must read "距你1.0km".
        assertTrue(texts(host.findViewById(R.id.recycler_view)).contains("距你1.0km"));
        // The hot-wowo screen is opened with no intent extras. It shows the same site with its
        // distance to the location set above.
        Activity hot = open(HotWowoActivity.class, null);
        awaitText(hot, "湖边安静的过夜点");
        assertTrue(texts(hot.getWindow().getDecorView()).contains("1.0km"));
    }

    @Test
    public void siteTabListOpenedThroughItsStartMethodComesUpInItsHostScreen() {
        com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils.addDb(RuntimeEnvironment.getApplication()); // as the home screen does before it opens a hub
        Activity from = host();
        // Despite its name, the start method opens an activity: the next assertion checks that the
        // started screen is SiteAllActivity.
        SiteOptFragment.startSiteOptFragment(from, 6);
        Activity events = follow(from);
        assertEquals(SiteAllActivity.class, events.getClass());
        // The "全部" tab shows that the host screen built its tab list.
        awaitText(events, "全部");
    }

    @Test
    public void hotListKeepsItsRowsWhenALaterPageComesBackWithoutAList() {
        wowo("湖畔窝窝", "湖边安静的过夜点，有水有电");
        // Waits for the first page, so the adapter already holds the wowo's row before the empty
        // answer arrives.
        HotWowoActivity hot = open(HotWowoActivity.class, null);
        awaitText(hot, "湖边安静的过夜点");
        // Sets the private page counter to 2 by reflection, so the next answer is taken as a later
        // page and not as a first page that would replace the rows.
        ReflectionHelpers.setField(hot, "offsetpage", 2);
        // Delivers an answer whose status is OK but whose JSON has no list field, so the bean's
        // list is absent.
        hot.Success(WoxingApplication.fromJson("{\"status\":\"OK\"}", HotWowoBean.class));
        // The row from page 1 must still be on screen after that empty later page.
        assertTrue(texts(hot.getWindow().getDecorView()).contains("湖边安静的过夜点"));
    }

    @Test
    public void hotListLoadMoreOrRefreshMadeWhileTheOtherLoadsShowsEachRowOnceInItsPlace() {
        // Twenty rows fit a page, so 21 sites give a full first page and a second page with one
        // row.
        for (int i = 0; i < 21; i++) wowo("湖畔窝窝" + i, "湖边安静的过夜点" + i); // twenty to a page
        HotWowoActivity hot = open(HotWowoActivity.class, null);
        RecyclerView rows = hot.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter() != null);
        // The number of rows after the first page has loaded, used as the baseline for both
        // checks.
        int count = rows.getAdapter().getItemCount();
        // The refresh listener is read from SwipeRefreshLayout's private field, and the load-more
        // listener from the activity's own field, so both can be fired without touch gestures.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(hot.findViewById(R.id.hot_discuss), "mListener");
        com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView.LoadMoreListener more = ReflectionHelpers.getField(hot, "mLoadMoreListener");
        // A pull up while a refresh loads: the refresh's first page replaces the rows.
        refresh.onRefresh();
        // Fired with no idle in between, so the load-more request is made while the refresh is
        // still loading.
        more.onLoadMore();
        // Waits for the screen's isAddLast flag, read reflectively, as the sign that loading has
        // settled.
        await(() -> (boolean) ReflectionHelpers.getField(hot, "isAddLast"));
        // Unchanged count: the refresh's first page replaced the rows instead of being added on
        // top of the loaded page.
        assertEquals(count, rows.getAdapter().getItemCount());
        // A pull down while page 2 loads: page 2 goes below the rows.
        more.onLoadMore();
        refresh.onRefresh();
        await(() -> (boolean) ReflectionHelpers.getField(hot, "isAddLast"));
        // One more row than before: page 2's single row (site 21 of 21) goes below the first page
        // instead of replacing it.
        assertEquals(count + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void opensAWowoThenLikesCollectsScoresCommentsRepliesAndReports() {
        int id = wowo("松林窝窝", "松树林下的平地，适合过夜");
        // One model instance is shared by every call below. Each call still goes through result
        // separately.
        CoreModel core = new CoreModel();
        // The server answers TRUE for a first collect of the site by this user; the like below is
        // checked the same way.
        assertEquals(Boolean.TRUE, result((ok, no) -> core.collect(id, new CoreModel.InfoHint10() {
            public void fail(String d) { no.accept(d); }
            public void success(Boolean r) { ok.accept(r); }
        })));
        assertEquals(Boolean.TRUE, result((ok, no) -> core.like(id, new CoreModel.InfoHint10() {
            public void fail(String d) { no.accept(d); }
            public void success(Boolean r) { ok.accept(r); }
        })));
        // Scores the site 4. The average score checked below equals it because this is the only
        // score given.
        result((ok, no) -> core.score(id, 4, 1, new CoreModel.InfoHint11() {
            public void fail(String d) { no.accept(d); }
            public void success(Object o) { ok.accept(o); }
        }));
        // Saves the comment through the static helper, with no photos, so the model receives null
        // for its pictures.
        CommentBean c = comment(id, "地面很平，晚上安静");
        // The reply is tied to the comment by passing its id. The comment list read next must
        // return it nested under that comment.
        ReplyBean reply = result((ok, no) -> core.saveReply(id, c.getCommentId(), "谢谢推荐", 1, c.getCommentId(), 0, null, new CoreModel.InfoHint2() {
            public void fail(String d) { no.accept(d); }
            public void success(ReplyBean b) { ok.accept(b); }
        }));
        List<CommentListBean> comments = result((ok, no) -> core.findComment(id, 1, 10, null, null, new CoreModel.InfoHint4() {
            public void fail(String d) { no.accept(d); }
            public void success(List<CommentListBean> l) { ok.accept(l); }
        }));
        // The first comment's first reply carries the reply's text, so replies come back inside
        // their comment's entry.
        assertEquals("谢谢推荐", comments.get(0).getReplyList().get(0).getContent());
        // The report only has to produce a non-null answer; result fails the test if the server
        // refuses it.
        assertNotNull(result((ok, no) -> core.saveReport(1, id, new String[]{"虚假信息"}, "地址不对", null, new CoreModel.InfoHint13() {
            public void fail(String d) { no.accept(d); }
            public void success(Object o) { ok.accept(o); }
        })));
        VOSite site = get(id);
        // Both flags reflect the signed-in user's earlier like and collect.
        assertTrue(site.getIsLike() && site.getIsCollect());
        // One like and one comment. The reply does not raise the comment count.
        assertEquals(1, site.getCountLike().intValue());
        assertEquals(1, site.getCountComment().intValue());
        // The one score of 4 gives an average of 4.0, within 0.01.
        assertEquals(4f, site.getAverageScore(), 0.01);
        // The detail screen shows what the server holds.
        ActivityController<getWoWoOneActivity> screen = Robolectric.buildActivity(getWoWoOneActivity.class,
                new Intent().putExtra("site_id", id).putExtra("siteType", 1).putExtra("position", 0)).setup();
        // The detail screen is built with the site id; the text it shows comes from the server,
        // not from the intent.
        awaitText(screen.get(), "松树林下的平地，适合过夜");
        // "评论1" is the comment label with the count of one.
        awaitText(screen.get(), "评论1");
        // Runs the rest of the lifecycle so the detail screen stops its work before the comment
        // list screen opens.
        screen.pause().stop().destroy();
        // Tapping the comment in the comment list offers what can be done with it.
        Activity host = host();
        CommentListActivity.startCommentListActivity(host, id);
        // The cast is needed because the options dialog is looked up through the support fragment
        // manager.
        FragmentActivity list = (FragmentActivity) follow(host);
        await(() -> list.findViewById(R.id.list_discuss) != null);
        // findViewById returns the first view with that id, here the first comment row, so this
        // taps that comment.
        click(list, R.id.list_discuss);
        // The options appear as a DialogFragment tagged "dialog". Its view's texts list the
        // actions offered.
        String options = texts(((androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dialog")).requireView());
        // The collected texts are the assertion message, so a failure shows what the dialog held
        // instead.
        assertTrue(options, options.contains("回复") && options.contains("复制") && options.contains("删除"));
    }

    /** A comment's one photo shows as one picture within 64dp in 全部评论, and 查看回复 shows the replies under the comment. */
    @Test
    public void commentWithOnePhotoShowsOnePictureAndItsRepliesUnderIt() throws Exception {
        int id = wowo("杉林窝窝", "杉树林边的草地");
        CoreModel core = new CoreModel();
        // A real 1080 × 810 image file is used, so the picture row has something with a size to
        // lay out.
        String[] photo = {OrdersTest.photo(1080, 810).getAbsolutePath()};
        CommentBean c = comment(id, "草地很软", photo);
        result((ok, no) -> core.saveReply(id, c.getCommentId(), "谢谢推荐", 1, c.getCommentId(), 0, null, new CoreModel.InfoHint2() {
            public void fail(String d) { no.accept(d); }
            public void success(ReplyBean b) { ok.accept(b); }
        }));
        Activity host = host();
        CommentListActivity.startCommentListActivity(host, id);
        Activity list = follow(host);
        await(() -> list.findViewById(R.id.list_discuss) != null);
        // The inherited helper waits for the row's pictures before their sizes are measured.
        awaitPictures(list.findViewById(R.id.list_discuss));
        int shown = 0;
        // There are three picture slots in the first row. Each must fit in 64 dp, and exactly one
        // is counted as shown with a height.
        for (int slot : new int[]{R.id.i_img_01, R.id.i_img_02, R.id.i_img_03}) {
            View v = list.findViewById(slot);
            if (v.isShown() && v.getHeight() > 0) shown++;
            // 64 dp in pixels is 64 × density; at density 2 that is 128 px.
            assertTrue(v.getHeight() <= 64 * v.getResources().getDisplayMetrics().density);
        }
        // One photo means one slot shown; the other two are hidden or have no height.
        assertEquals(1, shown);
        click(list, R.id.i_ll_3); // 查看回复
        // Tapping 查看回复 starts the replies screen, which is opened from that intent.
        Activity replies = follow(list);
        awaitText(replies, "谢谢推荐");
        // The replies list must have been laid out with a height, not only hold the text.
        assertTrue(replies.findViewById(R.id.discuss_details_rv_hot_discuss).getHeight() > 0);
    }

    /**
     * With no photos, the varargs array is empty and the model receives null instead of an empty
     * array.
     */
    static CommentBean comment(int site, String text, String... photos) {
        return result((ok, no) -> new CoreModel().saveComment(site, text, photos.length == 0 ? null : photos, new CoreModel.InfoHint() {
            public void fail(String d) { no.accept(d); }
            public void success(CommentBean b) { ok.accept(b); }
        }));
    }

    /** 全部评论 reloads after a new comment is posted (PopComment's event) and shows it. */
    @Test
    public void commentListShowsACommentPostedAfterItOpened() {
        int id = wowo("柏林窝窝", "柏树林边的空地");
        // Posted before the list opens, so the first wait shows the list loaded what the server
        // held at that time.
        comment(id, "第一条评论");
        Activity host = host();
        CommentListActivity.startCommentListActivity(host, id);
        Activity list = follow(host);
        awaitText(list, "第一条评论");
        // Saved after the list is on screen. The list only shows it once the reload set off by the
        // event below has run.
        comment(id, "第二条评论");
        // The event is posted on the default EventBus after the second comment is saved, so the
        // reload it sets off fetches both comments.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean(-1, 1, get(id)));
        awaitText(list, "第二条评论");
    }

    /** Opens the comment preview of a site in a screen of its own and returns that screen's window. */
    static View commentPreview(int site) {
        // A separate host activity for each preview, so two previews can be alive at once, each in
        // its own window.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The container takes the id the start method is given below, so the fragment is placed
        // into this frame.
        android.widget.FrameLayout box = new android.widget.FrameLayout(host);
        box.setId(R.id.list_yueban_discuss_details_f);
        host.setContentView(box);
        com.evdafen.wowo.mvp.homeF.Core.activity.CommentListFragment.startCommentListFragment(host, box.getId(), site);
        // The decor view is returned so texts() reads the fragment's rows through the whole
        // window.
        return host.getWindow().getDecorView();
    }

    /** Two comment previews of a site open at once show its comments, and both reload on a new comment (PopComment's event reaches both). */
    @Test
    public void twoCommentPreviewsOpenAtOnceBothShowACommentPostedLater() {
        int id = wowo("杉林窝窝", "杉树林边的空地");
        comment(id, "第一条评论");
        View a = commentPreview(id);
        await(() -> texts(a).contains("第一条评论"));
        // The second preview opens while the first is still alive, so both are subscribed when the
        // event is posted.
        View b = commentPreview(id);
        await(() -> texts(b).contains("第一条评论"));
        comment(id, "第二条评论");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.evdafen.wowo.mvp.homeF.Core.utils.Site.MessageSietBean(-1, 1, get(id)));
        // Each preview is polled in turn. Both must show the comment saved after they opened.
        for (View preview : new View[]{a, b}) await(() -> texts(preview).contains("第二条评论"));
    }

    /** A comment row that showed two photos, reused for a comment with one, shows one photo. */
    @Test
    public void aCommentRowReusedForOnePhotoHidesTheSecondPhoto() throws Exception {
        int id = wowo("桦林窝窝", "桦树林边的草地");
        // Two separate image files, so the two-photo comment has two distinct pictures.
        String a = OrdersTest.photo(1080, 810).getAbsolutePath(), b = OrdersTest.photo(1080, 810).getAbsolutePath();
        comment(id, "两张照片", a, b);
        comment(id, "一张照片", a);
        Activity host = host();
        CommentListActivity.startCommentListActivity(host, id);
        Activity list = follow(host);
        awaitText(list, "两张照片");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The RecyclerView wraps the adapter, so the origin adapter is taken to bind rows by hand.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = ((SwipeRecyclerView) rv).getOriginAdapter();
        List<CommentListBean> rows = ((com.evdafen.wowo.mvp.homeF.Core.adapter.CommentListAdapter) adapter).getBean();
        // The server's order of the two comments is not assumed. If row 0 holds one image, two = 1
        // and the one-photo row is 1 − 1 = 0.
        int two = rows.get(0).getImages().size() == 2 ? 0 : 1;
        // One holder is created and then bound twice, the way RecyclerView reuses a row for
        // another item.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(row, two);
        // Bound to the two-photo comment, the second slot is visible.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.i_img_02).getVisibility());
        adapter.bindViewHolder(row, 1 - two);
        // Rebound to the one-photo comment, the same holder must set the second slot to GONE, not
        // keep its earlier state.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.i_img_02).getVisibility());
    }

    @Test
    public void asksAndAnswersAQuestionOnASite() {
        int id = wowo("问答窝窝", "可以提问的窝窝，欢迎来问");
        Activity host = host();
        // Opens the Q&A screen for the new site; the last argument is the site's name.
        WenDaActivity.startWenDaActivity(host, id, 0, "a.jpg", "问答窝窝");
        Activity wenda = follow(host);
        ((EditText) wenda.findViewById(R.id.add_wenda_data)).setText("晚上有水吗？");
        // Posts the question from the screen. It must then show up in the screen's own list.
        click(wenda, R.id.add_wenda_ok);
        awaitText(wenda, "晚上有水吗？");
        await(() -> wenda.findViewById(R.id.list_wen_da) != null);
        // The first question row opens its answers screen, taken from the started intent.
        click(wenda, R.id.list_wen_da);
        Activity answers = follow(wenda);
        ((EditText) answers.findViewById(R.id.add_wenda_data)).setText("有的，全天供水");
        // The answer is posted from the answers screen. Whether it was saved is checked on the
        // server, not on screen.
        click(answers, R.id.add_wenda_ok);
        SiteUtilsModel qa = new SiteUtilsModel();
        // Polls the model until the first question's answer count reaches 1. The explicit type
        // argument is needed for the lambda's generic call to compile.
        await(() -> SitesTest.<CommentWenDaBean>result((ok, no) -> qa.findQuestionBySiteId(id, 1, 10, new SiteUtilsModel.InfoHint() {
            public void fail(String d) { no.accept(d); }
            public void success(CommentWenDaBean b) { ok.accept(b); }
        })).getItems().get(0).getCountAnswer() == 1);
    }

    /** Taps the first n icons of a form's icon grid. */
    static void tapIcons(Activity form, int grid, int n) {
        // Waits until the grid has at least n rows, since children exist only after the icons load
        // and the list lays out.
        RecyclerView icons = form.findViewById(grid);
        await(() -> icons.getChildCount() >= n);
        // Taps the clickable view inside each of the first n children in turn; the idle afterwards
        // applies all the taps together.
        for (int i = 0; i < n; i++) icons.getChildAt(i).findViewById(R.id.list_saveup_maintenance).performClick();
        idle();
    }

    /** The campsite form (saveUpdataCampsiteActivity) filled in: 千岛湖营地, 春, 08:00 to 20:00, 5 RV places at 120, five photos, 3 basic and 5 entertainment icons. */
    public static Activity campsiteForm() throws Exception {
        // The address field is filled by the form's locating step, so a caller must set the
        // location before calling.
        Activity form = open(saveUpdataCampsiteActivity.class, new Intent().putExtra("t", 0));
        // Fields are filled only after the address arrives, so the form's own location result
        // cannot overwrite anything typed before it.
        await(() -> ((TextView) form.findViewById(R.id.w_tv_address)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.c_description)).setText("湖边的房车营地，有水电，有淋浴和卫生间，晚上可以烧烤和观星，周末有篝火晚会，适合一家人来住两三天，离市区一小时车程");
        // Five local photo files, added as the picker would add them.
        photos(form, 5);
        ((TextView) form.findViewById(R.id.c_tv_campsite_data)).setText("千岛湖营地");
        ((TextView) form.findViewById(R.id.w_tv_style)).setText("湖景");
        ((CheckBox) form.findViewById(R.id.open_season_1)).setChecked(true);
        ((TextView) form.findViewById(R.id.w_tv_start)).setText("08:00");
        ((TextView) form.findViewById(R.id.w_tv_close)).setText("20:00");
        ((EditText) form.findViewById(R.id.rv_parking_num)).setText("5");
        ((EditText) form.findViewById(R.id.rv_parking_price)).setText("120");
        ((EditText) form.findViewById(R.id.c_phone)).setText("13900000000");
        ((EditText) form.findViewById(R.id.c_phone_name)).setText("王先生");
        tapIcons(form, R.id.gv_basic_icon, 3);
        tapIcons(form, R.id.gv_entertainment_icon, 5);
        // Returned unsubmitted: callers may change fields before they press add.
        return form;
    }

    @Test
    public void publishesACampsiteAndBooksItUpToTheUnpaidPaymentScreen() throws Exception {
        // The campsite form, filled in on a free spot, with 3 basic and 5 entertainment icons.
        com.baidu.location.LocationClient.setMockLocation(LAT, LNG, "浙江省", "杭州市", "淳安县", "千岛湖镇", "1号");
        // Reads the location set just above, so the campsite is placed at LAT/LNG.
        Activity form = campsiteForm();
        click(form, R.id.add);
        awaitToast("发布成功");
        // -1 marks "not found". The loop stops at the first started intent that has a site_id
        // extra.
        int campId = -1;
        for (Intent next; campId < 0 && (next = shadowOf(form).getNextStartedActivity()) != null; ) campId = next.getIntExtra("site_id", -1);
        // A basic wowo on the same spot is told the spot is taken.
        Activity host = host();
        // The location is unchanged, so a basic wowo opened now lands on the spot the campsite
        // just took.
        UpdataWoWoActivity.startUpdataWoWoActivity(host, 0, 1, null);
        Activity wowoForm = follow(host);
        View hint = wowoForm.findViewById(R.id.w_tv_address_name_hint);
        // The hint's background is only set once the form has checked the spot.
        await(() -> hint.getBackground() != null);
        // Red marks the spot as taken.
        assertEquals(wowoForm.getColor(R.color.red), ((android.graphics.drawable.ColorDrawable) hint.getBackground()).getColor());
        // The detail screen shows the server's text; closed again, so its animations stop.
        ActivityController<getCampsiteOneActivity> detail = Robolectric.buildActivity(getCampsiteOneActivity.class, new Intent().putExtra("site_id", campId)).setup();
        awaitText(detail.get(), "湖边的房车营地，有水电");
        // Tears the detail screen down before moving on.
        detail.pause().stop().destroy();
        // Books from 05-01 to 05-03, two nights, on the site as read back from the server.
        CampsiteBuyActivity.startCampsiteBuyActivity(host, get(campId), "2030-05-01", "2030-05-03");
        Activity buy = follow(host);
        // Submitting before choosing a count of places is refused with a toast.
        click(buy, R.id.tv_btn);
        assertEquals("请选择营位数量", ShadowToast.getTextOfLatestToast());
        // One tap on the plus raises the count to one place.
        click(buy, R.id.tv_add_01);
        ((EditText) buy.findViewById(R.id.order_campsite_name)).setText("张三");
        ((EditText) buy.findViewById(R.id.order_campsite_phone)).setText("13800000009");
        ((CheckBox) buy.findViewById(R.id.order_campsite_cb)).setChecked(true);
        click(buy, R.id.tv_btn);
        Intent pay = shadowOf(buy).getNextStartedActivity();
        // The latest toast is the failure message, so a refused booking shows the reason.
        assertNotNull(String.valueOf(ShadowToast.getTextOfLatestToast()), pay);
        assertEquals(OrderPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(8, pay.getIntExtra("type", 0));
        // 24000 matches the 240.00 the merchant list shows below: 120 per place per night × 2
        // nights × 1 place, counted in hundredths.
        assertEquals(24000, pay.getIntExtra("wocash", 0));
        click(open(OrderPaymentActivity.class, pay), R.id.activity_top_up_ok); // WeChat: the booking is placed, unpaid
        // The payment screen places the booking, then reports that WeChat is missing, which leaves
        // the booking unpaid.
        awaitToast("检查到您手机没有安装微信，请安装后使用该功能");
        // The owner's merchant hub, 营地订单: the campsite's row, then its bookings.
        Fragment camps = HubsTest.page(open(shopsHomeActivity.class, new Intent().putExtra("pindex", 3)), 3);
        // Waits until the page's voSites list holds at least the new campsite.
        await(() -> MeAreaTest.get(camps, "voSites") != null && !((List<?>) MeAreaTest.get(camps, "voSites")).isEmpty());
        ((sgopsHomeAdapter.InfoHint) MeAreaTest.get(MeAreaTest.get(camps, "mAdapter"), "infoHint")).setOnClickListener(0);
        // The row callback starts the bookings screen from the fragment's activity, so the intent
        // is taken from there.
        Activity bookings = follow(camps.getActivity());
        RecyclerView rows = bookings.findViewById(R.id.recycler_view);
        await(() -> rows.getChildCount() > 0);
        // The unpaid booking's amount: 120 × 2 nights = 240.00.
        assertEquals("240.00", ((TextView) rows.getChildAt(0).findViewById(R.id.campsite_order_rmb)).getText().toString());
        // Tapping a booking row must open the booking detail screen.
        rows.getChildAt(0).findViewById(R.id.list_indent_order_list).performClick();
        assertEquals(CampsiteBuyDetailActivity.class.getName(), shadowOf(bookings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void campsiteRowsOnTheNestHubsCampsiteTabShowTheirPrice() throws Exception {
        // Two campsites from the newer form, 1 km apart (it refuses a spot within 500 m of another): one at ¥120 a parking space, one with no price (free).
        String[][] camps = {{"千岛湖营地", "120"}, {"松林营地", ""}};
        for (int i = 0; i < camps.length; i++) {
            // Site i is shifted i/100.0 degrees north: 0 and 0.01°, about 1.1 km apart, beyond the
            // 500 m the form refuses.
            com.baidu.location.LocationClient.setMockLocation(LAT + i / 100.0, LNG, "浙江省", "杭州市", "淳安县", "千岛湖镇", "1号");
            Activity form = campsiteForm();
            ((TextView) form.findViewById(R.id.c_tv_campsite_data)).setText(camps[i][0]);
            ((EditText) form.findViewById(R.id.rv_parking_price)).setText(camps[i][1]);
            click(form, R.id.add);
            awaitToast("发布成功");
            // Clears the recorded toasts. Otherwise the second awaitToast("发布成功") would already be
            // satisfied by the first campsite's toast.
            ShadowToast.reset();
        }
        // The 窝窝 hub from home, its 列表, then its 营地 tab: each row shows its price, not a reward count.
        SiteAllActivity hub = OrdersTest.fromHome(R.id.home_click_11);
        // Switches the hub to its list view, then to the campsite tab.
        click(hub, R.id.site_rl_right);
        click(hub, R.id.site_rl_yd);
        View root = hub.getWindow().getDecorView();
        // Both campsites must be listed before their price labels are read.
        await(() -> OrdersTest.find(root, R.id.list_site_all, "千岛湖营地") != null && OrdersTest.find(root, R.id.list_site_all, "松林营地") != null);
        // With a price of 120, the label reads "¥120起".
        assertEquals("¥120起", ((TextView) OrdersTest.find(root, R.id.list_site_all, "千岛湖营地").findViewById(R.id.i_tv_01)).getText().toString());
        // With no price, the label reads "免费".
        assertEquals("免费", ((TextView) OrdersTest.find(root, R.id.list_site_all, "松林营地").findViewById(R.id.i_tv_01)).getText().toString());
    }

    @Test
    public void wowoRowWithThreeFacilitiesShowsAllThreeTags() {
        VOSite site = new VOSite(); // a wowo with a toilet, a pool and power, as the site list binds its row
        site.setSiteType(1);
        site.setSubSite(new VOSite.SubSiteBean());
        // The icon ids of the three facilities the test expects tags for.
        site.getSubSite().setIconList(new Integer[]{25, 21, 8});
        // The method fills the given labels and sets their visibility. Seven blank TextViews are
        // handed in for it to use.
        TextView[] labels = new TextView[7];
        for (int i = 0; i < labels.length; i++) labels[i] = new TextView(RuntimeEnvironment.getApplication());
        com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.SiteListCustomization.setWoWoSubtype(site, labels);
        StringBuilder shown = new StringBuilder(); // the tags a person sees
        for (TextView t : labels) if (t.getVisibility() == View.VISIBLE) shown.append(t.getText()).append('\n');
        // Each tag must be followed by a line break, so it has to end a visible label's text and
        // not just appear somewhere inside one.
        for (String t : new String[]{"卫", "游泳", "电"}) assertTrue(shown.toString(), shown.toString().contains(t + "\n"));
    }

    @Test
    public void publishesABuddyTrip() throws Exception {
        com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils.addDb(RuntimeEnvironment.getApplication()); // as the home screen does before it opens a hub
        // Posts the Shanghai trip through the model, then reads it back by its site id.
        updataSiteBean trip = shanghaiTrip();
        VOSite site = get(trip.getSiteId());
        // The server stores a buddy trip as site type 5, the same value passed to
        // startSiteAllActivity below.
        assertEquals(Integer.valueOf(5), site.getSiteType());
        assertEquals("五一川西自驾", site.getSubSite().getName());
        // The travel-buddy list shows the trip with its three photos.
        SpUtils.put("width", 360); // the start screen stores the screen's width, which the photo grid divides
        // The user is located in 杭州, 浙江, which decides the order of the province tabs.
        com.baidu.location.LocationClient.setMockLocation(LAT, LNG, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        Activity host = host();
        SiteAllActivity.startSiteAllActivity(null, host, 5);
        Activity buddies = follow(host);
        // "一起自驾川西" is the start of the Shanghai trip's detail text, so its row has been bound.
        awaitText(buddies, "一起自驾川西");
        View third = buddies.findViewById(R.id.sudoku_ic3);
        // The third photo cell must be visible with a real size, which needs the width stored
        // above.
        assertTrue(third.getVisibility() == View.VISIBLE && third.getWidth() > 0 && third.getHeight() > 0);
        // The form's start time: the picker opens on today; a year later is taken.
        FragmentActivity form = Robolectric.buildActivity(updataYuebanActivity.class).setup().get();
        // Opens the time picker. It is shown as a fragment tagged "all", and its AlertDialog is
        // taken from it.
        click(form, R.id.plan_time_data);
        android.app.AlertDialog picker = (android.app.AlertDialog) ((TimePickerDialog) form.getSupportFragmentManager().findFragmentByTag("all")).getDialog();
        // Takes the first NumberPicker found in the dialog, the wheel the test treats as the year.
        NumberPicker year = wheel(picker.getWindow().getDecorView());
        year.setValue(year.getValue() + 1);
        // Confirms the picked time, and the idle lets the form write it into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The expected text starts with next year's number, read from the device's calendar at run
        // time.
        String next = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        assertTrue(((TextView) form.findViewById(R.id.plan_time_data)).getText().toString().startsWith(next));
        // Published from the form (located in 浙江省), the trip shows under the list's 全部 tab, which asks for province 34, and under 浙江 (5); the 上海 trip under 全部 and 上海 (2).
        click(form, R.id.over_time_data);
        ((android.app.AlertDialog) ((TimePickerDialog) form.getSupportFragmentManager().findFragmentByTag("all")).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.yueban_detail)).setText("千岛湖环湖骑行两日，白天骑车晚上露营，欢迎同行");
        ((EditText) form.findViewById(R.id.plan_now_address)).setText("杭州");
        ((EditText) form.findViewById(R.id.plan_now_destination)).setText("千岛湖");
        // Opens the car choice as a popup window; the next line taps its "有车" entry.
        click(form, R.id.plan_yes_car);
        com.evdafen.wowo.mvp.homePage.HomeTabsTest.find(shadowOf(form.getApplication()).getLatestPopupWindow().getContentView(), "有车").performClick();
        // Opens a list dialog, and the next line picks its second item, at index 1.
        click(form, R.id.updata_yueban_ll);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        photos(form, 1);
        click(form, R.id.add);
        awaitToast("发布成功");
        // After publishing, the form starts several screens. The loop skips the others until the
        // buddy list.
        Intent shown = shadowOf(form).getNextStartedActivity();
        while (!shown.getComponent().getClassName().equals(SiteAllActivity.class.getName())) shown = shadowOf(form).getNextStartedActivity();
        FragmentActivity list = open(SiteAllActivity.class, shown);
        // Each row gives a tab name, its province id and a text the tab's page must show; 34 is
        // the 全部 tab's id.
        for (Object[] t : new Object[][]{{"全部", 34, "千岛湖环湖骑行"}, {"全部", 34, "一起自驾川西"}, {"浙江", 5, "千岛湖环湖骑行"}, {"上海", 2, "一起自驾川西"}})
            showsUnderTab(list, (String) t[0], (Integer) t[1], (String) t[2]);
        assertFalse(texts(list.findViewById(R.id.tabs)).contains("浙江省")); // 浙江 stands once among the tabs
    }

    @Test
    public void buddyTabLeftAFewTabsAgoShowsItsTripsAgainAndASearchReloadsIt() {
        com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils.addDb(RuntimeEnvironment.getApplication());
        // A trip in 宏村 under the default province fields, which the 全部 tab must show.
        trip("端午皖南", place("宏村"), "端午去皖南古村，欢迎同行", "杭州", "黄山", "2030-06-01", "2030-06-03");
        FragmentActivity list = buddyListAfterTabs("浙江", "上海", "天津", "全部"); // 全部 is left more than two tabs behind, then opened again
        // Finds the 全部 page, province 34, among the fragments now attached, searching nested
        // fragment managers too.
        RecyclerView rv = buddyTab(list.getSupportFragmentManager().getFragments(), 34).getView().findViewById(R.id.recycler_view);
        // Keeps the current adapter: a replaced adapter later shows that the page reloaded.
        RecyclerView.Adapter<?> shown = rv.getAdapter();
        assertNotNull(shown);
        // The page recreated after being left shows its trip again.
        await(() -> rv.getChildCount() > 0 && texts(rv).contains("端午去皖南古村"));
        ((EditText) list.findViewById(R.id.w_tv_search)).setText("皖南"); // a search still reloads the page
        click(list, R.id.site_all_search_go);
        // The search must install a new adapter that still shows the trip.
        await(() -> rv.getAdapter() != shown && texts(rv).contains("端午去皖南古村"));
    }

    /** After the region editor (选择地区) opens and closes, a search reloads only the buddy tabs the screen holds. */
    @Test
    public void afterTheRegionEditorASearchReloadsOnlyTheTabsTheScreenHolds() {
        com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils.addDb(RuntimeEnvironment.getApplication());
        // Leaves the pager with 广东 selected after moving across several tabs, so some pages have
        // been dropped.
        FragmentActivity list = buddyListAfterTabs("浙江", "上海", "天津", "广东");
        click(list, R.id.fragment_changjia_list_hone_more_ll); // 选择地区, then closed
        // The editor popup's delete view closes it without changes.
        shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        idle();
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.fragment_changjia_list_hone_body_MyViewPager);
        List<Fragment> held = new java.util.ArrayList<>(); // the pages of the tabs now shown
        // Collects, through the adapter, the page for each tab the pager now lists.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) held.add(((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i));
        ((EditText) list.findViewById(R.id.w_tv_search)).setText("皖南");
        // Clicked without idling, so spinners started by the search are still running when checked
        // below.
        list.findViewById(R.id.site_all_search_go).performClick(); // the pages' spinners show until their answers come
        List<Fragment> reloading = new java.util.ArrayList<>();
        // The pager's child fragments live in the fragment that hosts the pager, found here from
        // the view itself.
        for (Fragment f : androidx.fragment.app.FragmentManager.findFragment(pager).getChildFragmentManager().getFragments())
            if (((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) f.getView().findViewById(R.id.hot_discuss)).isRefreshing()) reloading.add(f);
        // At least one page must be reloading, or the next check would pass without proving
        // anything.
        assertFalse(reloading.isEmpty());
        // Every reloading page must be one of the pages the pager lists, not a stale page from
        // before the editor.
        assertTrue(held.containsAll(reloading));
    }

    /** The region editor shows 完成 only once editing starts; after it and a search from a far tab, each tab tapped shows its trips. */
    @Test
    public void afterTheRegionEditorAndASearchEachTabTappedShowsItsTrips() {
        com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils.addDb(RuntimeEnvironment.getApplication());
        // Two trips, one under 全部 and one from 上海, so both checks below have something to find.
        trip("端午皖南", place("宏村"), "端午去皖南古村，欢迎同行", "杭州", "黄山", "2030-06-01", "2030-06-03");
        shanghaiTrip();
        FragmentActivity list = buddyListAfterTabs("浙江", "上海", "天津", "广东");
        click(list, R.id.fragment_changjia_list_hone_more_ll); // 选择地区
        // The editor is the latest popup. Its 完成 view is kept to check its visibility before and
        // after editing.
        View editor = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), done = editor.findViewById(R.id.tv_complete);
        assertEquals(View.GONE, done.getVisibility()); // 完成 waits for editing to start
        // A long press on the third province row starts editing.
        longPress(((RecyclerView) editor.findViewById(R.id.province_finish_recycler)).getChildAt(2));
        assertEquals(View.VISIBLE, done.getVisibility());
        // Confirms the edit, then the delete view closes the editor.
        done.performClick();
        editor.findViewById(R.id.delete).performClick();
        tapTabs(list, "广东"); // the search reaches 全部, 北京 and 上海 while the pager holds them outside its items
        click(list, R.id.site_all_search_go);
        // Both tabs must show their trips after the editor and the search.
        showsUnderTab(list, "全部", 34, "端午去皖南古村");
        showsUnderTab(list, "上海", 2, "一起自驾川西");
    }

    /** The buddy list's filter, opened again after travel dates were picked, keeps and shows them. */
    @Test
    public void buddyFilterOpenedAgainKeepsTheTravelDatesPickedBefore() {
        com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils.addDb(RuntimeEnvironment.getApplication());
        // Opened with no tabs tapped, on its first page.
        FragmentActivity list = buddyListAfterTabs();
        SiteAllActivity.doSearch.setTravelTimeStart("2030-06-01"); // as the filter's date pickers store them
        SiteAllActivity.doSearch.setTravelTimeEnd("2030-06-03");
        // Switches to the 约伴 page, whose filter button is clicked next.
        click(list, R.id.site_rl_left); // the 约伴 page, whose filter the button opens
        click(list, R.id.site_all_screening);
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        // The filter reads the start date back from the shared search object when it opens again.
        assertEquals("2030-06-01", ((TextView) filter.findViewById(R.id.yb_tv_start)).getText().toString());
        // Confirming must keep the end date picked earlier.
        filter.findViewById(R.id.determine).performClick();
        assertEquals("2030-06-03", SiteAllActivity.doSearch.getTravelTimeEnd());
    }

    /** Holds a finger on a row past the long-press time. */
    static void longPress(View row) {
        // The row's left and top are relative to its parent, so the events go to the parent at the
        // row's centre.
        View list = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the looper clock one second while the finger is down, past the long-press
        // timeout, so the long-press callback fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up event's time of 1000 ms matches the second that passed, so the gesture reads as
        // one long hold.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1000, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the given tabs of the buddy list in turn, letting the pager settle after each. */
    static void tapTabs(FragmentActivity list, String... names) {
        View tabs = list.findViewById(R.id.tabs);
        for (String t : names) {
            com.evdafen.wowo.mvp.homePage.HomeTabsTest.find(tabs, t).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager scrolls as the screen draws, then drops pages over two tabs away
            // Two draws into a 360 × 640 bitmap run the scroll work that the pager does during
            // drawing.
            for (int i = 0; i < 2; i++) tabs.getRootView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Opens the buddy list of a user in Hangzhou and taps the given tabs in turn, letting the pager settle after each. */
    static FragmentActivity buddyListAfterTabs(String... names) {
        // The stored width is what the list's photo grid divides; without it the grid has nothing
        // to size against.
        SpUtils.put("width", 360);
        com.baidu.location.LocationClient.setMockLocation(LAT, LNG, "浙江省", "杭州市", "西湖区", "灵隐路", "1号");
        Activity host = host();
        SiteAllActivity.startSiteAllActivity(null, host, 5);
        FragmentActivity list = (FragmentActivity) follow(host);
        View tabs = list.findViewById(R.id.tabs);
        // The 广东 tab shows that the province tabs have loaded; with no names given, the list is
        // returned on its first page.
        await(() -> com.evdafen.wowo.mvp.homePage.HomeTabsTest.find(tabs, "广东") != null);
        tapTabs(list, names);
        return list;
    }

    /** Posts a 自驾游 buddy trip with three photos through the app's model, as the trip form does. */
    static updataSiteBean trip(String title, PositioningSelectUtils at, String detail, String from, String to, String start, String end) {
        // Saves the trip with IMAGES as its three pictures and returns the bean whose site id
        // tests read back.
        return result((ok, no) -> new UpdataYuebanModel().savePartner(null, title, at, detail, "自驾游",
                null, null, null, from, to, start, end, "1", 3, null, null, IMAGES, new UpdataYuebanModel.InfoHint() {
                    public void success(updataSiteBean s) { ok.accept(s); }
                    public void fail(String m) { no.accept(m); }
                }));
    }

    /** Posts 五一川西自驾 from 上海, with the province id the app finds for it. */
    static updataSiteBean shanghaiTrip() {
        PositioningSelectUtils shanghai = place("人民广场");
        shanghai.setProvince("上海市");
        // Gives the trip a province id derived from its province name, so the 上海 tab, id 2, lists
        // it.
        shanghai.setProvinceIdProvince(shanghai.getProvince());
        return trip("五一川西自驾", shanghai, "一起自驾川西，走318看雪山，欢迎同行", "成都", "康定", "2030-05-01", "2030-05-07");
    }

    /** Taps a tab of the travel-buddy list and scrolls its page, down and back up as a finger would, until the text shows. */
    static void showsUnderTab(FragmentActivity list, String name, int province, String text) {
        View tabs = list.findViewById(R.id.tabs);
        // Tabs can load late, so this waits for the tab before clicking it.
        await(() -> com.evdafen.wowo.mvp.homePage.HomeTabsTest.find(tabs, name) != null);
        com.evdafen.wowo.mvp.homePage.HomeTabsTest.find(tabs, name).performClick();
        await(() -> {
            // The page is looked up on every poll, because the pager may create or replace it
            // after the click.
            Fragment tab = buddyTab(list.getSupportFragmentManager().getFragments(), province);
            if (tab == null || tab.getView() == null) return false;
            RecyclerView rv = tab.getView().findViewById(R.id.recycler_view);
            // Each poll scrolls 200 px further down, or back to the top at the end, so every row
            // is bound at some point and its text can be found.
            if (rv.canScrollVertically(1)) rv.scrollBy(0, 200); else rv.scrollToPosition(0);
            return texts(tab.getView()).contains(text);
        });
    }

    /** The travel-buddy list's page for a province tab. */
    static Fragment buddyTab(List<Fragment> l, int province) {
        for (Fragment f : l) {
            // A page matches when it is a getYuebanFragment whose "id" argument is the province
            // id.
            if (f instanceof com.evdafen.wowo.mvp.homeF.Yueban.activity.F.getYuebanFragment && f.getArguments().getInt("id") == province) return f;
            // Only attached fragments are searched further, because asking an unattached fragment
            // for its child manager throws.
            Fragment in = f.isAdded() ? buddyTab(f.getChildFragmentManager().getFragments(), province) : null;
            if (in != null) return in;
        }
        // Null when no page for the province exists yet; showsUnderTab then keeps polling.
        return null;
    }

    static NumberPicker wheel(View v) {
        // Depth-first: the first NumberPicker found in tree order is returned.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (wheel(((ViewGroup) v).getChildAt(i)) != null) return wheel(((ViewGroup) v).getChildAt(i));
        // Null when the view's subtree holds no NumberPicker.
        return null;
    }

    @Test
    public void buddyTripDetailsAvatarWithoutAPictureOpensThePostersPage() {
        // Posted through the model by the signed-in user, who has no picture, so the placeholder
        // avatar shows.
        updataSiteBean trip = trip("周末千岛湖", place("杭州"), "周末去千岛湖露营，欢迎同行", "杭州", "千岛湖", "2030-05-01", "2030-05-02");
        SpUtils.put("width", 360);
        Activity host = host();
        com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity.startyuebanDetailsActivity(host, trip.getSiteId());
        Activity details = follow(host);
        awaitText(details, "周末去千岛湖露营");
        View avatar = details.findViewById(R.id.list_yueban_url); // the poster has no picture: the placeholder shows
        OrdersTest.assertInReach(avatar);
        // The placeholder must be at least 40 dp wide: 40 × density in pixels.
        assertTrue(avatar.getWidth() >= 40 * details.getResources().getDisplayMetrics().density);
        avatar.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(com.evdafen.wowo.mvp.MyF.activity.userDataActivity.class.getName(), next.getComponent().getClassName());
        // The started page must be for the trip's poster, whose id is read from the server.
        assertEquals((int) get(trip.getSiteId()).getUserInfo().getId(), next.getIntExtra("friendId", 0));
    }

    @Test
    public void aUserLocatedInNingboHasZhejiangAsFirstBuddyTabAndFindsATripPostedThere() throws Exception {
        com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils.addDb(RuntimeEnvironment.getApplication()); // as the home screen does before it opens a hub
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP = "宁波市"; // where the home screen's location fix puts the user
        PositioningSelectUtils ningbo = place("天一广场");
        ningbo.setCity("宁波市");
        ningbo.setProvinceIdCity(ningbo.getCity()); // an address picked on the map gets its province from the city's name
        // A trip posted from 宁波 with its province taken from the city's name.
        trip("宁波出发去象山", ningbo, "从宁波出发去象山海边露营，欢迎同行", "宁波", "象山", "2030-06-01", "2030-06-03");
        SpUtils.put("width", 360);
        Activity host = host();
        SiteAllActivity.startSiteAllActivity(null, host, 5);
        FragmentActivity list = (FragmentActivity) follow(host);
        View tabs = list.findViewById(R.id.tabs);
        // Waits for the 浙江 tab to appear before checking the order of the tabs.
        await(() -> texts(tabs).contains("浙江"));
        assertTrue(texts(tabs), texts(tabs).startsWith("全部\n浙江\n")); // the user's own province comes first after 全部
        // The trip shows both under the user's province tab, id 5, and under 全部.
        showsUnderTab(list, "浙江", 5, "从宁波出发去象山");
        showsUnderTab(list, "全部", 34, "从宁波出发去象山");
    }

    @Test
    public void publishesAForumPostAndABedCarPostThatTheirBoardsList() throws Exception {
        // Runs twice: once for the forum, once for the bed-car board.
        for (boolean forum : new boolean[]{true, false}) {
            // The prefix differs for each board, so each run looks for its own post.
            String text = (forum ? "论坛" : "床车") + "：第一次开房车出门，分享一下路上的经验和注意事项";
            Activity host = host();
            ForumUploadActivity.startActivity(host, forum, 0, null);
            Activity form = follow(host);
            ((EditText) form.findViewById(R.id.w_et_description)).setText(text);
            ((TextView) form.findViewById(R.id.updata_forum_fraud_tv)).setText("分享");
            photos(form, 2); // two photos: the board row lays them out in its grid
            click(form, R.id.add);
            awaitToast("发布成功");
            // After publishing, the form opens its board, which is checked for its class.
            Activity board = follow(form);
            assertEquals(forum ? ForumAllActivity.class : BedCarAllActivity.class, board.getClass());
            // The board screens' lists ask the board model; the post is there with its text.
            List<VOSite> posts = result((ok, no) -> new ForumListModel().findForum(forum, null, null, LNG, LAT, null, 1, 20, new ForumListModel.InfoHint() {
                public void success(List<VOSite> l) { ok.accept(l); }
                public void fail(String m) { no.accept(m); }
            }));
            // The newest post comes first, so the first entry is the one just published.
            assertEquals(text, posts.get(0).getSubSite().getDescription());
            awaitText(board, text);
            // Clears the toasts, so the next run's awaitToast waits for a fresh success toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void publishesATravelGuide() {
        // Saves a guide from 杭州 via 千岛湖 to 黄山 with the three pictures, through the model.
        updataSiteBean guide = result((ok, no) -> new StrategyUploadModel().saveGuide(null, "杭州", "千岛湖", "黄山", "三天两夜的房车路线，沿途都有营地和充电点，适合新手",
                3, 0, LAT, LNG, IMAGES, new StrategyUploadModel.InfoHint() {
                    public void success(updataSiteBean s) { ok.accept(s); }
                    public void fail(String m) { no.accept(m); }
                }));
        VOSite site = get(guide.getSiteId());
        // The server stores a guide as site type 13.
        assertEquals(Integer.valueOf(13), site.getSiteType());
        // The second place given to saveGuide is stored as place2.
        assertEquals("千岛湖", site.getSubSite().getPlace2());
        // A paragraph on a wowo; the guide's screen lists it.
        int wowo = wowo("湖畔窝窝", "湖边安静的过夜点，有水有电");
        // A paragraph links the guide to the wowo by both ids.
        result((ok, no) -> new StrategySelectModel().saveGuideParagraph(null, guide.getSiteId(), wowo, "第一天", "傍晚到湖边过夜", IMAGES, new StrategySelectModel.InfoHint1() {
            public void success(GuideParagraphDO p) { ok.accept(p); }
            public void fail(String m) { no.accept(m); }
        }));
        Activity host = host();
        StrategyDetailActivity.start(host, guide.getSiteId());
        Activity detail = follow(host);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // More than two items means the paragraph has been added below the guide's own rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        // Scrolls to position 1, so the paragraph's row is bound and its text can be found.
        list.scrollToPosition(1);
        awaitText(detail, "傍晚到湖边过夜");
    }

    @Test
    public void wowoScreenRefusesAnEmptyDescriptionAndAMissingLocation() {
        // A null location makes the form's locating step fail, which the address field shows as
        // "定位失败".
        com.baidu.location.LocationClient.setMockLocation(null);
        Activity host = host();
        UpdataWoWoActivity.startUpdataWoWoActivity(host, 0, 1, null);
        Activity form = follow(host);
        await(() -> "定位失败".equals(((TextView) form.findViewById(R.id.w_tv_address)).getText().toString()));
        // With both description and location missing, the description is checked first.
        click(form, R.id.add);
        assertEquals("请写随便描述一下", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.w_et_description)).setText("一个还没有坐标的窝窝描述");
        // With a description typed, the missing location is the next refusal.
        click(form, R.id.add);
        assertEquals("请选择你的坐标!", ShadowToast.getTextOfLatestToast());
    }
}
