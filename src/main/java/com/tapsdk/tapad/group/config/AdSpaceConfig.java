/*
 * Plain holder of an ad space's settings, with fields filled directly; adsCount and callbackVerify
 * default to 1, and AdCodeBitConfig.buildRequestMap reads these values into its request map.
 */
package com.tapsdk.tapad.group.config;

import androidx.annotation.Keep;

public class AdSpaceConfig {
  public long waterfallTimeout;

  public long rtbTimeout;

  public long spaceId;
  public String groupId;
  public int concurrentCount;

  public boolean isPreLoad;
  public int adsCount = 1;
  public long version;
  public int callbackVerify = 1;

  public long cacheTime;

  @Keep
  public int getAdsCount() {
    return adsCount;
  }

  @Keep
  public boolean isPreLoad() {
    return isPreLoad;
  }
}
