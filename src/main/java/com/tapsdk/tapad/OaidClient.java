/*
 * Obtains the device OAID and caches it both in a volatile field and under "sp_oaid" in the
 * "OaidModel" preferences. requestOaid starts the OaidService init on the task executor. On code
 * 0, handleInitResult queues a fetch whose result flows through onOaidFetched into saveOaid.
 * fetchOaidSync tries sources in order: the cached value, a reflective OaidHelper.getOAID call,
 * OaidRequest.DEFAULT_OAID, and finally an IOAID provider waited on for up to 300 ms. loadOaid
 * combines the reflective path with that async chain and the sync lookup. Every id passes through
 * StringUtils2.sanitize before it is kept.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import core.AppContextHolder;
import app.ads2.ErrorReporter2;
import app.ads2.OaidRequest;
import core.OaidRequestCallback;
import app.ads2.PrefsStore;
import app.ads2.ReportSink;
import app.ads2.StringUtils2;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.oaid.IOAID;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class OaidClient {
    /**
     * The initDone, ready and initResult fields of this shared service decide whether requestOaid
     * reuses an earlier init.
     */
    public final OaidService client;
    /**
     * Volatile so that ids saved from executor threads are visible to later readers.
     */
    public volatile String oaid;

    public OaidClient() {
        this.client = new OaidService();
    }

    // 初始化 OAID 服务，完成后在 handleInitResult 中获取 OAID
    public final void requestOaid() {
        OaidService service = this.client;
        OaidService.InitCallback callback = this::handleInitResult;
        Context context = AppContextHolder.appContext;
        OaidResult error;
        // Without an application context, init is not attempted and the callback gets code -1
        // directly on the calling thread.
        if (context == null) {
            TapADLogger.e("ExpOAIDClient \u8bf7\u68c0\u67e5 context \u662f\u5426\u6b63\u786e\u8bbe\u7f6e");
            error = OaidService.createResult(-1, "context is null");
        } else {
            error = null;
        }
        if (error != null) {
            callback.onResult(error);
        } else if (service.initDone && service.ready) {
            callback.onResult(service.initResult);
        } else {
            Callable callable = service.createInitTask(context);
            TaskExecutors.Task task = new TaskExecutors.Task<>(callable);
            // Guards the shared task queue, which the fetch path in handleInitResult also appends
            // to under the same lock.
            synchronized (service.taskQueue) {
                service.taskQueue.tasks.add(task);
            }
            task.runOn(TaskExecutors.taskExecutor, new OaidInitTaskHandler(service, callback));
        }
    }

    public final void handleInitResult(OaidResult oaidResult) {
        // Any nonzero init code ends the flow here: no fetch is queued and no callback fires.
        if (oaidResult.code == 0) {
            OaidService service = this.client;
            OaidService.FetchCallback callback = this::onOaidFetched;
            Context context = AppContextHolder.appContext;
            int code;
            String message;
            if (context == null) {
                TapADLogger.e("ExpOAIDClient Context cannot be null");
                code = -1;
                message = "Context is null";
            } else {
                // A fetch is queued only after a ready init. Otherwise code 1001 (or -1 for a null
                // context) goes to onOaidFetched, which ignores nonzero codes.
                if (service.ready) {
                    Callable callable = service.createFetchTask(context);
                    TaskExecutors.Task task = new TaskExecutors.Task<>(callable);
                    synchronized (service.taskQueue) {
                        service.taskQueue.tasks.add(task);
                    }
                    task.runOn(TaskExecutors.taskExecutor, new OaidFetchTaskHandler(service, callback));
                    return;
                }
                TapADLogger.e("ExpOAIDClient OAID Client not ready, please call init() first");
                code = 1001;
                message = "OAID Client not ready";
            }
            callback.onResult(OaidService.createResult(code, message), "");
        }
    }

    /**
     * Only a success code with a nonblank sanitized id is saved; errors and empty ids leave the
     * cache as it was.
     */
    public final void onOaidFetched(OaidResult oaidResult, String str) {
        if (oaidResult.code == 0) {
            String asd = StringUtils2.sanitize(str);
            if (!TextUtils.isEmpty(asd)) {
                saveOaid(asd);
            }
        }
    }

    /**
     * Stores the sanitized id in memory and, when the OaidModel store can be obtained, in
     * preferences, initializing preferences from the app context if needed. An id that sanitizes
     * to empty is dropped.
     */
    public final void saveOaid(String str) {
        String asd = StringUtils2.sanitize(str);
        if (TextUtils.isEmpty(asd)) {
            boolean ssd = TextUtils.isEmpty(str);
            return;
        }
        this.oaid = asd;
        if (!PrefsStore.isInitialized()) PrefsStore.init(AppContextHolder.appContext);
        PrefsStore model = PrefsStore.getInstance("OaidModel");
        if (model != null) {
            model.putString2("sp_oaid", asd);
        }
    }

    /**
     * Skips the async fetch when OaidRequest.DEFAULT_OAID already holds a nonblank value;
     * otherwise doGetOaid is submitted through TaskExecutors.submitIo.
     */
    public final void fetchOaidAsync(@NonNull OaidRequest req) {
        String cached = StringUtils2.sanitize(OaidRequest.DEFAULT_OAID);
        if (!TextUtils.isEmpty(cached)) return;
        TaskExecutors.submitIo(() -> this.doGetOaid(req));
    }

    /**
     * Prefers the reflective helper. Only when that yields nothing does it start the async init
     * chain and also run fetchOaidSync. Any exception or error is reported as OAID_FAIL_TO_GET
     * instead of propagating.
     */
    public final void loadOaid(PrefsStore model) {
        String adId = "";
        try {
            // TDS OaidHelper 路径，失败时仅记录日志
            try {
                String tdsOaid;
                try {
                    // A missing class or method, or a failed invoke, is logged and treated as an
                    // empty id.
                    Method getOAID = Class.forName("com.tds.tapdb.internal.OaidHelper")
                            .getDeclaredMethod("getOAID", Context.class);
                    getOAID.setAccessible(true);
                    tdsOaid = (String) getOAID.invoke(null, AppContextHolder.appContext);
                } catch (Exception e) {
                    TapADLogger.e(e.getMessage());
                    tdsOaid = "";
                }
                String sanitized = StringUtils2.sanitize(tdsOaid);
                if (!TextUtils.isEmpty(tdsOaid)) {
                    TextUtils.isEmpty(sanitized);
                }
                adId = sanitized;
            } catch (Exception | Error e) {
                TapADLogger.e(e.toString());
            }
            adId = StringUtils2.sanitize(adId);
            if (!TextUtils.isEmpty(adId)) {
                saveOaid(adId);
            } else {
                requestOaid();
                adId = fetchOaidSync();
            }
            // Also copies the current in-memory id into the caller's store, separate from the
            // OaidModel store that saveOaid writes.
            if (model != null && !TextUtils.isEmpty(this.oaid)) {
                model.putString2("sp_oaid", this.oaid);
            }
        } catch (Exception | Error e) {
            ErrorReporter2.reportError(ErrorCode2.OAID_FAIL_TO_GET, e, Collections.emptyMap());
        }
        StringUtils2.sanitize(adId);
    }

    /**
     * Does nothing when the request has no provider; the return value is always null.
     */
    public final Object doGetOaid(OaidRequest req) {
        IOAID provider = req.oaidProvider;
        if (provider != null) provider.doGet(new OaidRequestCallback(req));
        return null;
    }

    /**
     * Blocking lookup that saves and returns the first nonblank id it finds. Anything thrown in
     * either branch falls through, ending in an empty string.
     */
    public final String fetchOaidSync() {
        String cached = getCachedOaid();
        if (!TextUtils.isEmpty(cached)) return cached;
        // TDS OaidHelper 路径
        try {
            String tdsOaid;
            try {
                Method getOAID = Class.forName("com.tds.tapdb.internal.OaidHelper")
                        .getDeclaredMethod("getOAID", Context.class);
                getOAID.setAccessible(true);
                tdsOaid = (String) getOAID.invoke(null, AppContextHolder.appContext);
            } catch (Exception e) {
                TapADLogger.e(e.getMessage());
                tdsOaid = "";
            }
            String sanitized = StringUtils2.sanitize(tdsOaid);
            if (!TextUtils.isEmpty(tdsOaid)) {
                TextUtils.isEmpty(sanitized);
            }
            String tds = StringUtils2.sanitize(sanitized);
            if (!TextUtils.isEmpty(tds)) {
                saveOaid(tds);
                return tds;
            }
        } catch (Throwable th) {
            // ignore
        }
        // IOAID 路径：复用 OaidRequest 统一处理
        try {
            // The request is built here only to read its oaidProvider.
            OaidRequest req = new OaidRequest(AppContextHolder.appContext, new ReportSink());
            String defaultOaid = StringUtils2.sanitize(StringUtils2.sanitize(OaidRequest.DEFAULT_OAID));
            if (!TextUtils.isEmpty(defaultOaid)) {
                saveOaid(defaultOaid);
                return defaultOaid;
            }
            // The latch and the one-element array let the provider's callback hand its id back to
            // this waiting thread.
            CountDownLatch latch = new CountDownLatch(1);
            String[] idRef = new String[1];
            IOAID provider = req.oaidProvider;
            if (provider != null) {
                provider.doGet(new OaidGetterCallback(idRef, latch));
                // With skipWait set, the latch is not awaited, so idRef[0] is read at once and
                // holds an id only if the provider called back during doGet. Otherwise the wait is
                // capped at 300 ms, and a later callback is not seen here.
                long wait = skipWait ? 0L : 300L;
                if (wait > 0) {
                    latch.await(wait, TimeUnit.MILLISECONDS);
                }
                String id = StringUtils2.sanitize(idRef[0]);
                if (!TextUtils.isEmpty(id)) {
                    saveOaid(id);
                    return id;
                }
            }
        } catch (Throwable th) {
            // ignore
        }
        // 最终：如果上面都失败，返回空字符串
        return "";
    }

    /**
     * Returns the in-memory id if it sanitizes to nonblank, else the stored sp_oaid value, which
     * it writes back to memory. A nonblank raw value that sanitizes to empty is cleared both in
     * memory and in preferences.
     */
    public final synchronized String getCachedOaid() {
        String oaid = StringUtils2.sanitize(this.oaid);
        if (!TextUtils.isEmpty(oaid)) {
            this.oaid = oaid;
            return oaid;
        }
        if (!TextUtils.isEmpty(this.oaid)) this.oaid = "";
        if (!PrefsStore.isInitialized()) PrefsStore.init(AppContextHolder.appContext);
        PrefsStore model = PrefsStore.getInstance("OaidModel");
        // Without an OaidModel store, only the in-memory value could have been used, so the result
        // is empty.
        if (model == null) return "";
        String savedOaid = "";
        if (PrefsStore.isInitialized()) savedOaid = model.prefs.getString("sp_oaid", "");
        oaid = StringUtils2.sanitize(savedOaid);
        if (!TextUtils.isEmpty(oaid)) {
            this.oaid = oaid;
            return oaid;
        }
        if (!TextUtils.isEmpty(savedOaid) && TextUtils.isEmpty(oaid)) {
            model.putString2("sp_oaid", "");
        }
        return "";
    }

    /**
     * Holder idiom: the shared client is created when INSTANCE is first accessed.
     */
    public static final class InstanceHolder {
        public static final OaidClient INSTANCE = new OaidClient();
    }

    /**
     * When true, fetchOaidSync does not block waiting for the provider callback.
     */
    public static volatile boolean skipWait;
}
