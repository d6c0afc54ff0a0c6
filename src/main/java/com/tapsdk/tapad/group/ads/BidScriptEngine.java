/*
 * Runs a Lua bidding script that decides auction prices. configure stores the script name,
 * time-to-live and timeout in static fields and loads the script, and loadScript registers its
 * function in ScriptHost under that name. For each auction, applyScriptResults snapshots the
 * queued ads and builds a parameter map of media configs, code bit configs, ads and select count.
 * It runs runScript on a single-thread executor with a timeout, then writes the returned prices
 * back onto the ads by track id. The outcome is stats event 47 on full success and 48 otherwise,
 * plus event 49 for each result entry that cannot be read.
 */
package com.tapsdk.tapad.group.ads;

import android.os.SystemClock;

import com.tapsdk.tapad.ScriptException;
import com.tapsdk.tapad.group.config.AdCodeBitConfig;
import com.tapsdk.tapad.group.config.AdSpaceConfig;
import com.tapsdk.tapad.group.config.MediaConfig;
import com.tapsdk.tapad.group.config.ThreadManager;
import com.tapsdk.tapad.group.config.DirichletAdManager;
import com.tapsdk.tapad.group.config.DirichletConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.ads2.AbstractLuaFunction;
import app.ads2.AdLoadParams;
import app.ads2.ByteStringData;
import app.ads2.DirichletAdBuilder;
import app.ads2.FieldKey;
import app.ads2.ScriptCallable;
import app.ads2.ScriptGlobals;
import app.ads2.ScriptHost;
import app.ads2.StatsReporter;

public final class BidScriptEngine {

    public static boolean scriptLoaded = false;
    /**
     * Key into ScriptHost.scripts; runScript fails with "Script not found" until a function is
     * registered under this name.
     */
    public static String scriptName = "";
    /**
     * Set by configure from seconds. Once this much time has passed since loadedAtMillis,
     * applyScriptResults skips the script.
     */
    public static long scriptTtlMillis = TimeUnit.DAYS.toMillis(1);
    /**
     * Milliseconds applyScriptResults waits for the script's result before the wait fails.
     */
    public static long timeoutMillis = 100;
    /**
     * SystemClock.elapsedRealtime() at the last configure call, so the time-to-live ignores
     * wall-clock changes and keeps counting through deep sleep.
     */
    public static long loadedAtMillis;

    /**
     * Looks up the function registered under the current scriptName, calls it with the parameters
     * converted to a script value, and returns the result as a table. A missing function or a
     * non-table result throws, and a ScriptException is rethrown wrapped in a RuntimeException.
     */
    public static FieldKey runScript(Map<String, Object> params) {
        ScriptHost luaScript = ScriptHost.getInstance();
        String name = scriptName;
        try {
            FieldKey script = (FieldKey) luaScript.scripts.get(name);
            if (script == null) {
                throw new RuntimeException("Script not found: " + name);
            }
            FieldKey result = script.callWith(ScriptHost.toScriptValue(params));
            if (result == null || !result.isTable()) {
                throw new RuntimeException("Script must return a table with price, reason, and debug_info");
            }
            return result.checkTable();
        } catch (ScriptException e) {
            new StringBuilder("Lua script execution error: ").append(e.getMessage());
            throw new RuntimeException("Lua script execution failed", e);
        }
    }

    /**
     * Compiles the source as a text-mode chunk and keeps the function it returns. If the chunk
     * yields no function, the global of that name is read instead, going through the metatable
     * when the raw entry is nil. When neither gives a function, nothing is registered and no error
     * is raised, so the problem shows up later as "Script not found". Any exception during loading
     * is rethrown as a RuntimeException carrying only its message.
     */
    public static void loadScript(String name, String script) {
        ScriptHost luaScript = ScriptHost.getInstance();
        try {
            // the chunk returns the global function named after the script
            String source = script + "\n return " + name;
            ScriptGlobals globals = luaScript.globals;
            ScriptGlobals.SourceReader reader = new ScriptGlobals.SourceReader(source);
            FieldKey loaded = globals.load(new ScriptGlobals.SourceStream(reader), name, "t", globals).call();
            AbstractLuaFunction function;
            if (loaded.isFunction()) {
                function = (AbstractLuaFunction) loaded;
            } else {
                function = null;
            }
            if (function == null) {
                // fall back to looking the function up in the globals
                ScriptCallable table = luaScript.globals;
                ByteStringData key = ByteStringData.valueOf(name);
                FieldKey value = table.rawGet(key);
                if (value.isNil() && table.metatable != null) {
                    value = FieldKey.metaGet(table, key);
                }
                if (value.isFunction()) {
                    function = (AbstractLuaFunction) value;
                }
            }
            if (function != null) {
                luaScript.scripts.put(name, function);
            }
        } catch (Exception e) {
            new StringBuilder("Failed to load script: ").append(name);
            throw new RuntimeException("Script loading failed: " + e.getMessage());
        }
    }

    /**
     * scriptTtl is taken in seconds, so 3600 becomes 3,600,000 ms, while timeout is used as
     * milliseconds as given. The time-to-live clock restarts here, before the script body is
     * handed to ThreadManager.syncExecute for loading.
     */
    public static void configure(String script, String scriptBody, long scriptTtl, long timeout) {
        scriptName = script;
        scriptTtlMillis = scriptTtl * 1000L;
        timeoutMillis = timeout;
        loadedAtMillis = SystemClock.elapsedRealtime();

        ThreadManager.syncExecute(() -> loadScript(script, scriptBody));
    }

    /**
     * Rewrites the bid, floor and second prices of the auction's ads from the script's answer. It
     * returns without running or reporting when there is no auction or the queue is empty. It also
     * returns when the script's time-to-live has run out, or when the queue holds no more ads than
     * will be selected, since every ad wins anyway: 3 queued ads with an ad count of 3 skip the
     * script.
     */
    public static <T extends DirichletAd<T, D>, D extends DirichletAdBuilder<T, D>> void applyScriptResults(AdLoadParams adLoadParams, AdAuction<T, D> adAuction, AdSpaceConfig config, List<AdCodeBitConfig> codeBitConfigs) {
        if (adAuction == null || adAuction.queue.isEmpty() || adAuction.queue.size() <= config.getAdsCount() || SystemClock.elapsedRealtime() - loadedAtMillis > scriptTtlMillis) {
            return;
        }

        // Keyed by track id so script results can be matched back to ads. Ads sharing a track id
        // collapse to the last one seen, so only that ad is sent to the script and updated.
        Map<String, T> trackId2Ad = new HashMap<>();
        // Iterating a copy keeps concurrent queue changes from disturbing the loop.
        for (DirichletAd<T, D> ad : new ArrayList<>(adAuction.queue)) {
            trackId2Ad.put(ad.trackId, (T) ad);
        }
        List<T> adList = new ArrayList<>(trackId2Ad.values());

        HashMap<String, Object> reportParams = new HashMap<>();
        reportParams.put("ad_request_id", adLoadParams.requestId);
        reportParams.put("ad_space_id", config.spaceId);

        Map<String, Object> param = new HashMap<>();
        List<Map<String, Object>> mediaConfigs = new ArrayList<>();
        DirichletConfigManager configManager = DirichletAdManager.getInstance().adCoreManager;
        for (MediaConfig mediaConfig : new ArrayList<>(configManager.mediaConfigMap.values())) {
            mediaConfigs.add(mediaConfig.toMap());
        }

        List<Object> codeBits = new ArrayList<>();
        for (AdCodeBitConfig codeBitConfig : codeBitConfigs) {
            codeBits.add(codeBitConfig.buildRequestMap(adLoadParams));
        }

        List<Map<String, Object>> ads = new ArrayList<>();
        for (T ad : adList) {
            ads.add(ad.toMap());
        }

        param.put("media_configs", mediaConfigs);
        param.put("code_bit_configs", codeBits);
        param.put("ad_infos", ads);
        param.put("select_count", config.getAdsCount());

        ScriptCallable resultTable = null;

        // The three flags pick the final stats event. execScriptOK is cleared before the script
        // runs and set again only after its result arrives.
        boolean reportOK = true;
        boolean execScriptOK = true;
        boolean writeBackOK = true;

        try {
            execScriptOK = false;
            // The shared single-thread executor runs scripts from concurrent auctions one at a
            // time. When the timeout passes, get throws TimeoutException, which the outer catch
            // reports.
            Future<FieldKey> task = ThreadManager.singleThreadExecutor.submit(() -> runScript(param));
            FieldKey luaObj;
            for (; ; ) {
                try {
                    luaObj = task.get(timeoutMillis, TimeUnit.MILLISECONDS);
                    break;
                } catch (InterruptedException itr) {
                    Thread.currentThread().interrupt();
                }
            }
            execScriptOK = true;

            resultTable = luaObj.checkTable();
            ByteStringData listKey = ByteStringData.valueOf("win_loss_list");
            FieldKey listValue = resultTable.rawGet(listKey);
            // This read and each field read below try the raw entry first, falling back to the
            // metatable lookup only when it is nil and a metatable exists.
            ScriptCallable winLossList = (listValue.isNil() && resultTable.metatable != null ? FieldKey.metaGet(resultTable, listKey) : listValue).checkTable();

            // Script tables are 1-based, so entries run from 1 to length inclusive. A bad entry is
            // reported and skipped without stopping the rest.
            for (int i = 1; i <= winLossList.length(); i++) {
                ScriptCallable adResult;
                String trackId;
                long price, win_price = 0, second_price = 0;
                boolean is_win;
                try {
                    adResult = winLossList.getAt(i).checkTable();
                    ByteStringData trackIdKey = ByteStringData.valueOf("ad_track_id");
                    FieldKey trackIdValue = adResult.rawGet(trackIdKey);
                    if (trackIdValue.isNil() && adResult.metatable != null) {
                        trackIdValue = FieldKey.metaGet(adResult, trackIdKey);
                    }
                    trackId = trackIdValue.asString();
                    ByteStringData priceKey = ByteStringData.valueOf("price");
                    FieldKey priceValue = adResult.rawGet(priceKey);
                    if (priceValue.isNil() && adResult.metatable != null) {
                        priceValue = FieldKey.metaGet(adResult, priceKey);
                    }
                    price = priceValue.asLong();
                    ByteStringData isWinKey = ByteStringData.valueOf("is_win");
                    FieldKey isWinValue = adResult.rawGet(isWinKey);
                    if (isWinValue.isNil() && adResult.metatable != null) {
                        isWinValue = FieldKey.metaGet(adResult, isWinKey);
                    }
                    is_win = isWinValue.asBoolean();
                    // Losers carry win_price and winners carry second_price, and the other stays
                    // 0. After write-back, a winner's floor and a loser's second price are
                    // therefore 0 rather than the -1 that AdAuction treats as unset.
                    if (!is_win) {
                        ByteStringData winPriceKey = ByteStringData.valueOf("win_price");
                        FieldKey winPriceValue = adResult.rawGet(winPriceKey);
                        if (winPriceValue.isNil() && adResult.metatable != null) {
                            winPriceValue = FieldKey.metaGet(adResult, winPriceKey);
                        }
                        win_price = winPriceValue.asLong();
                    } else {
                        ByteStringData secondPriceKey = ByteStringData.valueOf("second_price");
                        FieldKey secondPriceValue = adResult.rawGet(secondPriceKey);
                        if (secondPriceValue.isNil() && adResult.metatable != null) {
                            secondPriceValue = FieldKey.metaGet(adResult, secondPriceKey);
                        }
                        second_price = secondPriceValue.asLong();
                    }

                    // Unknown track ids are ignored. Changing bp in place here is why AdAuction
                    // rebuilds its queue after this method returns.
                    DirichletAd<T, D> theAd = trackId2Ad.get(trackId);
                    if (theAd != null) {
                        theAd.bp = price;
                        theAd.fp = win_price;
                        theAd.sp = second_price;
                    }
                } catch (Exception e) {
                    // Error details go into the shared reportParams, so a later failure overwrites
                    // an earlier one's fields. Event 49 is sent once per failed entry, carrying
                    // its index and a dump of the whole list.
                    writeBackOK = false;
                    reportParams.put("error_code", -1);
                    reportParams.put("error_msg", e.getMessage());
                    reportParams.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
                    reportParams.put("extra", winLossList.asString());
                    reportParams.put("index", i);
                    StatsReporter.getInstance().report(49, reportParams);
                }
            }

            ByteStringData key = ByteStringData.valueOf("debug_info");
            FieldKey debugInfo = resultTable.rawGet(key);
            // Once reached, debug_info is attached to whichever final event is sent.
            reportParams.put("lua_debug_info", (debugInfo.isNil() && resultTable.metatable != null ? FieldKey.metaGet(resultTable, key) : debugInfo).asString());
        } catch (Exception e) {
            reportOK = false;
            reportParams.put("error_code", -1);
            reportParams.put("error_msg", e.getMessage());
            reportParams.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
        }

        // Event 48 drops the per-entry list dump and instead carries the full parameter map that
        // was sent to the script.
        if (reportOK && execScriptOK && writeBackOK) {
            StatsReporter.getInstance().report(47, reportParams);
        } else {
            reportParams.remove("extra");
            reportParams.put("lua_params", param.toString());
            StatsReporter.getInstance().report(48, reportParams);
        }
    }
}
