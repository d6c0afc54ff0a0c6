/*
 * Holds one ad network's media settings and exports them through getters and toMap. The response
 * handler fills it with values from the server (media id, channel, theme, download network type,
 * preload and process flags) and with app-side permission flags. Fields are package-private and
 * are set directly by code in the same package; the defaults shown apply until then. toMap first
 * checks the call stack, so the map is produced only for callers in the tapad package, and any
 * other caller gets an empty map.
 */
package com.tapsdk.tapad.group.config;

import androidx.annotation.Keep;

import com.tapsdk.tapad.group.AdNetworkType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Keep
public class MediaConfig {

  private static final String TAPAD_PACKAGE_PREFIX = "com.tapsdk.tapad";

  /**
   * Walks the current stack from the top and skips Thread, this class, and frames from the java,
   * javax, android, kotlin, dalvik and sun packages. It then judges only the first remaining
   * frame: a first frame in com.example.Foo throws SecurityException, while one in
   * com.tapsdk.tapad returns normally. If every frame is skipped, it throws as well.
   */
  private static void enforceTapadCaller(String method) {
    for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
      String cls = frame.getClassName();
      // 忽略起始帧（Thread.getStackTrace、本方法、toMap 等内部帧固定跳过）
      if (cls.equals(Thread.class.getName())) continue;
      if (cls.equals(MediaConfig.class.getName())) continue;
      // 跳过 Java / Android / Kotlin 框架的中间帧
      if (cls.startsWith("java.")
          || cls.startsWith("android.")
          || cls.startsWith("javax.")
          || cls.startsWith("kotlin.")
          || cls.startsWith("dalvik.")
          || cls.startsWith("sun.")) continue;
      // 遇到第一个业务调用帧：必须属于 com.tapsdk.tapad，否则抛出异常
      if (!cls.startsWith(TAPAD_PACKAGE_PREFIX)) {
        throw new SecurityException(method + " can only be called from package " + TAPAD_PACKAGE_PREFIX);
      }
      return;
    }
    throw new SecurityException(method + " can only be called from package " + TAPAD_PACKAGE_PREFIX);
  }

  AdNetworkType type;
  boolean isSupportMultiProcess = false;

  String mediaId;
  String mediaName;
  String mediaKey;

  boolean isCanUsePhoneState = true;
  boolean isCanUseWifiState = true;
  boolean isCanUseWriteExternal = true;
  boolean isCanGetInstallList = true;
  boolean isDebug = false;
  boolean isAllowShowNotify = true;
  boolean isCanUseAndroidId = true;
  boolean isPreLoad = true;
  boolean isSoate = true;
  boolean isCanUseRecordAudio = true;
  boolean enableShake = true;
  boolean isCanUseLocation = true;

  int theme = 0;
  int directDownloadNetworkType = 4;

  String data;
  String tapClientId;

  long channel = 999;

  public int getDirectDownloadNetworkType() {
    return directDownloadNetworkType;
  }

  public int getTheme() {
    return theme;
  }

  public String getData() {
    return data;
  }

  public long getChannel() {
    return channel;
  }

  public boolean isCanUsePhoneState() {
    return isCanUsePhoneState;
  }

  public boolean isCanUseWifiState() {
    return isCanUseWifiState;
  }

  public boolean isCanUseWriteExternal() {
    return isCanUseWriteExternal;
  }

  public boolean isCanGetInstallList() {
    return isCanGetInstallList;
  }

  public boolean isDebug() {
    return isDebug;
  }

  public boolean isAllowShowNotify() {
    return isAllowShowNotify;
  }

  public boolean isCanUseAndroidId() {
    return isCanUseAndroidId;
  }

  public boolean isSoate() {
    return isSoate;
  }

  public boolean isPreLoad() {
    return isPreLoad;
  }

  public boolean isCanUseRecordAudio() {
    return isCanUseRecordAudio;
  }

  public boolean isEnableShake() {
    return enableShake;
  }

  public boolean isCanUseLocation() {
    return isCanUseLocation;
  }

  public boolean isSupportMultiProcess() {
    return isSupportMultiProcess;
  }

  public String getTapClientId() {
    return tapClientId;
  }

  public String getMediaId() {
    return mediaId;
  }

  public String getMediaName() {
    return mediaName;
  }

  public String getMediaKey() {
    return mediaKey;
  }

  public AdNetworkType getType() {
    return type;
  }

  public Map<String, Object> toMap() {
    try {
      enforceTapadCaller("MediaConfig.toMap");
    } catch (Exception e) {
      return Collections.emptyMap();
    }
    // The map is built fresh on each call and holds the field values as they are at that moment,
    // so later field changes do not affect it.
    HashMap<String, Object> map = new HashMap<>();
    // A null type is sent as -1.
    map.put("network_type", type != null ? type.getValue() :  -1);
    // media_id is read from the DirichletAdManager instance, while this object's own mediaId is
    // sent as network_media_id.
    map.put("media_id", DirichletAdManager.getInstance().mediaId);
    map.put("media_name", mediaName);
    map.put("media_key", mediaKey);
    map.put("channel", channel);

    map.put("network_media_id", mediaId);
    map.put("direct_download_network_type", directDownloadNetworkType);

    map.put("is_allow_show_notify", isAllowShowNotify);
    map.put("is_can_use_phone_state", isCanUsePhoneState);
    map.put("is_can_use_wifi_state", isCanUseWifiState);
    map.put("is_can_use_write_external", isCanUseWriteExternal);
    map.put("is_can_get_install_list", isCanGetInstallList);
    map.put("is_debug", isDebug);
    map.put("is_can_use_android_id", isCanUseAndroidId);
    map.put("is_can_use_location", isCanUseLocation);
    map.put("is_can_use_record_audio", isCanUseRecordAudio);
    map.put("enable_shake", enableShake);
    map.put("theme", theme);

    map.put("is_support_multi_process", isSupportMultiProcess);
    map.put("is_preload", isPreLoad);
    map.put("is_soate", isSoate);
    return map;
  }
}
