/*
 * Consumes the media config response received during SDK init. handleResponse first records the
 * load time and applies global data to shared singletons: the device DID, the reporting server
 * URLs, the event names, the status flag and a count on StatsReporter, plus the BidScriptEngine
 * flag. The StatsReporter values are also written to preferences when those are available. It then
 * builds one MediaConfig per entry, mixing server values with app-side flags from adConfig, stores
 * it in controller.mediaConfigs and starts that network's init. Both handleResponse and
 * handleError end with a StatsReporter report, and every delay they measure is counted from
 * startTime.
 */
package com.tapsdk.tapad.group.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.DirichletAdConfig;
import com.tapsdk.tapad.group.DirichletSdk;
import com.tapsdk.tapad.group.ads.BidScriptEngine;
import com.tapsdk.tapad.group.entities.DirichletSdk$MediaConfig;
import com.tapsdk.tapad.group.entities.DirichletSdk$MediaConfigResponse;
import com.tapsdk.tapad.group.entities.SdkCommon$AdnDevice;
import com.tapsdk.tapad.group.utils.DirichletADLogger;
import com.tapsdk.tapad.protobuf.g0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.StatsReporter;
import app.ads2.CompassUrlManager;
import app.ads2.SafeSharedPrefs;
import app.ads2.DeviceInfoCollector;
import common.MediaConfigRequest;

/**
 * 持有响应消费期间需要的共享状态（adConfig、startTime、controller 等）。
 */
public final class MediaConfigResponseHandler implements MediaConfigRequest.AdCoreManager {
  public final DirichletConfigManager controller;
  public final DirichletAdConfig adConfig;
  public final Context context;
  public final DirichletSdk.InitListener initListener;
  public final boolean successOnEmpty;
  public final long startTime;

  public MediaConfigResponseHandler(
      DirichletConfigManager controller,
      DirichletAdConfig adConfig,
      Context context,
      DirichletSdk.InitListener initListener) {
    this.controller = controller;
    this.adConfig = adConfig;
    this.context = context;
    this.initListener = initListener;
    // Always true here, so both an empty response and handleError report success to the listener
    // rather than failure.
    this.successOnEmpty = true;
    // Taken at construction, so loadTime and the reported delays count from the moment this
    // handler was created.
    this.startTime = System.currentTimeMillis();
  }

  public final void handleResponse(@NonNull DirichletSdk$MediaConfigResponse mediaConfigResponse) {
    controller.loadTime = System.currentTimeMillis() - startTime;

    // Starts at the number of entries; this same counter object is handed to every initAdNetwork
    // call in the loop below.
    AtomicInteger initCount = new AtomicInteger(mediaConfigResponse.getMediaConfigsList().size());

    DirichletADLogger.i("媒体参数配置数: " + mediaConfigResponse.getMediaConfigsList().size());

    // deviceId 只做判空，不写入 requester
    String deviceId = mediaConfigResponse.getDeviceId();
    TextUtils.isEmpty(deviceId);

    SdkCommon$AdnDevice adnDevice = mediaConfigResponse.getAdnDevice();
    // The DID is set only when the device block is present with a non-empty DID; otherwise the
    // collector keeps whatever value it had.
    if (adnDevice != null && !TextUtils.isEmpty(adnDevice.getDid())) {
      DeviceInfoCollector.getInstance().setAdnDid(adnDevice.getDid());
    }

    if (mediaConfigResponse.getCountlyServersList() != null && !mediaConfigResponse.getCountlyServersList().isEmpty()) {
      StatsReporter serverReporter = StatsReporter.getInstance();
      g0.e_2 countlyServers = mediaConfigResponse.getCountlyServersList();
      // Failures while updating the server URLs are printed and swallowed, so the remaining steps
      // still run.
      try {
        if (serverReporter.compassUrlManager != null && countlyServers != null && !countlyServers.isEmpty()) {
          serverReporter.compassUrlManager.setServerUrls(countlyServers);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (mediaConfigResponse.getCountlyEventsList() != null
        && !mediaConfigResponse.getCountlyEventsList().isEmpty()) {
      StatsReporter eventReporter = StatsReporter.getInstance();
      List<String> countlyEvents = mediaConfigResponse.getCountlyEventsList();
      // The in-memory list is replaced, not appended to, and stores lowercased names, while the
      // stored set keeps the original case and drops duplicates: Click and click become [click,
      // click] in memory and {Click, click} in preferences.
      eventReporter.countlyEvents = new ArrayList<>();
      if (countlyEvents != null) {
        for (String event : countlyEvents) {
          eventReporter.countlyEvents.add(event.toLowerCase(Locale.getDefault()));
        }
      }
      // 事件列表同时写入本地存储
      CompassUrlManager eventUrlManager = null;
      // Preferences are written only when the reporter has a URL manager with non-null prefs;
      // otherwise only the in-memory list changes.
      try {
        if (eventReporter.compassUrlManager != null && countlyEvents != null && !countlyEvents.isEmpty()
            && eventReporter.compassUrlManager.prefs != null) {
          eventUrlManager = eventReporter.compassUrlManager;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (eventUrlManager != null) {
        try {
          HashSet<String> eventSet = new HashSet<>();
          for (String event : countlyEvents) {
            eventSet.add(String.valueOf(event));
          }
          eventUrlManager.prefs.putStringSet("countly_events", eventSet);
        } catch (Exception ignored) {
        }
      }
    }

    StatsReporter statusReporter = StatsReporter.getInstance();
    // The chained assignment updates the reporter and the local copy at once; the flag is
    // persisted only when prefs are reachable.
    boolean sdkStatusOpen = statusReporter.sdkStatusOpen = mediaConfigResponse.getSdkStatusOpen();
    SafeSharedPrefs statusPrefs = null;
    try {
      CompassUrlManager statusUrlManager = statusReporter.compassUrlManager;
      if (statusUrlManager != null) {
        statusPrefs = statusUrlManager.prefs;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (statusPrefs != null) {
      try {
        statusPrefs.putSdkStatusOpen(sdkStatusOpen);
      } catch (Exception ignored) {
      }
    }

    StatsReporter countReporter = StatsReporter.getInstance();
    int countlyCount = mediaConfigResponse.getCountlyCount();
    // The in-memory count is at least 1, but prefs are written only for a positive count: a
    // response count of 0 gives 1 in memory and leaves the stored value as it was.
    countReporter.countlyCount = Math.max(countlyCount, 1);
    SafeSharedPrefs countPrefs = null;
    try {
      CompassUrlManager countUrlManager = countReporter.compassUrlManager;
      if (countUrlManager != null && countlyCount > 0) {
        countPrefs = countUrlManager.prefs;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (countPrefs != null) {
      try {
        countPrefs.putCountlyCount(countlyCount);
      } catch (Exception ignored) {
      }
    }

    // whiteFields 含 "price" 时打开 BidScriptEngine 的开关
    if (mediaConfigResponse.getWhiteFieldsList().contains("price")) {
      // This handler only ever sets the flag to true, so a later response without price does not
      // reset it.
      BidScriptEngine.scriptLoaded = true;
    }

    for (DirichletSdk$MediaConfig mediaConfigBody : mediaConfigResponse
        .getMediaConfigsList()) {
      AdNetworkType type = AdNetworkType.getAdNetworkForValue(mediaConfigBody.getNetworkType().getNumber());
      Objects.toString(type);
      String mediaId = mediaConfigBody.getNetworkMediaId();
      // Media name, debug, shake and the permission flags come from the app's adConfig and its
      // custom controller, so they are the same for every entry; the remaining values come from
      // the server entry.
      String mediaName = adConfig.mMediaName;
      long channel = mediaConfigBody.getChannel();
      int directDownLoadNetworkType = mediaConfigBody.getDirectDownloadNetType();
      int theme = mediaConfigBody.getTheme();
      boolean isAllowShowNotify = mediaConfigBody.isAllowShowNotify();
      boolean isCanUseRecordAudio = mediaConfigBody.isCanUserRecordAudio();
      boolean isMultiProcess = mediaConfigBody.isSupportMultiProcess();

      boolean isSoate = mediaConfigBody.isSoate();
      boolean isPreload = mediaConfigBody.isPreload();

      boolean isCanUseLocation = adConfig.mCustomController.isCanUseLocation();
      boolean isDebug = adConfig.mIsDebug;

      boolean isCanUsePhoneState = adConfig.mCustomController.isCanUsePhoneState();
      boolean isCanUseWifiState = adConfig.mCustomController.isCanUseWifiState();
      boolean isCanUseWriteExternal = adConfig.mCustomController.isCanUseWriteExternal();
      boolean isCanGetInstallList = adConfig.mCustomController.alist();
      boolean isCanUseAndroidId = adConfig.mCustomController.isCanUseAndroidId();
      boolean enableShake = adConfig.shakeEnabled;

      MediaConfig mediaConfig = new MediaConfig();
      mediaConfig.mediaId = mediaId;
      mediaConfig.isCanUseRecordAudio = isCanUseRecordAudio;
      mediaConfig.directDownloadNetworkType = directDownLoadNetworkType;
      mediaConfig.type = type;
      mediaConfig.isCanUseWifiState = isCanUseWifiState;
      mediaConfig.theme = theme;
      mediaConfig.enableShake = enableShake;
      mediaConfig.isDebug = isDebug;
      mediaConfig.isSupportMultiProcess = isMultiProcess;
      mediaConfig.isCanGetInstallList = isCanGetInstallList;
      mediaConfig.isCanUseAndroidId = isCanUseAndroidId;
      mediaConfig.isAllowShowNotify = isAllowShowNotify;

      mediaConfig.mediaName = mediaName;
      // Key, data and client id are set to empty strings rather than left null.
      mediaConfig.mediaKey = "";
      mediaConfig.data = "";
      mediaConfig.tapClientId = "";
      mediaConfig.isCanUsePhoneState = isCanUsePhoneState;
      mediaConfig.isCanUseWriteExternal = isCanUseWriteExternal;
      mediaConfig.isCanUseLocation = isCanUseLocation;
      mediaConfig.channel = channel;
      mediaConfig.isPreLoad = isPreload;
      mediaConfig.isSoate = isSoate;

      // Entries are keyed by network type, so a repeated type replaces the earlier config in the
      // map, yet initAdNetwork still runs once per entry.
      controller.mediaConfigs.put(type, mediaConfig);

      controller.initAdNetwork(initCount, context, type, mediaConfig, initListener);
    }

    // With no entries, no network init is started, so the listener is notified here directly;
    // because successOnEmpty is true, that call is onInitSuccess.
    if (mediaConfigResponse.getMediaConfigsList().isEmpty()) {
      if (initListener != null) {
        if (successOnEmpty) {
          initListener.onInitSuccess();
        } else {
          initListener.onInitFail(-1, "无媒体初始化成功");
        }
      }
    }

    HashMap paramMap = new HashMap();
    paramMap.put("media_count", mediaConfigResponse.getMediaConfigsCount());
    paramMap.put("delay", System.currentTimeMillis() - startTime);
    // The report carries the entry count and the milliseconds elapsed since construction.
    StatsReporter.getInstance().report(4, paramMap);
  }

  /**
   * Treats any exception like an empty response for the listener, which therefore gets
   * onInitSuccess, then reports error code -1 with the exception's message, its stack trace as
   * text and the elapsed time.
   */
  public final void handleError(Exception e) {
    if (initListener != null) {
      if (successOnEmpty) {
        initListener.onInitSuccess();
      } else {
        initListener.onInitFail(-1, "无媒体初始化成功");
      }
    }

    HashMap paramMap = new HashMap();
    paramMap.put("error_code", -1);
    paramMap.put("error_msg", e.getMessage());
    paramMap.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
    paramMap.put("delay", System.currentTimeMillis() - startTime);
    StatsReporter.getInstance().report(5, paramMap);
  }
}
