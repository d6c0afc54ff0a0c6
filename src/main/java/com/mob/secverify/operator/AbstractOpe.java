/*
 * Base flow shared by the per-operator verifiers: each instance holds client credentials and
 * routes a pre-verify or verify call through a local preference cache, a key exchange, an optional
 * switch from wifi to a cellular network, and finally a request built by the subclass. verify
 * first checks the stored result keyed by operator, current subscription id and client id; an
 * accepted entry is returned at once, otherwise the entry is cleared and requestDhAndVerify runs.
 * A successful pre-verify writes its result to that store and a successful verify clears it, so a
 * verify after a pre-verify can be answered from the cache. Subclasses supply URL, parameters and
 * transport, and may override hooks to intercept the flow or handle a failed network switch.
 */
package com.mob.secverify.operator;

import android.content.Context;
import android.net.Network;
import android.os.Looper;
import android.os.SystemClock;

import com.mob.secverify.Dh;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.event.VerifyTracker;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.LogReporter;
import com.mob.secverify.util.PreferenceStore;
import com.mob.secverify.util.SafeRunnable;

public abstract class AbstractOpe {
    public Context context;
    /**
     * verifyCallback holds the callback of the latest pre-verify call and preVerifyCallback that
     * of the latest verify call (see verify); the request failure path reads them back through the
     * static accessors to decide whether to report.
     */
    private VerifyCallback2<VerifyInfo> verifyCallback, preVerifyCallback;
    /**
     * Progress marker: verify sets 0 or 3 on entry, and request completion sets 1 or 4 on success
     * and 2 or 5 on failure, for pre-verify and verify respectively. A cache hit leaves the entry
     * value unchanged.
     */
    protected int status = 0;

    public String clientId;
    public String clientSecret;
    public String operator;

    public VerifyTracker eventTracker;
    public String operatorKey;
    public int type;
    public Integer version;
    public String extra;
    /**
     * Subscription id captured just before sending; it is stamped into the result as its result
     * code so loadValidCache can reject an entry written under another subscription. It stays -1
     * until a request is made.
     */
    protected int requestSubId = -1;

    /**
     * Read with intValue() after a failed cellular switch: 0 ends the flow with the switch error,
     * any other value continues over the default network. It has no default, so it must be
     * non-null whenever a switch can fail.
     */
    public Integer switchFallback;
    public long networkId;

    /**
     * Reads the context from the SecVerifyCore singleton at construction time; a context set on it
     * later is not picked up by this instance.
     */
    public AbstractOpe() {
        context = SecVerifyCore.getInstance().getContext();
    }

    public abstract String getAppKey();

    public void setEventTracker(VerifyTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    /**
     * clientId and clientSecret are trimmed before being stored, while onCredentialsSet receives
     * the arguments as passed; a null for either throws NullPointerException at trim.
     */
    public void init(String clientId, String clientSecret, String operator, Integer version,
                     String extra, int type) {
        this.clientId = clientId.trim();
        this.clientSecret = clientSecret.trim();
        this.operator = operator;
        this.version = version;
        this.extra = extra;
        this.type = type;
        onCredentialsSet(clientId, clientSecret);
    }

    public abstract void onCredentialsSet(String clientId, String clientSecret);

    /**
     * verify核心方法的异步版本
     * @param verifyCallback1
     */
    public void verifyAsync(final VerifyCallback2<VerifyInfo> verifyCallback1) {
        // Runs verify with isPreVerify false through CarrierUtil.runAsync; any exception thrown
        // inside verify on that task is reported as INNER_VERIFY_OTHER carrying the stack trace.
        CarrierUtil.runAsync(new SafeRunnable() {
            @Override
            public void handleException(Throwable e) {
                if (verifyCallback1 != null) {
                    verifyCallback1.onFailure(new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), CarrierUtil.getStackTrace(e)));
                }
            }

            @Override
            public void safeRun() {
                verify(verifyCallback1, false);
            }
        });
    }

    /**
     * 如果需要拦截verify流程,请实现此方法
     *
     * @param verifyCallback
     * @return 是否拦截verify流程
     */
    public boolean interceptVerify(final VerifyCallback2<VerifyInfo> verifyCallback) {
        // Consulted only when the mobile state is not 1 (see requestDhAndVerify); returning true
        // stops the base flow with no callback from it.
        return false;
    }

    public abstract Object buildParams(boolean isPreVerify);

    public abstract void sendRequest(Network network, String url, Object params, final VerifyCallback2<VerifyInfo> verifyCallback, final boolean isPreVerify);

    /**
     * Returning true tells requestDhAndVerify the subclass has taken over after a failed cellular
     * switch, and the base flow stops without calling the callback.
     */
    public boolean handleSwitchError(VerifyException e, final VerifyCallback2<VerifyInfo> verifyCallback) {
        return false;
    }

    /**
     * When true and the network type is wifi, requestDhAndVerify requests a cellular network
     * before sending.
     */
    public boolean isCellSwitchNeeded(){
        return true;
    }

    public void clearCache() {
        // Writes null under the key also used by saveCache and getCacheKey: operator, current
        // subscription id and client id concatenated, e.g. operator "A", subId 1, clientId "x"
        // gives "A1x".
        PreferenceStore.getInstance().putString(operator + SecVerifyCore.getInstance().getSubId() + clientId, null);
    }

    public abstract String buildUrl(boolean isPreVerify);

    /**
     * Everything after the first event runs inside the Dh.exchangeKey result callback, so it waits
     * for the key exchange to report; the Boolean result itself is not checked.
     */
    public void requestDhAndVerify(final VerifyCallback2<VerifyInfo> verifyCallback, final boolean isPreVerify) {
        if (eventTracker != null) {
            eventTracker.recordEvent("op_dh_s");
        }
        Dh.exchangeKey(new Dh.OnResultListener<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (eventTracker != null) {
                    eventTracker.recordEvent("op_dh_e");
                }
                // 拦截verify流程
                if (CarrierUtil.getMobileState(SecVerifyCore.getInstance().getContext()) != 1) {
                    if (interceptVerify(verifyCallback)) {
                        return;
                    }
                }
                // Remains null when no switch is needed or a failed switch falls back, and is
                // passed to sendRequest as is.
                Network network = null;
                //如果需要走切到蜂窝
                if (isCellSwitchNeeded() && "wifi".equalsIgnoreCase(SecVerifyCore.getInstance().getNetworkType())) {
                    LogReporter logReporter = new LogReporter();
                    try {
                        // requestNetwork reports failure by throwing VerifyException, which leads
                        // to the hook and fallback handling below.
                        network = logReporter.withNetworkId(networkId).requestNetwork();
                        // event tracking
                        if (eventTracker != null) {
                            eventTracker.uploadIfNotNull(eventTracker.createRecord("switch_e")
                                    .withOperator(operator)
                                    .withOperatorKey(operatorKey)
                                    .withClientId(clientId));
                        }

                    } catch (VerifyException e) {
                        SecVerifyCore.getInstance().logError(getOperator() + " switch cell fail, " + e);

                        // event tracking
                        if (eventTracker != null) {
                            eventTracker.uploadIfNotNull(eventTracker.createRecord("switch_e")
                                    .withOperator(operator)
                                    .withOperatorKey(operatorKey)
                                    .withClientId(clientId)
                                    .withCode(Integer.valueOf(e.getCode()))
                                    .withMessage(e.getMessage()));
                        }

                        // hook
                        if (handleSwitchError(e, verifyCallback)) {
                            return;
                        }

                        //如果不走回落 走回调
                        if (switchFallback.intValue() == 0) {
                            if (verifyCallback != null) {
                                verifyCallback.onFailure(e);
                            }
                            return;
                        }
                    }
                }

                // event tracking
                if (eventTracker != null) {
                    eventTracker.recordEvent("op_mobile_enable_e");
                }

                String url = buildUrl(isPreVerify);
                Object params = buildParams(isPreVerify);
                SecVerifyCore.getInstance().logDebug(getOperator() + " request, url = " + url + " ,params = " + params);
                try {
                    //请求
                    requestSubId = SecVerifyCore.getInstance().getSubId();
                    final long start = SystemClock.elapsedRealtime();

                    // event tracking
                    if (eventTracker != null) {
                        eventTracker.recordEvent("op_params_e");
                    }

                    // The wrapper callback updates status, uploads events and stamps the result
                    // before the caller's callback sees it.
                    sendRequest(network, url, params, new VerifyCallback2<VerifyInfo>() {
                        @Override
                        public void onFailure(VerifyException e) {
                            SecVerifyCore.getInstance().logError(getOperator() + " request fail " + e);

                            // event tracking
                            if (eventTracker != null) {
                                eventTracker.uploadIfNotNull(eventTracker.createRecord(getRequestEndTag())
                                        .withOperatorKey(operatorKey)
                                        .withOperator(operator)
                                        .withClientId(clientId));
                            }
                            LogReporter.report();
                            // A pre-verify failure is passed on only if the callback field set by
                            // the latest pre-verify call is non-null, a verify failure only if the
                            // field set by the latest verify call is; the callback handed to this
                            // request is the one notified.
                            if (isPreVerify) {
                                status = 2;
                                VerifyCallback2 verifyCallback = getVerifyCallback(AbstractOpe.this);
                                if (verifyCallback == null) return;
                            }
                            if (!isPreVerify) {
                                status = 5;
                                VerifyCallback2 preVerifyCallback = getPreVerifyCallback(AbstractOpe.this);
                                if (preVerifyCallback == null) return;
                            }
                            if (verifyCallback != null) {
                                verifyCallback.onFailure(e);
                            }

                        }

                        @Override
                        public void onSuccess(final VerifyInfo data) {
                            CarrierUtil.runAsync(new SafeRunnable() {
                                @Override
                                public void safeRun() {
                                    SecVerifyCore.getInstance().logDebug(getOperator() + " request use " + (SystemClock.elapsedRealtime() - start));

                                    // event tracking
                                    if (eventTracker != null && isPreVerify) {
                                        eventTracker.uploadIfNotNull(eventTracker.createRecord(getRequestEndTag())
                                                .withOperator(operator)
                                                .withOperatorKey(operatorKey)
                                                .withClientId(clientId));
                                    }
                                    LogReporter.report();

                                    if (data != null) {
                                        // Stamps the configuration into the result; appId and
                                        // resultCode set here are what loadValidCache later
                                        // compares with clientId and the current subscription id,
                                        // and total time 0 marks a fresh result versus 2 for a
                                        // cached one.
                                        data.setErrorCode(version);
                                        data.setCacheToken(extra);
                                        data.setStepIndex(type);
                                        data.setOperator(operator);
                                        data.setAuthCode(operatorKey);
                                        data.setAppId(clientId);
                                        data.setTotalTime(0);
                                        data.setResultCode(requestSubId);
                                    }
                                    // A pre-verify stores the stamped result as JSON for a later
                                    // call; a verify clears the entry so the next verify goes to
                                    // the network again.
                                    if (isPreVerify) {
                                        status = 1;
                                        //预取号 更新缓存
                                        if (data != null) {
                                            saveCache(data.toJson());
                                            SecVerifyCore.getInstance().logDebug(getOperator() + " preverify success, update cache " + data.toJson());
                                        }
                                    } else {
                                        status = 4;
                                        //流程结束 清除缓存
                                        clearCache();
                                        SecVerifyCore.getInstance().logDebug(getOperator() + " verify success " + (data == null ? "" : data.toJson()));
                                    }
                                    if (verifyCallback != null) {
                                        // A null result is reported as a failure with the error
                                        // code matching the path, after status has already been
                                        // set to the success value.
                                        if (data == null) {
                                            VerifyException e = isPreVerify ? new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), "result null") :
                                                    new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), "result null");
                                            verifyCallback.onFailure(e);
                                        } else {
                                            verifyCallback.onSuccess(data);
                                        }
                                    }
                                }
                            });
                        }
                    }, isPreVerify);
                    return;
                } catch (Throwable e) {
                    SecVerifyCore.getInstance().logError(e);
                    if (verifyCallback != null) {
                        VerifyException exception = isPreVerify ? new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), CarrierUtil.getStackTrace(e)) :
                                new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), CarrierUtil.getStackTrace(e));
                        verifyCallback.onFailure(exception);
                    }
                    return;
                }
            }
        });
    }

    public void preVerify(final VerifyCallback2<VerifyInfo> verifyCallback) {
        // On the main thread the work is moved off it by calling start() on a SafeRunnable that
        // maps exceptions to INNER_PREVERIFY_OTHER; on any other thread verify runs directly.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            new SafeRunnable() {
                @Override
                public void handleException(Throwable e) {
                    if (verifyCallback != null) {
                        verifyCallback.onFailure(new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), CarrierUtil.getStackTrace(e)));
                    }
                }

                @Override
                public void safeRun() {
                    verify(verifyCallback, true);
                }
            }.start();
        } else {
            verify(verifyCallback, true);
        }
    }

    /**
     * Records the kind of call in status and the matching callback field, then answers from cache
     * when loadValidCache accepts the entry. A hit on the verify path also clears the entry so it
     * serves a single verify; a pre-verify hit leaves it in place. On a miss the entry is cleared
     * first, so a rejected entry is not read again, then the request flow starts.
     */
    public void verify(VerifyCallback2<VerifyInfo> verifyCallback, boolean isPreVerify) {
        if (isPreVerify) {
            this.verifyCallback = verifyCallback;
            status = 0;
        } else {
            preVerifyCallback = verifyCallback;
            status = 3;
        }

        VerifyInfo localData = getCachedData();
        if (localData != null) {
            SecVerifyCore.getInstance().logDebug(getOperator() + " use cache, " + localData.toJson());
            if (verifyCallback != null) {
                verifyCallback.onSuccess(localData);
            }

            if (!isPreVerify) {
                SecVerifyCore.getInstance().logDebug(getOperator() + " clear cache after verify");
                clearCache();
            }
        } else {
            SecVerifyCore.getInstance().logDebug(getOperator() + " cache maybe expired, clear cache");
            clearCache();
            requestDhAndVerify(verifyCallback, isPreVerify);
        }
    }

    public String getOperator() {
        return operator;
    }

    @Override
    public String toString() {
        return "AbstractOpe{" +
                "clientId='" + clientId + '\'' +
                ", clientSecret='" + clientSecret + '\'' +
                ", operator='" + operator + '\'' +
                '}';
    }

    public String getRequestEndTag() {
        return "request_end";
    }

    /**
     * Returns the stored JSON string under operator + subscription id + client id, or null when
     * nothing is stored.
     */
    public String getCacheKey() {
        String cacheToken = PreferenceStore.getInstance().getString(operator + SecVerifyCore.getInstance().getSubId() + clientId, null);
        return cacheToken;
    }

    public int getRetryLimit() {
        return 0;
    }

    public VerifyInfo getCachedData() {
        return loadValidCache(null);
    }

    /**
     * Accepts the parsed entry only when its resultCode equals the current subscription id, its
     * appId equals clientId (check skipped when clientId is null), and its timestamp is not
     * earlier than now; e.g. timestamp 1000 read at time 1001 is outdated. When given, cacheStatus
     * receives a reason code in element 0.
     */
    public VerifyInfo loadValidCache(int[] cacheStatus) {
        String jsonCache = getCacheKey();
        if (jsonCache != null) {
            final VerifyInfo cacheDto = SecVerifyCore.getInstance().parseJson(jsonCache, VerifyInfo.class);
            // Marks a result served from cache with total time 2, versus 0 set on fresh network
            // results.
            cacheDto.setTotalTime(2);
            if (cacheDto.getResultCode() == SecVerifyCore.getInstance().getSubId()) {
                //token缓存是否完整有效
                boolean validFlag = !(clientId != null && !clientId.equals(cacheDto.getAppId()));
                //缓存是否过期
                boolean isOutdated = cacheDto.getTimestamp() < System.currentTimeMillis();
                if (validFlag && !isOutdated) {
                    return cacheDto;
                } else {
                    if (cacheStatus != null) cacheStatus[0] = 1;
                    SecVerifyCore.getInstance().logDebug(getOperator() + " cache invalid, expired = " + isOutdated);
                }
            } else {
                if (cacheStatus != null) cacheStatus[0] = 2;
                SecVerifyCore.getInstance().logDebug(getOperator() + " subid changed, cache invalid");
            }
        }
        // Every null-returning path passes this line, so after a rejection element 0 holds 3 even
        // where 1 or 2 was written above.
        if (cacheStatus != null) cacheStatus[0] = 3;
        return null;
    }

    public void saveCache(String json) {
        PreferenceStore.getInstance().putString(operator + SecVerifyCore.getInstance().getSubId() + clientId, json);
    }

    /********************************** accessor **********************************/
    public static VerifyCallback2 getPreVerifyCallback(AbstractOpe abstractOpe) {
        return abstractOpe.preVerifyCallback;
    }

    public static VerifyCallback2 getVerifyCallback(AbstractOpe abstractOpe) {
        return abstractOpe.verifyCallback;
    }
}
