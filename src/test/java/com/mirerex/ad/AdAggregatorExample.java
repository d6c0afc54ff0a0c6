/*
 * Runs each ad manager that the app does not call under Robolectric and prints how each slot was
 * filled. An ApiServer holding CONFIG serves as the SDK's config source and its log receiver.
 * After SdkInitManager is initialised, each manager gets a listener whose onAdLoaded calls the
 * manager's own show method and whose exposure and error callbacks append to shown. After each
 * load, report drives the main looper until the server holds a show report for the slot, then
 * prints the winning network and unit and decodes every report through EVENTS.
 */
package com.mirerex.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirerex.ad.adManager.HjytAdConfig;
import com.mirerex.ad.banner.BannerAdManager;
import com.mirerex.ad.drawfeed.DrawFeedAdManager;
import com.mirerex.ad.feed.FeedAdManager;
import com.mirerex.ad.fullscreen.FullAdManager;
import com.mirerex.ad.halfscreen.HalfAdManager;
import com.mirerex.ad.outlistenter.*;
import com.mirerex.ad.sdkmanager.SdkInitListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.videobumper.VideoBumperManager;

import backend.ApiServer;
import net.zenvenix.ApiUrls;
import net.zenvenix.InitReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Example (README), not a test: the ad managers that the app itself does not call, each showing one ad in a
 * container under Robolectric, with the backend replacement as the aggregator's config and log server.
 * Prints, for each, which network won the slot's bidding and what the log server received.
 * Run: mvn -B -q test -Dtest=AdAggregatorExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdAggregatorExample {
    /** Each slot has two bidders (network:unit): the higher price (the stand-ins' price comes from the unit name) wins. */
    static final String CONFIG = "{\"appName\":\"demo\",\"outTime\":\"3\",\"runtime\":\"3\",\"trueNames\":{\"2\":\"demo\"},"
            + "\"initializeKey\":{\"1\":\"gdtapp\",\"2\":\"csjapp\",\"3\":\"ksapp\",\"5\":\"sigapp-sigkey\",\"6\":\"octapp\",\"7\":\"msapp\",\"9\":\"mvapp\",\"10\":\"wmtoken-wmkey\"},"
            + "\"slotObj\":{" + String.join(",",
            AdJobsTest.slot("banner", "2", "9:mv_banner_250", "1:gdt_banner_300"),
            AdJobsTest.slot("feed", "2", "1:gdt_feed_300", "6:oct_feed_100"),
            AdJobsTest.slot("draw", "2", "3:3300", "1:gdt_draw_200"),
            AdJobsTest.slot("full", "2", "5:sig_full_200", "1:gdt_full_150"),
            AdJobsTest.slot("half", "2", "10:wm_half_50", "1:gdt_half_90"),
            AdJobsTest.slot("bumper", "2", "1:gdt_bumper_100"),
            AdJobsTest.slot("content", "2", "1:gdt_content_100")) + "}}";

    /** InitReporter's comportment codes by name. */
    static final String[] EVENTS = {"", "show", "request", "click", "loaded", "load failed", "complete", "", "bid loss", "mediation loss"};

    /**
     * Entries are the slot name, optionally followed by an error text, so report and waitFor match
     * by prefix. Because the list is copy-on-write, iterating it while a callback appends does not
     * throw.
     */
    final List<String> shown = new CopyOnWriteArrayList<>();
    /**
     * Set in run and read by logs. It both supplies the config and receives the SDK's reports.
     */
    ApiServer server;

    @Test
    public void run() throws Exception {
        // The SDK reaches the server only through ApiUrls. The config must be stored and the base
        // URL pointed at adBaseUrl() before initialize runs.
        server = new ApiServer().start(0);
        server.setAdConfig(CONFIG);
        ApiUrls.setBaseUrl(server.adBaseUrl());
        // A set-up activity whose whole content is box (-1, -1 are MATCH_PARENT) gives the
        // managers a real window and container to show into.
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(act);
        act.setContentView(box, new ViewGroup.LayoutParams(-1, -1));
        // The listener is set after initialize. The result is only observed inside waitFor, which
        // runs the main looper.
        SdkInitManager.getInstance().initialize(act, HjytAdConfig.builder().setAppId("YOUR_HJYT_APP_ID").setCanReadInstalledPackages(false).build());
        SdkInitManager.getInstance().setSdkInitListenter(new SdkInitListenter() {
            public void OnSucess(String msg) { shown.add("init"); }
            public void onFail(String msg) { shown.add("init failed: " + msg); }
        });
        // startsWith matches both "init" and "init failed: ...", so this waits for either outcome.
        // The run carries on after a failure too.
        waitFor("init");
        // Expected to hold the network codes set up from the config's initializeKey.
        System.out.println("SdkInitManager: networks " + SdkInitManager.initSDK);

        // The banner listener shows the ad from onAdLoaded, so nothing is placed in box before
        // loading ends. Exposure is what marks the slot as shown.
        BannerAdManager banner = BannerAdManager.getInstance(act);
        banner.setOutBannerListenter(new OutBannerListenter() {
            public void onAdLoaded() { banner.PlayBanner(act, new AdAllConfig(box)); }
            public void onADExposed() { shown.add("banner"); }
            public void onAdClick() { }
            public void onAdClose() { }
            public void onAdRenderFailed() { }
            public void onError(int code, String msg) { shown.add("banner error " + msg); }
        });
        // The banner bidders are 9:mv_banner_250 and 1:gdt_banner_300. Since the price comes from
        // the unit name, 300 beats 250 and network 1 should win.
        banner.loadBanner(act, inBox("banner", box));
        report("BannerAdManager", "banner");

        FeedAdManager feed = FeedAdManager.getInstance(act);
        feed.setFeedOctopListenter(new OutFeedListenter() {
            public void onAdLoaded() { feed.ShowFeed(act, new AdAllConfig(box)); }
            public void onAdFailedToLoad(int code, String msg) { shown.add("feed error " + msg); }
            public void onAdShown() { shown.add("feed"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { shown.add("feed error " + msg); }
        });
        // gdt_feed_300 against oct_feed_100: 300 beats 100, so network 1 is the expected winner.
        feed.initFeed(act, inBox("feed", box));
        report("FeedAdManager", "feed");

        DrawFeedAdManager draw = DrawFeedAdManager.getInstance(act);
        draw.setOutDrawFeedListenter(new OutDrawFeedListenter() {
            public void onAdLoaded() { draw.ShowDrawFeed(act, new AdAllConfig(box)); }
            public void onAdFailedToLoad(int code, String msg) { shown.add("draw error " + msg); }
            public void onAdShown() { shown.add("draw"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { shown.add("draw error " + msg); }
        });
        // 3:3300 against gdt_draw_200: 3300 beats 200, so network 3 is the expected winner.
        draw.initDrawFeed(act, inBox("draw", box));
        report("DrawFeedAdManager", "draw");

        // Full and half screen ads are shown with a container-less AdAllConfig, because they cover
        // the activity rather than sit in box. The slot goes in through the String constructor
        // instead of inBox.
        FullAdManager full = FullAdManager.getInstance(act);
        full.setOutFullScreenListenter(new OutFullScreenListenter() {
            public void onAdLoaded() { full.ShowFull(act, new AdAllConfig()); }
            public void onAdCacheLoaded() { }
            public void onAdFailed(int code, String msg) { shown.add("full error " + msg); }
            public void onAdShown() { shown.add("full"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { shown.add("full error " + msg); }
        });
        // sig_full_200 against gdt_full_150: network 5 should win with 200.
        full.initFull(act, new AdAllConfig("full"));
        report("FullAdManager", "full");

        HalfAdManager half = HalfAdManager.getInstance(act);
        half.setOutHalfScreenListenter(new OutHalfScreenListenter() {
            public void onAdLoaded() { half.ShowHalf(act, new AdAllConfig()); }
            public void onAdCacheLoaded() { }
            public void onAdFailed(int code, String msg) { shown.add("half error " + msg); }
            public void onAdShown() { shown.add("half"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { shown.add("half error " + msg); }
        });
        // wm_half_50 against gdt_half_90: network 1 should win with 90.
        half.initHalf(act, new AdAllConfig("half"));
        report("HalfAdManager", "half");

        VideoBumperManager bumper = VideoBumperManager.getInstance(act);
        bumper.setOutVideoBumperListenter(new OutVideoBumperListenter() {
            public void onAdLoaded() { bumper.ShowVideoBumper(act, new AdAllConfig(box)); }
            public void onAdShown() { shown.add("bumper"); }
            public void onAdClicked() { }
            public void onAdClosed() { }
            public void onError(int code, String msg) { shown.add("bumper error " + msg); }
        });
        bumper.initVideoBumper(act, inBox("bumper", box));
        // The fully qualified name is printed because the next manager has the same simple name.
        report("com.mirerex.ad.videobumper.VideoBumperManager", "bumper");

        // This class is written out in full because com.mirerex.ad.videobumper.VideoBumperManager
        // is imported under the same simple name. Its listener only has load and error callbacks,
        // so "content" is recorded right after the show call rather than on exposure.
        video.bumper.VideoBumperManager content = video.bumper.VideoBumperManager.getInstance(act);
        content.setListener(new OutContentVideoListenter() {
            public void onAdLoaded() { content.ShowVideoBumper(act, new AdAllConfig(box)); shown.add("content"); }
            public void onError(int code, String msg) { shown.add("content error " + msg); }
        });
        content.loadAd(act, inBox("content", box));
        report("video.bumper.VideoBumperManager", "content");
        // The server is stopped only after the last slot has been reported, since report reads its
        // logs.
        server.stop();
    }

    /**
     * Empties the shared box so an earlier manager's ad is gone. It then builds a config naming
     * the slot (a key of slotObj) with box as the container.
     */
    static AdAllConfig inBox(String slot, ViewGroup box) {
        box.removeAllViews();
        AdAllConfig config = new AdAllConfig(slot);
        config.setViewGroup(box);
        return config;
    }

    /** Waits for the ad to show, then prints the winner (the unit whose show the log server got) and the slot's reports. */
    void report(String manager, String slot) {
        // until returns silently after its limit. A slot that never shows is still printed, with
        // no winner, and with shown=no unless a callback such as an error recorded something for
        // the slot.
        until(() -> logs(slot).stream().anyMatch(o -> o.get("comportment").getAsInt() == InitReporter.SHOW));
        // Takes the first shown entry that starts with the slot name. An entry such as "banner
        // error ..." also matches, so an error text can appear here.
        StringBuilder out = new StringBuilder(manager).append(": shown=").append(shown.stream().filter(s -> s.startsWith(slot)).findFirst().orElse("no"));
        // The first show report's upstreamType and upstreamAdCode name the network and unit that
        // filled the slot.
        logs(slot).stream().filter(o -> o.get("comportment").getAsInt() == InitReporter.SHOW).findFirst()
                .ifPresent(o -> out.append(", won by network ").append(o.get("upstreamType").getAsString()).append(" unit ").append(o.get("upstreamAdCode").getAsString()));
        out.append("\n  log server received:");
        // Each report's comportment indexes EVENTS, so a code of 3 prints "click". A code outside
        // 0 to 9 would throw. The remark is added only for logs that carry remaker.
        logs(slot).forEach(o -> out.append("\n    ").append(EVENTS[o.get("comportment").getAsInt()]).append(" network=").append(o.get("upstreamType"))
                .append(" unit=").append(o.get("upstreamAdCode")).append(o.has("remaker") ? " remark=" + o.get("remaker") : ""));
        System.out.println(out);
    }

    /**
     * Re-reads and parses every logged line on each call, so callers see reports that arrived
     * since the last call. Only objects whose platformAdCode equals the slot name are kept; lines
     * without that field are dropped.
     */
    List<JsonObject> logs(String slot) {
        return server.adLogs().stream().map(l -> JsonParser.parseString(l).getAsJsonObject())
                .filter(o -> o.has("platformAdCode") && slot.equals(o.get("platformAdCode").getAsString())).toList();
    }

    /**
     * A prefix match on shown, so waitFor("init") is met by either success or failure.
     */
    void waitFor(String word) {
        until(() -> shown.stream().anyMatch(s -> s.startsWith(word)));
    }

    /** Runs the main looper (and with it the stand-ins' timers) until the condition holds, at most 10 s. */
    static void until(BooleanSupplier done) {
        // 200 rounds of 50 ms virtual time make up the 10 s. Each round also sleeps 10 ms of real
        // time so work on other threads can post back. The condition is checked before each round,
        // so a condition already met returns at once.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
