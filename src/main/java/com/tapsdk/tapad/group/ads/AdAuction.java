/*
 * Runs one auction over the ads in its priority queue. A bidding script may first rewrite their
 * prices. Then the top-ranked ads, up to the space's ad count, are polled as winners, and the rest
 * are marked as losers while staying in the queue. Winners get a second price and a win offset,
 * losers a floor price. Both are told through their listener and passed to
 * AdReportManager.applyWinInfo, and stats events 69 and 70 bracket the script run.
 */
package com.tapsdk.tapad.group.ads;

import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.config.AdCodeBitConfig;
import com.tapsdk.tapad.group.config.AdSpaceConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

import app.ads2.AdLoadParams;
import app.ads2.AdReportManager;
import app.ads2.DirichletAdBuilder;
import app.ads2.StatsReporter;

public final class AdAuction<T extends DirichletAd<T, D>, D extends DirichletAdBuilder<T, D>> {

    public final PriorityBlockingQueue<T> queue = new PriorityBlockingQueue<>(10, new BidPriceComparator());

    public ArrayList<T> runAuction(AdLoadParams adLoadParams, AdSpaceConfig config, List<AdCodeBitConfig> codeBits) {
        HashMap<String, Object> reportParams = new HashMap<>();
        reportParams.put("ad_space_id", config.spaceId);
        reportParams.put("ad_request_id", adLoadParams.requestId);
        reportParams.put("ad_request_time", new Date(adLoadParams.requestTime).toString());
        long start = System.currentTimeMillis();
        StatsReporter.getInstance().report(69, reportParams);
        BidScriptEngine.applyScriptResults(adLoadParams, this, config, codeBits);

        reportParams.put("delay", System.currentTimeMillis() - start);
        StatsReporter.getInstance().report(70, reportParams);
        ArrayList<T> queueBackup = new ArrayList<>();
        while (!queue.isEmpty()) {
            T first = queue.poll();
            if (first != null) {
                queueBackup.add(first);
            }
        }
        // Draining and re-adding rebuilds the heap, because the script changes bid prices in place
        // and a priority queue does not reorder elements whose keys change.
        queue.addAll(queueBackup);

        int selectNeeded = config.getAdsCount();
        int offset = 0;
        ArrayList<T> selectedAds = new ArrayList<>();
        long showPrice = 0;
        AdNetworkType showType = AdNetworkType.AD_UNKOWN;
        while (!queue.isEmpty()) {
            if (selectNeeded <= 0) {
                break;
            }
            T ad = queue.poll();
            // Guards against the queue being drained by another thread between isEmpty and poll.
            if (ad == null) {
                continue;
            }
            ad.isWin = true;
            long p = ad.getBBB();
            long sp = ad.sp;
            // A second price of -1 means none was set, so the next queued ad's price is used, or 0
            // when none remains. For example, p of 500 with the next ad at 300 gives 300, and the
            // min caps any larger value at p.
            if (sp == -1) {
                T bp = queue.peek();
                sp = bp == null ? 0 : bp.getBBB();
            }
            ad.sp = Math.min(p, sp);
            ad.setWinOffset(offset++);
            ad.getListener().innerWin(ad);
            // Keeps the highest winning price and its network type, which losers then receive as
            // the winning network.
            if (p > showPrice) {
                showPrice = p;
                AdCodeBitConfig innerConfig = ad.config;
                showType = innerConfig == null ? AdNetworkType.AD_UNKOWN : innerConfig.adNetworkType;
            }
            selectedAds.add(ad);
            selectNeeded--;
            AdReportManager.getInstance().applyWinInfo(ad, adLoadParams);
        }
        queueBackup.clear();
        // Losers stay in the queue, and iterating a priority queue visits them in no price order.
        queueBackup.addAll(queue);
        for (DirichletAd<T, D> elem : queueBackup) {
            elem.isWin = false;
            long p = elem.getBBB();
            long cp = elem.fp;
            // A floor of -1 becomes the larger of the ad's own price and the top winning price, so
            // 200 against 500 gives 500. A floor the script set only rises to the ad's own price.
            elem.fp = -1 == cp ? Math.max(p, showPrice) : Math.max(p, cp);
            elem.getListener().innerLoss(elem, "", showType);
            AdReportManager.getInstance().applyWinInfo(elem, adLoadParams);
        }
        return selectedAds;
    }
}
