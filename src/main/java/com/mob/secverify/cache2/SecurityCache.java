/*
 * Keeps server verdicts on whether a number's verification result may be served from cache.
 * Results from ApiRequester.reportUsedMobile are stored as a HashMap in PreferenceStore under
 * "cache_server_file", keyed by the security phone joined with the current config id, so a new
 * config id starts with no entries. Reads go through findLocalEntry, which removes expired or
 * reset entries. The public lookups are gated by isCacheEnabled, which reads the previous config's
 * cache switch. Each step logs events to the tracker when one is passed.
 */
package com.mob.secverify.cache2;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.api.ApiRequester;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.NumberCache;
import com.mob.secverify.config.VerifyCache;
import com.mob.secverify.event.VerifyTracker;
import com.mob.secverify.cache.OperatorCache;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.PreferenceStore;
import com.mob.secverify.util.SafeRunnable;

import java.util.HashMap;

public class SecurityCache {

	/**
	 * Stores the result without notifying anyone, since no callback is passed.
	 */
	public static void requestServer(final String phone, final String securityPhone, final VerifyTracker tracker) {
		requestServerCallback(phone, securityPhone, null, tracker);
	}

	/**
	 * Lookup only: a miss logs use_cache with code 0 and returns null without requesting the
	 * server. When the cache is disabled it returns null with no event.
	 */
	public static NumberCache getCachedSecurity(String phone, String securityPhone, VerifyTracker d1) {
		if (isCacheEnabled()) {
			String operator = CarrierUtil.getOperator(phone);
			NumberCache cache = findLocalEntry(securityPhone, null);
			if (cache != null) {
				if (d1 != null) d1.addEvent(d1.createParams("use_cache").setOperator(operator).setPhone(phone).setCode(1));
				SecVerifyCore.getInstance().log("SC use cache");
				return cache;
			} else {
				if (d1 != null) d1.addEvent(d1.createParams("use_cache").setOperator(operator).setPhone(phone).setCode(0));
				SecVerifyCore.getInstance().log("SC not use cache");
			}
		}
		return null;
	}

	/**
	 * Lookup that refills on a miss: a miss starts an asynchronous server request, while a hit
	 * logs query_cache with code 0. The local_cache event then carries the status: 0 no entry, 1
	 * hit, 2 expired, 3 cached before the reset time.
	 */
	public static void queryCache(final String phone, String securityPhone, final VerifyTracker d1) {
		String operator = CarrierUtil.getOperator(phone);
		if (isCacheEnabled()) {
			// One-element out parameter; it stays 0 when the key is absent from the map, because
			// findLocalEntry writes nothing in that case.
			int[] statue = new int[1];
			NumberCache cache = findLocalEntry(securityPhone, statue);
			if (cache == null) {
				requestServer(phone, securityPhone, d1);
			} else if (d1 != null) {
				d1.addEvent(d1.createParams("query_cache").setOperator(operator).setPhone(phone).setCode(0));
			}
			if (d1 != null) d1.addEvent(d1.createParams("local_cache").setOperator(operator).setPhone(phone).setCode(statue[0]));
		} else {
			if (d1 != null) d1.addEvent(d1.createParams("query_cache").setOperator(operator).setPhone(phone).setCode(0));
		}
	}

	/**
	 * Started through SafeRunnable.start, so it returns before the request completes; the result
	 * arrives through callback2 when that is not null.
	 */
	public static void requestServerCallback(final String phone, final String securityPhone, final VerifyCallback2<NumberCache> callback2, final VerifyTracker tracker) {
		new SafeRunnable() {
			@Override
			public void safeRun() {
				SecVerifyCore.getInstance().log("SC request, securityPhone = " + securityPhone);
				final String operator = CarrierUtil.getOperator(phone);
				String cucc = operator;
				// An empty operator is sent as "CUCC", but the tracker events and the stored extra
				// keep the original operator value.
				if ("".equals(operator)) {
					cucc = "CUCC";
				}
				if (tracker != null) tracker.addEvent(tracker.createParams("query_cache").setOperator(operator).setPhone(phone).setCode(1));
				ApiRequester.getInstance().reportUsedMobile(cucc, securityPhone, tracker != null ? tracker.getSessionId() : null, new VerifyCallback2() {
					public void onResult(NumberCache result) {
						// Only results with useCache set are stored. The whole map is read,
						// updated and written back, so a later result for the same key replaces
						// the earlier one.
						if (result != null && result.useCache) {
							result.extra = operator;

							int configId = SecVerifyCore.getInstance().getConfigId();
							Object stored = PreferenceStore.getInstance().get("cache_server_file", null);
							HashMap<String, Object> caches;
							if (stored != null && stored instanceof HashMap) {
								caches = (HashMap<String, Object>) stored;
							} else {
								caches = new HashMap<String, Object>();
							}
							caches.put(securityPhone + configId, result);
							PreferenceStore.getInstance().put("cache_server_file", caches);

							if (tracker != null)
								tracker.addEvent(tracker.createParams("hit_cache").setOperator(operator).setPhone(phone).setCode(1).setMessage(result.source));
						} else {
							if (tracker != null)
								tracker.addEvent(tracker.createParams("hit_cache").setOperator(operator).setPhone(phone).setCode(0).setMessage(result != null ? result.notHitCache : "null"));
							SecVerifyCore.getInstance().log("SC response not hit");
						}
						SecVerifyCore.getInstance().log("SC response " + (result != null ? result.getPhoneKey() : ""));
						// The callback gets onSuccess for non-hit and null results too; only
						// request failures reach onFailure.
						if (callback2 != null) {
							callback2.onSuccess(result);
						}
					}

					@Override
					public void onFailure(VerifyException e) {
						SecVerifyCore.getInstance().log("SC response " + e);
						if (callback2 != null) {
							callback2.onFailure(e);
						}
						if (tracker != null)
							tracker.addEvent(tracker.createParams("hit_cache").setOperator(operator).setPhone(phone).setCode(0).setMessage(e != null ? e.toString() : ""));
					}

					@Override
					public void onSuccess(Object o) {
						onResult((NumberCache) o);
					}
				});
			}
		}.start();
	}

	/**
	 * Returns the stored entry for securityPhone + configId while it is still valid. An entry is
	 * invalid when the current time is at or past pdTimestamp (status 2), or when a positive reset
	 * time from the previous settings exceeds its cacheTime (status 3). For example, reset time
	 * 1000 and cacheTime 900 remove the entry with status 3. Expiry takes precedence over the
	 * reset time, and removed entries are written back at once. Any exception yields null.
	 */
	private static NumberCache findLocalEntry(String securityPhone, int[] statue) {
		long configCacheTimeout = 0;
		VerifyCache preConfig = OperatorCache.getPreviousConfig();
		if (preConfig != null && preConfig.getSettings() != null) {
			configCacheTimeout = preConfig.getSettings().getCacheResetTime();
		}
		int configId = SecVerifyCore.getInstance().getConfigId();
		Object stored = PreferenceStore.getInstance().get("cache_server_file", null);
		if (stored == null || !(stored instanceof HashMap)) {
			if (statue != null && statue.length > 0) {
				statue[0] = 0;
			}
			SecVerifyCore.getInstance().log("SC no caches");
			return null;
		}
		try {
			HashMap<String, Object> caches = (HashMap<String, Object>) stored;
			NumberCache cache = (NumberCache) caches.get(securityPhone + configId);
			boolean isTimeout = false;
			boolean isInterval = false;
			if (cache != null) {
				// pdTimestamp is compared with System.currentTimeMillis(), so it is an epoch time
				// in milliseconds.
				isTimeout = System.currentTimeMillis() >= cache.pdTimestamp;
				isInterval = configCacheTimeout > 0 && cache.cacheTime < configCacheTimeout;
			}
			if (cache == null || isTimeout || isInterval) {
				if (cache != null) {
					caches.remove(securityPhone + configId);
					PreferenceStore.getInstance().put("cache_server_file", caches);
					if (statue != null && statue.length > 0) {
						statue[0] = 0;
					}
					if (isTimeout) {
						if (statue != null && statue.length > 0) {
							statue[0] = 2;
						}
					} else if (isInterval) {
						if (statue != null && statue.length > 0) {
							statue[0] = 3;
						}
					}
					SecVerifyCore.getInstance().log("SC clear cache " + statue[0]);
				}
				return null;
			} else {
				if (statue != null && statue.length > 0) {
					statue[0] = 1;
				}
				SecVerifyCore.getInstance().log("SC has local cache");
				return cache;
			}
		} catch (Throwable ignored) {
		}
		return null;
	}

	public static boolean isCacheEnabled() {
		VerifyCache preConfig = OperatorCache.getPreviousConfig();
		// A missing previous config counts as disabled; any positive switch value enables caching.
		return preConfig != null && preConfig.getCacheSwitch() > 0;
	}

}
