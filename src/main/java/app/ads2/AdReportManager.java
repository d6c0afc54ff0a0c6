/*
 * Keeps, for each ad load request, the ad records and the registered network ad space/network type
 * pairs, then turns them into protobuf fill and event reports sent through the ad core's request
 * client. Callers register pairs with addNetworkPair and records with createAdRecord or
 * addAdRecord, and may update win and price data with applyWinInfo. They then call reportFill,
 * which emits one fill message for each record whose space id and network type match a registered
 * pair. reportEvent reports a single record on its own, and every instance method is synchronized
 * because both maps are plain WeakHashMaps.
 */
package app.ads2;

import android.util.Pair;

import com.tapsdk.tapad.EventType;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.ads.DirichletAd;
import com.tapsdk.tapad.group.config.AdCodeBitConfig;
import com.tapsdk.tapad.group.config.DirichletAdManager;
import com.tapsdk.tapad.group.entities.DirichletSdk$FillMessage;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkEventsRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkFillRequest;
import com.tapsdk.tapad.group.entities.SdkCommon$AdnDevice;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告上报管理类
 *
 */
public final class AdReportManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public volatile static AdReportManager instance;

    /**
     * Ad records per load request; weak keys let an entry drop once its AdLoadParams is no longer
     * strongly held elsewhere, and lookups use that class's equals and hashCode.
     */
    public final WeakHashMap<AdLoadParams, List<AdInfo2>> trackedAds;
    /**
     * Registered (network ad space id, network type) pairs per load request, kept in insertion
     * order with duplicates; reportFill uses them to choose which records it reports.
     */
    public final WeakHashMap<AdLoadParams, List<Pair<String, AdNetworkType>>> networkPairs;

    public AdReportManager() {
        trackedAds = new WeakHashMap<>();
        networkPairs = new WeakHashMap<>();
    }

    public static AdReportManager getInstance() {
        if (instance == null) {
            synchronized (AdReportManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (instance == null) {
                    instance = new AdReportManager();
                }
            }
        }
        return instance;
    }

    public final synchronized void applyWinInfo(DirichletAd ad, AdLoadParams adRequestId) {
        // Copies the win flag and the first, second and bp prices into every record of this
        // request whose trackId equals the ad's; records made by createAdRecord carry an empty
        // trackId, so they match only an ad with an empty track id.
        if (!trackedAds.containsKey(adRequestId)) {
            return;
        }
        List<AdInfo2> ads = trackedAds.get(adRequestId);
        if (ads == null) {
            return;
        }
        for (AdInfo2 adInfo : ads) {
            if (!ad.getTrackId().equals(adInfo.trackId)) {
                continue;
            }
            adInfo.win = ad.isWin();
            adInfo.firstPrice = ad.getFp();
            adInfo.secondPrice = ad.getSp();
            adInfo.luaPrice = ad.getBp();
        }
    }

    /**
     * 上报 fill 信息
     * @param adRequestId 广告请求参数
     * @param count 拖回广告数量
     */
    public final synchronized void reportFill(final AdLoadParams adRequestId, final int count, long minaId) {
        // A null request, a request with no registered pairs, or an empty pair list sends nothing,
        // not even a zero-count fill.
        if (adRequestId == null) {
            return;
        }
        //无广告位上报
        if (!networkPairs.containsKey(adRequestId)) {
            return;
        }
        List<Pair<String, AdNetworkType>> pairList = networkPairs.get(adRequestId);
        if (pairList == null || pairList.isEmpty()) {
            return;
        }
        DirichletSdk$SdkFillRequest.Builder fillRequest = DirichletSdk$SdkFillRequest.newBuilder();
        fillRequest.j(); DirichletSdk$SdkFillRequest.setRequestId(fillRequest.b, adRequestId.requestId);
        fillRequest.j(); DirichletSdk$SdkFillRequest.setRequestTime(fillRequest.b, adRequestId.requestTime);
        fillRequest.j(); DirichletSdk$SdkFillRequest.setGroupId(fillRequest.b, adRequestId.groupId);
        fillRequest.j(); DirichletSdk$SdkFillRequest.setMediaId(fillRequest.b, adRequestId.mediaId);
        fillRequest.j(); DirichletSdk$SdkFillRequest.setSpaceId(fillRequest.b, adRequestId.spaceId);

        // Works on a copy of the tracked records; a request that has pairs but no records still
        // sends a request with an empty fill list.
        ArrayList<AdInfo2> ads = new ArrayList<>();
        if (trackedAds.containsKey(adRequestId)) {
            ads.addAll(trackedAds.get(adRequestId));
        }
        ArrayList<DirichletSdk$FillMessage> msgList = new ArrayList<>();
        for (Pair<String, AdNetworkType> pair : pairList) {
            String adSpaceId = pair.first;
            AdNetworkType networkType = pair.second;
            // Pairs of unknown network type are skipped, so records on them are left out of the
            // fill.
            if (networkType == AdNetworkType.AD_UNKOWN) {
                continue;
            }
            // Example: pairs (s1, A) and (s2, B) with records (s1, A), (s1, B) and (s2, B) yield
            // messages for the first and third records only; a pair listed twice emits its records
            // twice.
            ArrayList<AdInfo2> networkAdList = new ArrayList<>();
            for (AdInfo2 adInfo : ads) {
                if (!adInfo.networkSpaceId.equals(adSpaceId)) {
                    continue;
                }
                if (adInfo.networkType != networkType) {
                    continue;
                }
                networkAdList.add(adInfo);
            }
            for (AdInfo2 adInfo : networkAdList) {
                GeneratedMessageLite.Builder fillMessage = DirichletSdk$FillMessage.newBuilder();
                fillMessage.j(); DirichletSdk$FillMessage.setCodeSpaceId((DirichletSdk$FillMessage) fillMessage.b, adInfo.networkSpaceId);
                fillMessage.j(); DirichletSdk$FillMessage.setNetworkType((DirichletSdk$FillMessage) fillMessage.b, adInfo.networkType.transferToPb());
                fillMessage.j(); DirichletSdk$FillMessage.setOffset((DirichletSdk$FillMessage) fillMessage.b, adInfo.offset);
                fillMessage.j(); DirichletSdk$FillMessage.setPrice((DirichletSdk$FillMessage) fillMessage.b, adInfo.price);
                fillMessage.j(); DirichletSdk$FillMessage.setFillTime((DirichletSdk$FillMessage) fillMessage.b, adInfo.fillTime);
                fillMessage.j(); DirichletSdk$FillMessage.setTrackId((DirichletSdk$FillMessage) fillMessage.b, adInfo.trackId);
                fillMessage.j(); DirichletSdk$FillMessage.setRebate((DirichletSdk$FillMessage) fillMessage.b, adInfo.rebate);
                fillMessage.j(); DirichletSdk$FillMessage.setAdnTrackId((DirichletSdk$FillMessage) fillMessage.b, adInfo.adnTrackId);
                // The win flag travels as an int, 1 for a win and 0 otherwise.
                fillMessage.j(); DirichletSdk$FillMessage.setIsWin((DirichletSdk$FillMessage) fillMessage.b, adInfo.win ? 1 : 0);
                fillMessage.j(); DirichletSdk$FillMessage.setFirstPrice((DirichletSdk$FillMessage) fillMessage.b, adInfo.firstPrice);
                fillMessage.j(); DirichletSdk$FillMessage.setSecondPrice((DirichletSdk$FillMessage) fillMessage.b, adInfo.secondPrice);
                fillMessage.j(); DirichletSdk$FillMessage.setLuaPrice((DirichletSdk$FillMessage) fillMessage.b, adInfo.luaPrice);
                msgList.add((DirichletSdk$FillMessage) fillMessage.h());
            }
        }
        fillRequest.j(); DirichletSdk$SdkFillRequest.addAllFillList(fillRequest.b, msgList);
        // AdNum is the caller's count, not the number of fill messages built above, so the two can
        // differ.
        fillRequest.j(); DirichletSdk$SdkFillRequest.setAdNum(fillRequest.b, count);
        fillRequest.j(); DirichletSdk$SdkFillRequest.setMinaId(fillRequest.b, minaId);
        DirichletAdManager.getInstance().adCoreManager.requestClient.reportFillInfo(
                fillRequest, new AtomicInteger(3));
        // The stats copy goes out only when the reporter is enabled, after the fill request has
        // been handed off; any exception while building or sending it is printed and swallowed.
        StatsReporter statsReporter = StatsReporter.getInstance();
        if (statsReporter.enabled) {
            try {
                HashMap<String, Object> tags = statsReporter.createParams();
                tags.put("ad_request_id", adRequestId.requestId);
                tags.put("ad_group_id", adRequestId.groupId);
                tags.put("ad_network_media_id", adRequestId.mediaId);
                tags.put("ad_space_id", adRequestId.spaceId);
                tags.put("count", count);
                // requestTime is read as epoch milliseconds and rendered by Date.toString in the
                // default time zone.
                tags.put("ad_request_time", new Date(adRequestId.requestTime).toString());
                tags.put("event_type", "EventType_fill");
                statsReporter.report(
                        55,
                        tags
                );
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 创建广告记录
     * @param adRequestId 广告请求参数
     * @param config 网络广告请求信息
     */
    public final synchronized void createAdRecord(AdLoadParams adRequestId, AdCodeBitConfig config, long requestTime, int offset) {
        // Builds a placeholder fill record for one network ad slot: price, event fields, ids and
        // extra info start at zero or empty, fillTime takes requestTime, and the record is
        // appended to the request's list, which is created on first use.
        String networkSpaceId = config.getNetworkSpaceId();
        AdInfo2 adInfo = new AdInfo2();
        adInfo.spaceId = adRequestId.spaceId;
        adInfo.networkType = config.networkType;
        adInfo.mediaId = adRequestId.mediaId;
        adInfo.networkSpaceId = networkSpaceId;
        adInfo.eventType = EventType.EventType_fill;
        adInfo.groupId = adRequestId.groupId;
        adInfo.offset = offset;
        adInfo.price = 0L;
        adInfo.fillTime = requestTime;
        adInfo.eventOffset = 0;
        adInfo.eventTime = 0L;
        // The cast narrows the rebate to an int; reportEvent later treats it as a percentage.
        adInfo.rebate = (int) config.rebate;
        adInfo.trackId = "";
        adInfo.requestTime = 0L;
        adInfo.adnTrackId = "";
        adInfo.extraInfo = "";
        adInfo.minaId = 0L;
        if (!trackedAds.containsKey(adRequestId)) {
            trackedAds.put(adRequestId, new ArrayList<>());
        }
        List<AdInfo2> ads = trackedAds.get(adRequestId);
        Objects.requireNonNull(ads);
        ads.add(adInfo);
    }

    /**
     * 添加网络广告位对应关系
     * @param adRequestId 广告请求参数
     * @param networkType 广告网络平台
     */
    public final synchronized void addNetworkPair(AdLoadParams adRequestId, String adSpaceId, AdNetworkType networkType) {
        if (!networkPairs.containsKey(adRequestId)) {
            networkPairs.put(adRequestId, new ArrayList<>());
        }
        List<Pair<String, AdNetworkType>> pairs = networkPairs.get(adRequestId);
        Objects.requireNonNull(pairs);
        pairs.add(new Pair<>(adSpaceId, networkType));
    }

    /**
     * Same append step as createAdRecord, but the record is built by the caller.
     */
    public final synchronized void addAdRecord(AdLoadParams adRequestId, AdInfo2 adInfo) {
        if (!trackedAds.containsKey(adRequestId)) {
            trackedAds.put(adRequestId, new ArrayList<>());
        }
        List<AdInfo2> ads = trackedAds.get(adRequestId);
        Objects.requireNonNull(ads);
        ads.add(adInfo);
    }

    /**
     * 上报广告事件
     * @param ad 广告记录对象
     */
    public final synchronized void reportEvent(AdInfo2 ad) {
        // Unlike in reportFill, this stats report is not gated on the reporter being enabled, and
        // it is sent before the protobuf event.
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", ad.eventType.name());
        params.put("ad_track_id", ad.trackId);
        StatsReporter.getInstance().report(
                55,
                params
        );
        AdRequestClient requestClient = DirichletAdManager.getInstance().adCoreManager.requestClient;
        DirichletSdk$SdkEventsRequest.Builder eventsRequest = DirichletSdk$SdkEventsRequest.newBuilder();
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setEventType(eventsRequest.b, ad.eventType);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setTrackId(eventsRequest.b, ad.trackId);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setEventTime(eventsRequest.b, ad.eventTime);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setMediaId(eventsRequest.b, ad.mediaId);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setSpaceId(eventsRequest.b, ad.spaceId);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setOffset(eventsRequest.b, ad.eventOffset);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setAdCodeSpaceId(eventsRequest.b, ad.networkSpaceId);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setNetworkType(eventsRequest.b, ad.networkType.transferToPb());
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setRebate(eventsRequest.b, ad.rebate);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setPrice(eventsRequest.b, ad.price);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setRequestTime(eventsRequest.b, ad.requestTime);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setAdnTrackId(eventsRequest.b, ad.adnTrackId);
        // Net price is the price less the rebate percentage, in truncating integer arithmetic:
        // price 1000 with rebate 15 gives 1000 * 85 / 100 = 850, and price 999 gives 84915 / 100 =
        // 849.
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setNetPrice(eventsRequest.b, ad.price * (100 - ad.rebate) / 100);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setMinaId(eventsRequest.b, ad.minaId);
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setExtraInfo(eventsRequest.b, ad.extraInfo);
        String groupId = ad.groupId;
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setGroupId(eventsRequest.b, groupId != null ? groupId : "");

        // Attaches the device id and advertising id held by their singletons when the event is
        // sent.
        DeviceInfoCollector deviceInfoCollector = DeviceInfoCollector.getInstance();
        GeneratedMessageLite.Builder deviceBuilder = SdkCommon$AdnDevice.newBuilder();
        deviceBuilder.j(); SdkCommon$AdnDevice.setDeviceId((SdkCommon$AdnDevice) deviceBuilder.b, deviceInfoCollector.deviceId);
        deviceBuilder.j(); SdkCommon$AdnDevice.setAdvertisingId((SdkCommon$AdnDevice) deviceBuilder.b, AdvertisingIdStore.getInstance().advertisingId);
        SdkCommon$AdnDevice device = (SdkCommon$AdnDevice) deviceBuilder.h();
        eventsRequest.j(); DirichletSdk$SdkEventsRequest.setAdnDevice(eventsRequest.b, device);

        requestClient.reportEvents(eventsRequest, new AtomicInteger(3));
    }
}
