/*
 * Coordinates SDK initialization. startInit checks privacy, process and network, then runs two
 * config fetches on parallel threads: the V2 path through initCdnV2 and the CDN path through
 * initCdn. Whichever fetch finishes second decides, in finishInit, whether the separate init
 * request in initSecure is still needed. The static initRunning flag and the initState counter are
 * shared by these threads, and initRunning stays true until the second finisher or an early exit
 * clears it. getConfig returns the cached config, or starts init and polls initRunning through
 * awaitConfig, then falls back through other cached configs.
 */
package com.mob.secverify.cache;

import com.mob.commons.SECVERIFY;
import com.mob.secverify.CdnConfigSource;
import com.mob.secverify.Dh;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.api.ApiRequester;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.VerifyCache;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.event.LogHandler;
import com.mob.secverify.event.VerifyTracker;
import com.mob.secverify.check.ServerRequest;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.SafeRunnable;
import com.mob.secverify.util.SyncUtil;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class InitController {

	/**
	 * Static, so every instance shares it. It tells getConfig not to start a second init, and
	 * awaitConfig polls it as its "still waiting" signal.
	 */
	public static AtomicBoolean initRunning = new AtomicBoolean();

	/**
	 * Records which fetch path finished first: 0 before either finishes, 1 if the first produced a
	 * config, 2 if it produced none.
	 */
	private AtomicInteger initState = new AtomicInteger();
	/**
	 * initCdn fetches only while this is 0; otherwise that path reports no config.
	 */
	private int mode;
	/**
	 * Optional source that is consulted before each network request and may post-process the
	 * result; when it is null, configs come only from ApiRequester.
	 */
	private CdnConfigSource config;

	public void startInit(final boolean normalInit) {
		// Set on the calling thread before the worker starts, so a getConfig call made right after
		// this already sees init as running.
		InitController.initRunning.set(true);
		new SafeRunnable() {

			@Override
			public void safeRun() {
				SecVerifyCore.getInstance().log("INIT start");
				if (SecVerifyCore.getInstance().isPrivacyForbidden()) {
					SecVerifyCore.getInstance().log("INIT privacy is forbidden, quit");
					// Each early exit clears the flag itself, because finishInit is not reached on
					// these paths and awaitConfig would otherwise keep polling until its timeout.
					InitController.initRunning.set(false);
					return;
				}
				final VerifyTracker d1 = new VerifyTracker("init");
				// Applies the log settings that are already cached; fetchConfig reconfigures
				// logging again once a fresh CDN config arrives.
				LogHandler.configure(OperatorCache.getLogConfig());
				if (!SecVerifyCore.getInstance().isMainProcess()) {
					d1.finish(d1.createParams(d1.getName()).setError(true)
						.setCode(ErrorCode.C_INIT_UNEXPECTED_ERROR.getCode()).setMessage(ErrorCode.C_INIT_UNEXPECTED_ERROR.getMessage())
						.setInnerCode(ErrorCode.INNER_INIT_NOT_MAIN_PROCESS.getCode())
						.setInnerMessage(ErrorCode.INNER_INIT_NOT_MAIN_PROCESS.getMessage()));
					SecVerifyCore.getInstance().logWarning("INIT not main process, quit");
					InitController.initRunning.set(false);
					return;
				}
				d1.addStep("");
				Dh.execute(new SafeRunnable() {

					@Override
					public void safeRun() {
						d1.addStep("");

						if (!SecVerifyCore.getInstance().isNetworkAvailable()) {
							d1.finish(d1.createParams(d1.getName()).setError(true)
								.setCode(ErrorCode.C_INIT_UNEXPECTED_ERROR.getCode()).setMessage(ErrorCode.C_INIT_UNEXPECTED_ERROR.getMessage())
								.setInnerCode(ErrorCode.INNER_INIT_NO_NETWORK_ERROR.getCode()).setInnerMessage(ErrorCode.INNER_INIT_NO_NETWORK_ERROR.getMessage()));
							SecVerifyCore.getInstance().logWarning("INIT no network");
							InitController.initRunning.set(false);
						} else {
							// Both fetches start at once and share tracker d1; finishInit pairs
							// them up through initState.
							new SafeRunnable() {
								@Override
								public void safeRun() {
									InitController.this.initCdnV2(d1, normalInit);
								}
							}.start();

							new SafeRunnable() {
								@Override
								public void safeRun() {
									InitController.this.initCdn(d1, normalInit);
								}
							}.start();
						}
					}
				}, false);
			}
		}.start();
	}

	/**
	 * A failed V2 fetch is recorded as a cdnv2_failure event and treated as a null config, so
	 * finishInit is still reached and the pairing in initState completes.
	 */
	private void initCdnV2(VerifyTracker d1, boolean normalInit) {
		VerifyCache cache = null;
		try {
			cache = fetchConfig(true, d1);
		} catch (Throwable t) {
			VerifyException e = t instanceof VerifyException ?
				(VerifyException) t : new VerifyException(ErrorCode.C_INIT_UNEXPECTED_ERROR);
			if (d1 != null) {
				d1.addEvent(d1.createParams("cdnv2_failure").setCode(e.getCode()).setMessage(e.getMessage()));
			}
		}
		finishInit(true, cache, normalInit, d1);
	}

	/**
	 * 拉取Cdn配置
	 */
	private void initCdn(VerifyTracker d1, boolean normalInit) {
		VerifyCache cache = null;
		// Any other mode value skips the fetch but still calls finishInit with null, so the other
		// path is not left waiting.
		if (mode == 0) {
			try {
				cache = fetchConfig(false, d1);
			} catch (Throwable t) {
				VerifyException e = t instanceof VerifyException ?
					(VerifyException) t : new VerifyException(ErrorCode.C_INIT_UNEXPECTED_ERROR);
				if (d1 != null) {
					d1.addEvent(d1.createParams("cdn_failure").setCode(e.getCode()).setMessage(e.getMessage()));
				}
			}
		}
		finishInit(false, cache, normalInit, d1);
	}

	/**
	 * 获取SDK配置
	 * @param d1 log tracker
	 */
	private VerifyCache initSecure(VerifyTracker d1, boolean normalInit) throws VerifyException {
		VerifyCache cache = null;
		if (config != null) {
			cache = config.getInitConfig();
		}
		if (cache == null) {
			cache = ApiRequester.getInstance().requestInit();
		}
		if (config != null) {
			cache = config.processInitConfig(cache);
		}
		if (cache != null) {
			SecVerifyCore.getInstance().log("INIT result init = " + cache.getSummary());
			OperatorCache.setInitConfig(cache);
			if (d1 != null) {
				int cacheEnabled = 0;
				if (cache.getSettings() != null && cache.getSettings().isSecEnabled()) {
					cacheEnabled = 1;
				}
				d1.addEvent(d1.createParams("init_sec").setFlag(cacheEnabled));
				if (normalInit) {
					d1.finish(d1.createParams(d1.getName()).setFlag(cacheEnabled));
				}
			}
		}
		return cache;
	}

	/**
	 * Each fetch path calls this once. getAndSet lets only one caller see previous == 0, the first
	 * to finish. The other caller sees 1 or 2, so initSecure runs after both fetches are done.
	 */
	private void finishInit(boolean isV2, VerifyCache cache, boolean normalInit, final VerifyTracker d1) {
		final boolean hasConfig = cache != null;
		final int previous = initState.getAndSet(hasConfig ? 1 : 2);
		// 另一路Cdn请求已结束
		if (previous > 0) {
			CarrierUtil.execute(new SafeRunnable() {

				@Override
				public void safeRun() {
					// initSecure is skipped only when both paths got a config. Example: V2
					// succeeds first (state 1) and the CDN path then fails. initSecure runs with
					// secInit false, because fetchConfig already finished the tracker for V2. If
					// V2 fails, secInit is true whichever path finishes second.
					if (!hasConfig || previous == 2) {
						boolean secInit = (!isV2 && previous == 2)
							|| (isV2 && !hasConfig);
						try {
							initSecure(d1, secInit);
						} catch (Throwable t) {
							VerifyException e = t instanceof VerifyException ?
								(VerifyException) t : new VerifyException(ErrorCode.C_INIT_UNEXPECTED_ERROR);
							if (d1 != null && secInit) {
								d1.finish(d1.createParams(d1.getName()).setError(true).setCode(ErrorCode.C_INIT_UNEXPECTED_ERROR.getCode())
									.setMessage(ErrorCode.C_INIT_UNEXPECTED_ERROR.getMessage())
									.setInnerCode(e.getCode())
									.setInnerMessage(e.getMessage()));
							}
						}
					}
					// Only the second finisher clears initRunning, so awaitConfig keeps waiting
					// through initSecure too.
					InitController.initRunning.set(false);
				}
			});
		} else {
			// First finisher: it syncs only when it holds a config during a normal init. If that
			// config has sec enabled, it fires a ServerRequest whose callbacks discard the result.
			if (hasConfig && normalInit) {
				SyncUtil.sync();
			}
			if (cache != null && cache.getSettings() != null && cache.getSettings().isSecEnabled()) {
				new ServerRequest().request(new VerifyCallback2() {
					@Override
					public void onSuccess(Object o) {
						onResult((VerifyInfo) o);
					}

					public void onResult(VerifyInfo info) {

					}
					@Override
					public void onFailure(VerifyException e) {

					}
				});
			}
		}
	}

	/**
	 * Returns OperatorCache.getConfig(), which fetchConfig fills from the V2 path. If that is
	 * missing, it starts init unless one is running, passing normalInit false once
	 * SECVERIFY.hasInit is set, and then waits. It returns null when privacy is forbidden.
	 */
	public VerifyCache getConfig(int initTiming) {
		if (SecVerifyCore.getInstance().isPrivacyForbidden()) {
			SecVerifyCore.getInstance().log("INIT privacy is forbidden, quit");
			return null;
		}
		VerifyCache cache = OperatorCache.getConfig();
		if (cache != null) {
			return cache;
		}
		if (cache == null) {
			if (!initRunning.get()) {
				boolean normalInit = true;
				if (SECVERIFY.hasInit.get()) {
					normalInit = false;
				}
				startInit(normalInit);
			}
		}

		// The first wait is short: 150 ms by default, or the init timeout from the previous
		// settings. A config found within it is marked as wait round 1.
		int initTimeout = 150;
		VerifyCache preConfig = OperatorCache.getPreviousConfig();
		if (preConfig != null && preConfig.getSettings() != null) {
			Integer configTimeout = preConfig.getSettings().getInitTimeout();
			if (configTimeout != null) {
				initTimeout = configTimeout;
			}
		}
		SecVerifyCore.getInstance().log("INITwait first time");
		cache = awaitConfig(initTimeout);
		if (cache != null) {
			SecVerifyCore.getInstance().log("INITget config before first timeout");
			cache.setWaitRound(1);
			return cache;
		}
		// After the first wait, any cached CDN, init or fallback config is returned at once
		// without a wait round. Only when all three are missing does it wait up to initTiming ms
		// more and mark round 2.
		if (cache == null) {
			cache = OperatorCache.getCdnConfig();
		}
		if (cache == null) {
			cache = OperatorCache.getInitConfig();
		}
		if (cache == null) {
			cache = OperatorCache.getFallbackConfig();
		}
		if (cache == null) {
			SecVerifyCore.getInstance().log("INITwait second time");
			cache = awaitConfig(initTiming);
			if (cache != null) {
				SecVerifyCore.getInstance().log("INITget config before second timeout");
				cache.setWaitRound(2);
			}
		}
		return cache;
	}

	/**
	 * Polls initRunning every 50 ms, at most timeout/50 times; a timeout of 150 gives 3 sleeps,
	 * about 150 ms. With a timeout below 50, times is 0 and count never equals it, so the loop
	 * lasts until initRunning is cleared. It returns the current config even if init is still
	 * running.
	 */
	private VerifyCache awaitConfig(int timeout) {
		int interval = 50;
		int times = timeout / interval;
		int count = 0;
		while (initRunning.get()) {
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
				// ignore
			}
			count++;
			if (count == times) {
				break;
			}
		}
		return OperatorCache.getConfig();
	}

	/**
	 * Fetches the CDN config for either path. The V2 path finishes d1 whenever the fetch returns
	 * and stores the result as the main config that getConfig reads. The other path persists it as
	 * the CDN config and refreshes the log settings. processCdnConfig runs after storing, so
	 * OperatorCache keeps the unprocessed value while the caller gets the processed one.
	 */
	private VerifyCache fetchConfig(boolean isV2, VerifyTracker d1) throws VerifyException {
		VerifyCache cache = null;
		if (config != null) {
			cache = config.getCdnConfig();
		}
		if (cache == null) {
			cache = ApiRequester.getInstance().fetchCdnConfig(isV2, d1);
		}
		if (!isV2 && cache != null) {
			LogHandler.configure(OperatorCache.getLogConfig());
		}

		if (d1 != null) {
			d1.addStep(isV2 ? "" : "");
			if (isV2) {
				d1.finish(d1.createParams(d1.getName()));
			}
		}

		if (cache != null) {
			if (isV2) {
				OperatorCache.setConfig(cache);
			} else {
				OperatorCache.saveCdnConfig(cache);
				OperatorCache.setCdnConfig(cache);
			}
		}
		if (config != null) {
			cache = config.processCdnConfig(cache);
		}
		return cache;
	}

}
