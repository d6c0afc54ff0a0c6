/*
 * Describes one ad code slot of a network and flattens it for reporting. buildRequestMap merges
 * this object's own fields with values read from its AdSpaceConfig and MediaConfig into one map
 * keyed by snake_case names, and uses fixed defaults whenever the network type, bidding type,
 * media config or space config is null. toString gives a short JSON summary of the space id,
 * network type and media id.
 */
package com.tapsdk.tapad.group.config;

import androidx.annotation.Keep;

import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.AdType;
import com.tapsdk.tapad.AdBiddingType;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.ShakeConfig;
import app.ads2.AdLoadParams;

public class AdCodeBitConfig {

  @Keep String networkSpaceId;
  public AdNetworkType adNetworkType;
  public MediaConfig mediaConfig;
  public AdSpaceConfig spaceConfig;
  public long timeout;
  public long expireTime;

  public AdBiddingType biddingType = AdBiddingType.RTB;
  public boolean isCached = true;
  public long price;
  public int insertStyle;
  public AdType adType = AdType.UNKOWN;
  public int level;
  public long rebate;

  public int screenType = 2;
  public ShakeConfig sourceConfig;

  public AdType initialAdType = AdType.UNKOWN;

  @Keep
  public AdType getAdType() {
    return adType;
  }

  @Keep
  public int getInsertStyle() {
    return insertStyle;
  }

  @Keep
  public String getNetworkSpaceId() {
    return networkSpaceId;
  }

  @Keep
  public int getScreenType() {
    return screenType;
  }

  @Keep
  public AdSpaceConfig getSpaceConfig() {
    return spaceConfig;
  }

  @Keep
  public long getTimeout() {
    return timeout;
  }

  @Override
  public final String toString() {
    // Only JSONException is caught, and it makes the method return an empty string.
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("networkSpaceId", networkSpaceId);
      jsonObject.put("adNetworkType", adNetworkType);
      jsonObject.put("mediaId", mediaConfig.getMediaId());
      return jsonObject.toString();
    } catch (JSONException ignored) {

    }
    return "";
  }

  /**
   * param must be non-null because its requestId is read first; the returned map is newly created
   * on every call.
   */
  public final HashMap buildRequestMap(AdLoadParams param) {
    HashMap paramMap = new HashMap();
    paramMap.put("request_id", param.requestId);
    // Null references fall back to placeholders: a missing network type gives -1, and a missing
    // media config gives an empty media id.
    paramMap.put("network_type", adNetworkType != null ? adNetworkType.getValue() : -1);
    paramMap.put("network_media_id", mediaConfig != null ? mediaConfig.getMediaId() : "");
    paramMap.put("network_space_id", networkSpaceId);
    paramMap.put("space_id", spaceConfig != null ? spaceConfig.spaceId : 0L);
    paramMap.put("bidding_type", biddingType != null ? biddingType.value : -1);
    paramMap.put("price", price);
    paramMap.put("insert_style", insertStyle);
    paramMap.put("is_cached", isCached);
    paramMap.put("level", level);
    paramMap.put("rebate", rebate);

    //spaceConfig
    paramMap.put("ads_count", spaceConfig != null ? spaceConfig.getAdsCount() : 1);
    paramMap.put("callback_verify", spaceConfig != null ? spaceConfig.callbackVerify : 1);
    paramMap.put("concurrent_count", spaceConfig != null ? spaceConfig.concurrentCount : 5);
    paramMap.put("group_id", spaceConfig != null ? spaceConfig.groupId : "");
    paramMap.put("is_preload", spaceConfig != null && spaceConfig.isPreLoad());
    paramMap.put("rtb_timeout", spaceConfig != null ? spaceConfig.rtbTimeout : 10000L);
    paramMap.put("version", spaceConfig != null ? spaceConfig.version : 0L);
    paramMap.put("waterfall_timeout", spaceConfig != null ? spaceConfig.waterfallTimeout : 20000L);

    // timeout comes from this slot itself, not from spaceConfig.
    paramMap.put("timeout", timeout);

    return paramMap;
  }
}
