/*
 * Runs the ad aggregator's load and show jobs under Robolectric against a local ApiServer, which
 * serves one JSON config and records every report sent to it. Each test starts the server on a
 * free port, points ApiUrls at it, and builds a plain Activity whose content is the FrameLayout
 * box. Most tests call init, which initialises SdkInitManager and waits for its listener, then
 * load a slot from CONFIG and show the ad from the listener's loaded callback. Callbacks append
 * short strings to ev, and waitFor pumps the main looper until a condition on ev, the view tree or
 * the server's logs holds. The server stops after each test.
 */
package com.mirerex.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirerex.ad.adManager.HjytAdConfig;
import com.mirerex.ad.banner.BannerAdManager;
import com.mirerex.ad.drawfeed.DrawFeedAdManager;
import com.mirerex.ad.feed.FeedAdManager;
import com.mirerex.ad.fullscreen.FullAdManager;
import com.mirerex.ad.halfscreen.HalfAdManager;
import com.mirerex.ad.outlistenter.*;
import com.mirerex.ad.reward.RewardAdManager;
import com.mirerex.ad.sdkmanager.SdkInitListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.splash.SplashAdManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.DataStorage;
import com.mirerex.ad.utils.MainThreadTimeoutMonitor;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.videobumper.VideoBumperManager;

import backend.ApiServer;
import net.zenvenix.ApiUrls;
import net.zenvenix.InitReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The ad aggregator's jobs run from the entry points the app uses, against the backend replacement's sdk/init and sdk/logback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdJobsTest {
    /**
     * APP goes to the server as the app id and comes back in reports as platformCode. SPLASH and
     * REWARD are slot names inside CONFIG.
     */
    static final String APP = "YOUR_HJYT_APP_ID", SPLASH = "YOUR_HJYT_SPLASH_AD_ID", REWARD = "YOUR_HJYT_REWARD_AD_ID";
    /**
     * These are the network type codes that CONFIG gives an initializeKey. The tests compare them
     * as sets against what init started, so order does not matter.
     */
    static final String[] NETWORKS = {"1", "2", "3", "5", "6", "7", "9", "10"};

    /** One slot; a bidder is "network:unitId[:sort]". Bidding slots ("2") also list the bidders as the waterfall stock. */
    static String slot(String name, String strategy, String... bidders) {
        // Each bidder is split on ':' into type, key and an optional sort that defaults to "1".
        // For example, "1:gdt_nofill_1:9" becomes {"type":"1","key":"gdt_nofill_1","sort":"9"}.
        // Every bidder needs at least one ':' for p[1] to exist.
        String list = Arrays.stream(bidders).map(b -> b.split(":")).map(p -> "{\"type\":\"" + p[0] + "\",\"key\":\"" + p[1]
                + "\",\"sort\":\"" + (p.length > 2 ? p[2] : "1") + "\"}").collect(Collectors.joining(",", "[", "]"));
        // The same bidder list goes under both binding and ordinary, and the other fields are
        // fixed strings. The self-render test later replaces openRender "0" in one slot's text.
        return "\"" + name + "\":{\"strategy\":\"" + strategy + "\",\"mfg\":\"1\",\"muteFlag\":\"1\",\"autoc\":\"1\",\"duration\":\"5\","
                + "\"openRender\":\"0\",\"binding\":" + list + ",\"ordinary\":" + list + "}";
    }

    /**
     * initializeKey has one entry per code in NETWORKS. slotObj holds one slot per ad form tested,
     * plus "bid", which has one bidder per network except 2, and "fall", which uses strategy "1"
     * with sorts 9 and 5.
     */
    public static final String CONFIG = "{\"appName\":\"demo\",\"outTime\":\"3\",\"runtime\":\"3\",\"trueNames\":{\"2\":\"demo\"},"
            + "\"initializeKey\":{\"1\":\"gdtapp\",\"2\":\"csjapp\",\"3\":\"ksapp\",\"5\":\"sigapp-sigkey\",\"6\":\"octapp\",\"7\":\"msapp\",\"9\":\"mvapp\",\"10\":\"wmtoken-wmkey\"},"
            + "\"slotObj\":{" + String.join(",",
            slot(SPLASH, "2", "1:gdt_splash_300"),
            slot(REWARD, "2", "7:ms_reward_150"),
            slot("banner", "2", "9:mv_banner_250"),
            slot("gdtBanner", "2", "1:gdt_banner_200"),
            slot("gdtDraw", "2", "1:gdt_draw_200"),
            slot("feedExpress", "2", "1:gdt_feed_300"),
            slot("feedNative", "2", "6:oct_feed_100"),
            slot("draw", "2", "3:3300"),
            slot("full", "2", "5:sig_full_200"),
            slot("half", "2", "10:wm_half_50"),
            slot("bumper", "2", "1:gdt_bumper_100"),
            slot("content", "2", "1:gdt_content_100"),
            slot("bid", "2", "1:bid_gdt_310", "3:350", "5:bid_sig_520", "6:bid_oct_260", "7:bid_ms_480", "9:bid_mv_430", "10:bid_wm_170"),
            slot("fall", "1", "1:gdt_nofill_1:9", "2:csj_splash_500:5")) + "}}";

    ApiServer server;
    Activity act;
    FrameLayout box;
    /**
     * A copy-on-write list is used because callbacks may add to it from other threads while
     * waitFor reads it. JUnit builds a new test instance per test, so every test starts with an
     * empty list.
     */
    final List<String> ev = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; the chosen address is read back through
        // adBaseUrl and rootUrl.
        server = new ApiServer().start(0);
        server.setAdConfig(CONFIG);
        // This must come before init, which fetches the config from this base URL.
        ApiUrls.setBaseUrl(server.adBaseUrl());
        act = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(act);
        // -1 is MATCH_PARENT for both sides, so box fills the content frame.
        act.setContentView(box, new ViewGroup.LayoutParams(-1, -1));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As WelcomeActivity: initialise, then set the listener. */
    void init() {
        SdkInitManager m = SdkInitManager.getInstance();
        // initialize is called before the listener is set. The wait below only passes if the
        // result still reaches a listener that was set afterwards.
        m.initialize(act, HjytAdConfig.builder().setAppId(APP).setCanReadInstalledPackages(false).build());
        m.setSdkInitListenter(new SdkInitListenter() {
            public void OnSucess(String msg) { ev.add("init " + msg); }
            public void onFail(String msg) { ev.add("initFail " + msg); }
        });
        // The prefix "init" matches both "init ..." and "initFail ...", so the wait ends on either
        // outcome.
        waitFor(() -> ev.stream().anyMatch(e -> e.startsWith("init")));
    }

    /** Runs the main looper (and with it the stand-ins' timers) until the condition holds; fails after 15 s. */
    void waitFor(BooleanSupplier c) {
        // The loop runs at most 300 rounds of 50 ms looper time, which is 15 s. The 10 ms real
        // sleep gives background threads, such as HTTP calls to the server, time to progress.
        for (int i = 0; i < 300 && !c.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // The condition is checked once more so that a timeout fails with the current ev in its
        // message.
        assertTrue("timed out; events " + ev, c.getAsBoolean());
    }

    /** The reports the server received for this unit with this comportment. */
    List<JsonObject> logs(String unit, int comportment) {
        // Each raw log line is parsed as a JSON object, and lines without upstreamAdCode are
        // skipped. The rest must carry comportment, or get returns null and getAsInt throws.
        return server.adLogs().stream().map(l -> JsonParser.parseString(l).getAsJsonObject())
                .filter(o -> o.has("upstreamAdCode") && unit.equals(o.get("upstreamAdCode").getAsString()) && o.get("comportment").getAsInt() == comportment)
                .collect(Collectors.toList());
    }

    void waitLogged(String unit, int comportment) {
        waitFor(() -> !logs(unit, comportment).isEmpty());
    }

    /** The shown placeholder ad inside the view group, or null. */
    static View shownAd(View v) {
        // A match is a shown TextView whose text is exactly "Ad". The search is depth-first and
        // returns the first match.
        if (v instanceof TextView && "Ad".contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View s = shownAd(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /** Full-screen ads cover the activity's content, outside the caller's container. */
    View overlayAd() {
        ViewGroup content = act.findViewById(android.R.id.content);
        // Only children other than box are searched, and the first one that contains a shown ad is
        // returned.
        for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i) != box && shownAd(content.getChildAt(i)) != null) return content.getChildAt(i);
        return null;
    }

    OutSplashListenter splashListener(SplashAdManager m) {
        return new OutSplashListenter() {
            // Playing starts from the loaded callback, into box. The events carry the network type
            // code after the verb, for example "shown 1".
            public void onAdLoaded() { ev.add("loaded"); m.playSplashAd(act, new AdAllConfig(box)); }
            public void onAdCacheLoaded() { }
            public void onAdFailedToLoad(String p, int code, String msg) { ev.add("failed " + p); }
            public void onAdShown(String p) { ev.add("shown " + p); }
            public void onAdClicked(String p) { ev.add("clicked " + p); }
            public void onAdTick(long ms) { }
            public void onAdClosed(String p) { ev.add("closed " + p); }
            public void onError(int code, String msg) { ev.add("error " + code); }
        };
    }

    void loadSplash(String slot) {
        init();
        SplashAdManager m = SplashAdManager.getInstance(act);
        // The listener is set before loadSplashAd so that the loaded callback can play the ad.
        m.setOutSplashListenter(splashListener(m));
        AdAllConfig cfg = new AdAllConfig(slot);
        cfg.setViewGroup(box);
        m.loadSplashAd(act, cfg);
    }

    @Test
    public void initialisesEveryNetworkFromTheServerConfig() {
        init();
        // Exactly one event is expected: the success message, with no failure and no second
        // callback.
        assertEquals(List.of("init 初始化成功"), ev);
        // initSDK is a static collection of the network codes that were started, compared as a
        // set.
        assertEquals(new TreeSet<>(Arrays.asList(NETWORKS)), new TreeSet<>(SdkInitManager.initSDK));
        assertEquals("demo", SdkInitManager.appName);
        assertTrue(SdkInitManager.getInstance().configResult.getSlotObj().containsKey(SPLASH));
    }

    @Test
    public void initFailureReachesTheInitListener() {
        // With a null config the server has nothing for the app id. init must then fail, start no
        // network and send no report.
        server.setAdConfig(null);
        init();
        assertEquals(List.of("initFail no ad config for appId " + APP), ev);
        assertTrue(SdkInitManager.initSDK.isEmpty());
        assertTrue(server.adLogs().isEmpty());
    }

    /** The config server answers an error status (404 here): the config an earlier start saved is used. */
    @Test
    public void anErrorStatusFallsBackToTheSavedConfig() {
        // Requests under moved/ answer an error status. The CONFIG saved under INIT_URL in
        // DataStorage must then be used instead.
        ApiUrls.setBaseUrl(server.rootUrl() + "moved/");
        DataStorage.getInstance(act).putString(ApiUrls.INIT_URL, CONFIG);
        init();
        assertEquals(List.of("init 初始化成功"), ev);
        assertEquals(new TreeSet<>(Arrays.asList(NETWORKS)), new TreeSet<>(SdkInitManager.initSDK));
    }

    @Test
    public void eventReportReachesTheServerWithTheSdkFields() {
        init();
        HashMap<String, Object> report = new HashMap<>();
        report.put("platformAdCode", SPLASH);
        report.put("upstreamAdCode", "gdt_splash_300");
        report.put("upstreamType", "1");
        report.put("comportment", InitReporter.REQUEST);
        InitReporter.reportInit(report, act);
        // The report is matched on the server by its unit key and the REQUEST comportment.
        waitLogged("gdt_splash_300", InitReporter.REQUEST);
        JsonObject log = logs("gdt_splash_300", InitReporter.REQUEST).get(0);
        assertEquals(APP, log.get("platformCode").getAsString());
        // Besides the fields put in the map, the server must receive platformCode from the app id,
        // the SDK version and the system type.
        assertEquals("1.0.5.00", log.get("sdkCode").getAsString());
        assertEquals(2, log.get("systemType").getAsInt());
        String remark = log.get("remaker").getAsString();
        assertTrue(remark, remark.startsWith("初始化成功:"));
        // The remark is the init message followed by the started codes, separated by commas.
        // substring(6) skips the five-character message plus its colon.
        assertEquals(new TreeSet<>(Arrays.asList(NETWORKS)), new TreeSet<>(Arrays.asList(remark.substring(6).split(","))));
    }

    @Test
    public void splashIsShownInTheContainerAndClicksAreReported() {
        loadSplash(SPLASH);
        // Network 1 is the only bidder in the SPLASH slot, so the shown event names it.
        waitFor(() -> ev.contains("shown 1"));
        View ad = shownAd(box);
        assertNotNull(ad);
        // Clicking the shown ad must lead to a click event and then a close event, plus SHOW and
        // CLICK reports for its unit.
        ad.performClick();
        waitFor(() -> ev.contains("closed 1"));
        assertTrue(ev.contains("clicked 1"));
        waitLogged("gdt_splash_300", InitReporter.SHOW);
        waitLogged("gdt_splash_300", InitReporter.CLICK);
        assertEquals(SPLASH, logs("gdt_splash_300", InitReporter.SHOW).get(0).get("platformAdCode").getAsString());
    }

    /** Loads a reward video with the given config; events go to ev, and a cached video is played. */
    void loadReward(AdAllConfig config) {
        init();
        RewardAdManager m = RewardAdManager.getInstance(act);
        m.setOutRewardListenter(new OutRewardListenter() {
            public void onRewardVideoAdLoaded() { ev.add("loaded"); }
            // Playing starts from the cached callback with a config that holds box.
            public void onRewardVideoCached() { ev.add("cached"); AdAllConfig c = new AdAllConfig(); c.setViewGroup(box); m.PlayReward(act, c); }
            public void onRewardVideoAdFailedToLoad(int s, int e, String msg) { ev.add("failed"); }
            public void onRewardVideoAdShown() { ev.add("shown"); }
            public void onRewardVideoAdClicked() { }
            public void onRewardVideoAdComplete() { }
            public void onRewarded() { ev.add("rewarded"); }
            public void onRewardVideoAdClosed() { ev.add("closed"); }
            public void onError(int s, String msg) { ev.add("error " + s); }
        });
        // config may be null; rewardLoadWithoutConfigReportsAMissingParameter passes null here.
        m.loadReward(act, config);
    }

    @Test
    public void rewardVideoGrantsTheReward() {
        loadReward(new AdAllConfig(REWARD));
        waitFor(() -> ev.contains("shown"));
        // The reward ad is searched for in the whole decor view, not only in box.
        assertNotNull(shownAd(act.getWindow().getDecorView()));
        waitFor(() -> ev.contains("rewarded"));
        waitLogged("ms_reward_150", InitReporter.SHOW);
    }

    /** A reward load without a config reports the missing parameter to the listener and loads nothing. */
    @Test
    public void rewardLoadWithoutConfigReportsAMissingParameter() {
        loadReward(null);
        // The assertion runs with no wait, so the missing-parameter error has to arrive during the
        // load call itself. Nothing may follow it.
        assertEquals(List.of("init 初始化成功", "error " + Platform.MissingParameter), ev);
    }

    @Test
    public void bannerIsShownInTheContainer() {
        init();
        BannerAdManager m = BannerAdManager.getInstance(act);
        m.setOutBannerListenter(new OutBannerListenter() {
            public void onAdLoaded() { m.PlayBanner(act, new AdAllConfig(box)); }
            public void onADExposed() { ev.add("shown"); }
            public void onAdClick() { }
            public void onAdClose() { }
            public void onAdRenderFailed() { ev.add("renderFailed"); }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        AdAllConfig cfg = new AdAllConfig("banner");
        cfg.setViewGroup(box);
        m.loadBanner(act, cfg);
        waitFor(() -> ev.contains("shown"));
        assertNotNull(shownAd(box));
        waitLogged("mv_banner_250", InitReporter.SHOW);
    }

    /** A banner loaded into a match-parent container added in the same step (not laid out yet), as in an activity's onCreate. */
    @Test
    public void tencentBannerLoadedBeforeLayoutHasAHeight() {
        init();
        BannerAdManager m = BannerAdManager.getInstance(act);
        FrameLayout holder = new FrameLayout(act);
        m.setOutBannerListenter(new OutBannerListenter() {
            public void onAdLoaded() { m.PlayBanner(act, new AdAllConfig(holder)); }
            public void onADExposed() { ev.add("shown"); }
            public void onAdClick() { }
            public void onAdClose() { }
            public void onAdRenderFailed() { ev.add("renderFailed"); }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        // -2 is WRAP_CONTENT height. The holder is added and loaded in the same step, before any
        // layout pass has run.
        box.addView(holder, new FrameLayout.LayoutParams(-1, -2));
        AdAllConfig cfg = new AdAllConfig("gdtBanner");
        cfg.setViewGroup(holder);
        m.loadBanner(act, cfg);
        waitFor(() -> ev.contains("shown"));
        assertNotNull(shownAd(holder));
        // After layout, both the holder and its first child must have a positive height.
        waitFor(() -> holder.getHeight() > 0 && holder.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void expressAndNativeFeedAreShownInTheContainer() {
        init();
        FeedAdManager m = FeedAdManager.getInstance(act);
        m.setFeedOctopListenter(new OutFeedListenter() {
            public void onAdLoaded() { m.ShowFeed(act, new AdAllConfig(box)); }
            public void onAdFailedToLoad(int code, String msg) { ev.add("failed"); }
            public void onAdShown() { ev.add("shown"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        // Each pair is a slot and the unit key of its only bidder; one listener serves both
        // rounds.
        for (String[] s : new String[][]{{"feedExpress", "gdt_feed_300"}, {"feedNative", "oct_feed_100"}}) {
            // ev and box are cleared between rounds, so the first round's event and view cannot
            // satisfy the second round.
            ev.clear();
            box.removeAllViews();
            AdAllConfig cfg = new AdAllConfig(s[0]);
            cfg.setViewGroup(box);
            m.initFeed(act, cfg);
            waitFor(() -> ev.contains("shown"));
            assertNotNull(s[0], shownAd(box));
            waitLogged(s[1], InitReporter.SHOW);
        }
    }

    @Test
    public void drawFeedIsShownInTheContainer() {
        init();
        DrawFeedAdManager m = DrawFeedAdManager.getInstance(act);
        m.setOutDrawFeedListenter(new OutDrawFeedListenter() {
            public void onAdLoaded() { m.ShowDrawFeed(act, new AdAllConfig(box)); }
            public void onAdFailedToLoad(int code, String msg) { ev.add("failed"); }
            public void onAdShown() { ev.add("shown"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        AdAllConfig cfg = new AdAllConfig("draw");
        cfg.setViewGroup(box);
        m.initDrawFeed(act, cfg);
        waitFor(() -> ev.contains("shown"));
        assertNotNull(shownAd(box));
        // The draw slot's bidder key is the bare number 3300, and that is the upstreamAdCode that
        // gets logged.
        waitLogged("3300", InitReporter.SHOW);
    }

    /** The loaded Tencent draw ad is shown in a list row (a LinearLayout), then shown again in the box. */
    @Test
    public void tencentDrawFeedShownAgainMovesToTheNewContainer() {
        init();
        DrawFeedAdManager m = DrawFeedAdManager.getInstance(act);
        android.widget.LinearLayout row = new android.widget.LinearLayout(act);
        box.addView(row, new FrameLayout.LayoutParams(-1, -2));
        m.setOutDrawFeedListenter(new OutDrawFeedListenter() {
            public void onAdLoaded() { ev.add("loaded"); m.ShowDrawFeed(act, new AdAllConfig(row)); }
            public void onAdFailedToLoad(int code, String msg) { ev.add("failed"); }
            public void onAdShown() { ev.add("shown"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        AdAllConfig cfg = new AdAllConfig("gdtDraw");
        cfg.setViewGroup(row);
        m.initDrawFeed(act, cfg);
        // Waits until the ad is actually inside row, not just for the shown event.
        waitFor(() -> ev.contains("shown") && shownAd(row) != null);
        FrameLayout other = new FrameLayout(act);
        box.addView(other, new FrameLayout.LayoutParams(-1, -2));
        // Shows the same loaded ad again into another container. Afterwards other holds it and row
        // is empty, so the view was moved, not copied.
        m.ShowDrawFeed(act, new AdAllConfig(other));
        waitFor(() -> shownAd(other) != null);
        assertEquals(0, row.getChildCount());
    }

    @Test
    public void fullAndHalfScreenInterstitialsCoverTheScreen() {
        init();
        FullAdManager full = FullAdManager.getInstance(act);
        full.setOutFullScreenListenter(new OutFullScreenListenter() {
            // ShowFull gets an empty config because the ad covers the content frame instead of a
            // given container.
            public void onAdLoaded() { full.ShowFull(act, new AdAllConfig()); }
            public void onAdCacheLoaded() { }
            public void onAdFailed(int code, String msg) { ev.add("failed"); }
            public void onAdShown() { ev.add("full shown"); }
            public void onAdClicked() { }
            public void onAdClosed() { ev.add("full closed"); }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        full.initFull(act, new AdAllConfig("full"));
        waitFor(() -> ev.contains("full shown"));
        assertNotNull(overlayAd());
        waitLogged("sig_full_200", InitReporter.SHOW);
        // The full ad must close by itself and leave the content frame before the half-screen ad
        // is loaded.
        waitFor(() -> ev.contains("full closed") && overlayAd() == null);
        HalfAdManager half = HalfAdManager.getInstance(act);
        half.setOutHalfScreenListenter(new OutHalfScreenListenter() {
            public void onAdLoaded() { half.ShowHalf(act, new AdAllConfig()); }
            public void onAdCacheLoaded() { }
            public void onAdFailed(int code, String msg) { ev.add("failed"); }
            public void onAdShown() { ev.add("half shown"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        half.initHalf(act, new AdAllConfig("half"));
        waitFor(() -> ev.contains("half shown"));
        assertNotNull(overlayAd());
        waitLogged("wm_half_50", InitReporter.SHOW);
    }

    @Test
    public void bothVideoBumpersAreShownInTheContainer() {
        init();
        VideoBumperManager bumper = VideoBumperManager.getInstance(act);
        bumper.setOutVideoBumperListenter(new OutVideoBumperListenter() {
            public void onAdLoaded() { bumper.ShowVideoBumper(act, new AdAllConfig(box)); }
            public void onAdShown() { ev.add("shown"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        AdAllConfig cfg = new AdAllConfig("bumper");
        cfg.setViewGroup(box);
        bumper.initVideoBumper(act, cfg);
        waitFor(() -> ev.contains("shown"));
        assertNotNull(shownAd(box));
        waitLogged("gdt_bumper_100", InitReporter.SHOW);

        box.removeAllViews();
        // This is a second VideoBumperManager, from the video.bumper package, with its own
        // listener type and loadAd entry point.
        video.bumper.VideoBumperManager content = video.bumper.VideoBumperManager.getInstance(act);
        content.setListener(new OutContentVideoListenter() {
            public void onAdLoaded() { ev.add("content loaded"); content.ShowVideoBumper(act, new AdAllConfig(box)); }
            public void onError(int code, String msg) { ev.add("error " + msg); }
        });
        AdAllConfig cc = new AdAllConfig("content");
        cc.setViewGroup(box);
        content.loadAd(act, cc);
        waitFor(() -> ev.contains("content loaded") && shownAd(box) != null);
        waitLogged("gdt_content_100", InitReporter.SHOW);
    }

    @Test
    public void biddingShowsTheHighestPriceAndNotifiesWinnerAndLosers() {
        // StandIn.LOG is a static list of the win and loss notices. It is cleared first so that
        // entries from earlier tests do not count.
        List<String> all = adsdk.standin.StandIn.LOG;
        all.clear();
        loadSplash("bid");
        // Network 5's unit must win the bid, be shown and be reported.
        waitFor(() -> ev.contains("shown 5"));
        assertNotNull(shownAd(box));
        waitLogged("bid_sig_520", InitReporter.SHOW);
        List<String> wins = all.stream().filter(n -> n.startsWith("win ")).collect(Collectors.toList());
        // Exactly one win notice may be sent, and it must carry 480 as the highest losing price.
        assertEquals(1, wins.size());
        assertTrue(wins.get(0), wins.get(0).startsWith("win bid_sig_520"));
        assertTrue(wins.get(0), wins.get(0).contains("HIGHEST_LOSS_PRICE=480")); // the runner-up Meishu bid
        // The splash manager reports a losing Wangmai ad to the server only; it sends Wangmai no loss notice.
        for (String loser : new String[]{"bid_gdt_310", "350", "bid_oct_260", "bid_ms_480", "bid_mv_430", "bid_wm_170"}) {
            // Every loser except the unit whose key contains "wm" needs a log entry starting with
            // "loss <key> ". Every loser, including that one, must be reported to the server as
            // BID_LOSS.
            assertTrue(loser + " " + all, loser.contains("wm") || all.stream().anyMatch(n -> n.startsWith("loss " + loser + " ")));
            waitLogged(loser, InitReporter.BID_LOSS);
        }
    }

    @Test
    public void waterfallFallsThroughANofillUnit() {
        // In the "fall" slot the first unit must fail to fill and the second unit, from network 2,
        // must show.
        loadSplash("fall");
        waitFor(() -> ev.contains("shown 2"));
        assertNotNull(shownAd(box));
        // Falling through must not reach the listener as an error or failed event.
        assertFalse(ev.toString(), ev.stream().anyMatch(e -> e.startsWith("error") || e.startsWith("failed")));
        waitLogged("gdt_nofill_1", InitReporter.LOAD_FAIL);
        waitLogged("csj_splash_500", InitReporter.SHOW);
    }

    /** A task that holds the main thread past its timeout is reported as timed out while it still runs. */
    @Test
    public void aMainThreadTaskThatOutlastsItsTimeoutIsReportedAsTimedOutBeforeItCompletes() {
        // The timeout is 100 ms and the task sleeps 1000 ms. The expected order is the timeout
        // callback, then the task's end, then the complete callback with the elapsed time.
        MainThreadTimeoutMonitor.executeWithTimeout(100, () -> {
            try { Thread.sleep(1000); } catch (InterruptedException e) { throw new RuntimeException(e); }
            ev.add("task done");
        }, new MainThreadTimeoutMonitor.TimeoutCallback() {
            public void onComplete(long ms) { ev.add("complete"); }
            public void onTimeout() { ev.add("timeout"); }
        });
        waitFor(() -> ev.contains("complete"));
        assertEquals(List.of("timeout", "task done", "complete"), ev);
    }

    /** A self-rendered Tencent splash counts its 5 s down only while its screen is in front. */
    @Test
    public void selfRenderedSplashCountdownStopsWhileItsScreenIsInTheBackgroundAndGoesOnWhenItReturns() {
        // Adds a "render" slot ahead of the others. Its only bidder is network 6, and it sets
        // openRender to "1" with a self-render bid object for network 1. The openRender replace
        // changes only this new slot's text, before it is inserted.
        server.setAdConfig(CONFIG.replace("\"slotObj\":{", "\"slotObj\":{" + slot("render", "2", "6:oct_low_10")
                .replace("\"openRender\":\"0\"", "\"openRender\":\"1\",\"selfRenderBidObj\":[{\"type\":\"1\",\"key\":\"gdt_native_300\"}]") + ","));
        // A controller is kept so the host can be paused and resumed. It replaces the activity and
        // box built in setUp before loadSplash uses them.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        act = host.get();
        box = new FrameLayout(act);
        act.setContentView(box, new ViewGroup.LayoutParams(-1, -1));
        loadSplash("render");
        waitFor(() -> ev.contains("shown 1"));
        host.pause();
        // While paused, 10 s of looper time, twice the 5 s countdown, must pass without the splash
        // closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(ev.toString(), ev.contains("closed 1"));
        host.resume();
        // After resume the countdown continues and the close event arrives.
        waitFor(() -> ev.contains("closed 1"));
    }
}
