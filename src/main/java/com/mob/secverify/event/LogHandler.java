/*
 * Queues event logs on the device, persists them through CodecUtils into LogCache, and uploads
 * them in batches to the log URL from ApiEndpoints. appendLog turns a LogParams into a flat map
 * with buildLogMap, adds it to the static in-memory list and persists the whole list. uploadLogs
 * later sends up to 100 entries and removes or clears what was sent, while forceUploadLog sends
 * one record at once without storing it. All three run as tasks on one single-thread executor,
 * which serializes every access to the shared list, and logSwitch gates appending and uploading.
 */
package com.mob.secverify.event;

import android.text.TextUtils;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.api.ApiEndpoints;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.CodecUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LogHandler {
    private static byte[] key;
    /**
     * Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
     * submission order and the thread exits when idle, so no other locking guards logList or key.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Boxed so null means the marker file has not been checked yet in this process.
     */
    private static Boolean firstRun;
    /**
     * Loaded from LogCache on first use by initLogList; set to null after a full upload, which
     * makes the next use reload it.
     */
    private static ArrayList<HashMap<String, Object>> logList;
    /**
     * 1 allows both append and upload, -1 stops both, and any other value still appends but skips
     * upload.
     */
    private static int logSwitch = 1;


    public static HashMap buildParams(LogParams logParams, boolean firstRun) {
        return buildParamsWithFlag(logParams, firstRun);
    }

    public static int getLogSwitch() {
        return logSwitch;
    }

    public static void ensureLogList() {
        initLogList();
    }

    public static ArrayList getLogList() {
        return logList;
    }

    public static boolean isFirstRun() {
        return checkFirstRun();
    }


    /**
     * The stored value has two parts joined by "&&": the first is decoded with
     * CodecUtils.decodeKey and used to decrypt the second, which is JSON for the list. Any other
     * part count deletes the stored entry, and any exception returns null, so initLogList starts
     * an empty list.
     */
    private static ArrayList<HashMap<String, Object>> readLogList() {
        try {
            String orgData = LogCache.getDefault().read("ckl", null);
            if (!TextUtils.isEmpty(orgData)) {
                String[] data = orgData.split("&&");
                if (data.length == 2) {
                    byte[] key = CodecUtils.decodeKey(data[0]);
                    String desValue = CodecUtils.decrypt(key, data[1]);
                    SecVerifyCore.getInstance().log("LogHandler read " + desValue);
                    return SecVerifyCore.getInstance().fromJson(desValue.trim(), ArrayList.class);
                } else {
                    LogCache.getDefault().write("ckl", null);
                    return null;
                }

            } else {
                return null;
            }
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * The first call in a process checks a marker file in the app's files directory and creates it
     * if absent; it returns true only when the file was absent, and the answer is cached for the
     * rest of the process. If creation fails, the file stays absent and the next process again
     * reports true.
     */
    private static boolean checkFirstRun() {
        if (firstRun == null) {
            File flag = new File(SecVerifyCore.getInstance().getContext().getFilesDir(), ".preverfy_xhs");
            if (!flag.exists()) {
                try {
                    flag.createNewFile();
                } catch (IOException ignored) {
                }
                firstRun = true;
            } else {
                firstRun = false;
            }
        }
        return firstRun;
    }

    private static void initLogList() {
        if (logList == null) {
            logList = readLogList();
            if (logList == null) {
                logList = new ArrayList<HashMap<String, Object>>();
            }
        }
    }

    /**
     * Generated once per process and cached; if generation throws, key stays null and the next
     * call tries again.
     */
    private static byte[] loadKey() {
        if (key == null) {
            try {
                key = CodecUtils.generateKey();
            } catch (Throwable ignored) {
                SecVerifyCore.getInstance().logThrowable(ignored);
            }
        }
        return key;
    }


    public static void persistLogList(ArrayList logList) {
        saveLogList(logList);
    }

    public static ArrayList setLogList(ArrayList logList) {
        LogHandler.logList = logList;
        return LogHandler.logList;
    }

    /**
     * The list is written as JSON passed through CodecUtils.encrypt and stored as its two result
     * parts joined by "&&", the form readLogList splits, passing the first part to decodeKey. An
     * empty JSON string writes nothing; any failure deletes the stored entry instead of keeping
     * the previous one.
     */
    private static void saveLogList(ArrayList<HashMap<String, Object>> logList) {
        try {
            String dataJson = SecVerifyCore.getInstance().toJson(logList);
            if (!TextUtils.isEmpty(dataJson)) {
                String[] orgData = CodecUtils.encrypt(loadKey(), dataJson);
                LogCache.getDefault().write("ckl", orgData[0] + "&&" + orgData[1]);
            }
        } catch (Throwable ignored) {
            SecVerifyCore.getInstance().logThrowable(ignored);
            LogCache.getDefault().write("ckl", null);
        }
    }

    public static void setLogSwitch(int logSwitch) {
        LogHandler.logSwitch = logSwitch;
    }

    /**
     * Mutates the caller's LogParams by overwriting firstPre before building the map.
     */
    private static HashMap<String, Object> buildParamsWithFlag(LogParams params, boolean firstRun) {
        params.setFirstPre(firstRun);
        return buildLogMap(params);
    }

    public static void uploadLogs() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getLogSwitch() != 1) {
                        SecVerifyCore.getInstance().log("LogHandler cancel upload, logSwitch:" + getLogSwitch());
                        return;
                    }
                    ensureLogList();
                    if (getLogList().isEmpty()) {
                        return;
                    }
                    ArrayList uploadList = new ArrayList();
                    int total = getLogList().size();
                    SecVerifyCore.getInstance().log("LogHandler upload check total size: " + total);
                    // Above 100 entries it sends a window of 100: with total 150, subList(49, 149)
                    // covers indexes 49 to 148. Otherwise the whole list goes.
                    if (total > 100) {
                        uploadList.addAll(getLogList().subList(total - 101, total - 1));
                    } else {
                        uploadList.addAll(getLogList());
                    }
                    HashMap sendParams = new HashMap();
                    sendParams.put("list", uploadList);
                    String uploadUrl = ApiEndpoints.getInstance().getLogUrl();
                    try {
                        ApiEndpoints.getInstance().requestSync(sendParams, uploadUrl);
                        // On success a large list loses the sent entries and the remainder is
                        // persisted, while a small list is dropped from memory and storage. If
                        // requestSync throws, nothing is removed, so the same entries are sent
                        // again next time.
                        if (total > 100) {
                            getLogList().removeAll(uploadList);
                            persistLogList(getLogList());
                            SecVerifyCore.getInstance().log("LogHandler upload size: " + uploadList.size() + ", remain size: " + getLogList().size());
                        } else {
                            setLogList(null);
                            LogCache.getDefault().write("ckl", null);
                        }
                    } catch (Throwable t) {
                        SecVerifyCore.getInstance().logThrowable(t);
                    }
                } catch (Throwable t) {
                    SecVerifyCore.getInstance().logThrowable(t);
                }
            }
        });
    }

    public static void forceUploadLog(final LogParams logParams) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, Object> sendParams = new HashMap();
                    ArrayList params = new ArrayList();
                    // The record is built and sent directly, never added to logList or persisted,
                    // so a failed request loses it; errors while building are swallowed without
                    // logging.
                    params.add(buildParams(logParams, isFirstRun()));
                    sendParams.put("list", params);
                    String uploadUrl = ApiEndpoints.getInstance().getLogUrl();
                    try {
                        ApiEndpoints.getInstance().requestSync(sendParams, uploadUrl);
                        SecVerifyCore.getInstance().log("LogHandler forceUploadLog: " + logParams.getType() + "," + logParams.getMethod());
                    } catch (Throwable t) {
                        SecVerifyCore.getInstance().logThrowable(t);
                    }
                } catch (Throwable t) {
                }
            }
        });
    }

    public static void appendLog(final LogParams logParams) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getLogSwitch() == -1) {
                        SecVerifyCore.getInstance().log("LogHandler cancel append, logSwitch:" + getLogSwitch());
                        return;
                    }
                    // When the file passes the size limit it is deleted and a delLog record is
                    // queued for upload; that task runs after this one because the executor has
                    // one thread.
                    boolean delLog = LogCache.getDefault().clearOversized();
                    if (delLog) {
                        SecVerifyCore.getInstance().log("LogHandler del log");
                        forceUploadLog(new VerifyTracker("log").createRecord("delLog"));
                    }
                    ensureLogList();
                    HashMap e = buildParams(logParams, isFirstRun());
                    getLogList().add(e);
                    // Every append rewrites the whole list to LogCache.
                    persistLogList(getLogList());
                } catch (Throwable t) {
                    SecVerifyCore.getInstance().logThrowable(t);
                }
            }
        });
    }

    /**
     * Builds the flat record sent to the server, merging event fields from logParams with device
     * and SDK values from SecVerifyCore. Optional fields (appId, resCode, resDesc, innerCode,
     * innerDesc, auto, multiFlag, net_status, prec) are added only when set; operator falls back
     * to CarrierUtil.getOperator when empty or "UNKNOWN", and mnc to SecVerifyCore.getMnc(false)
     * when empty. An exception part way returns the entries filled so far.
     */
    private static HashMap<String, Object> buildLogMap(LogParams logParams) {
        HashMap<String, Object> logRecord = new HashMap<>();
        try {
            logRecord.put("serialId", logParams.getSerialId());
            logRecord.put("isFirstPre", logParams.getFirstPre());
            logRecord.put("type", logParams.getType());
            logRecord.put("method", logParams.getMethod());
            logRecord.put("appkey", SecVerifyCore.getInstance().getAppKey());
            logRecord.put("plat", "1");
            logRecord.put("model", SecVerifyCore.getInstance().getModel());
            logRecord.put("deviceName", SecVerifyCore.getInstance().getDeviceName());
            logRecord.put("sys", String.valueOf(SecVerifyCore.getInstance().getSdkInt()));
            logRecord.put("duid", SecVerifyCore.getInstance().getDuid());
            if (TextUtils.isEmpty(logParams.getOperator()) || "UNKNOWN".equals(logParams.getOperator())) {
                logRecord.put("operator", CarrierUtil.getOperator());
            } else {
                logRecord.put("operator", logParams.getOperator());
            }
            if (TextUtils.isEmpty(logParams.getMnc())) {
                logRecord.put("mnc", SecVerifyCore.getInstance().getMnc(false));
            } else {
                logRecord.put("mnc", logParams.getMnc());
            }
            logRecord.put("sdkver", SecVerifyCore.getInstance().getSdkVersion());
            logRecord.put("pkg", SecVerifyCore.getInstance().getPackageName());
            logRecord.put("md5", SecVerifyCore.getInstance().getMd5());
            logRecord.put("time", logParams.getTime());
            logRecord.put("sdkMode", SecVerifyCore.getInstance().getSdkMode());
            logRecord.put("romVersion", SecVerifyCore.getInstance().getRomVersion());
            logRecord.put("costTime", logParams.getCostTime());
            logRecord.put("stepTime", logParams.getStepTime());
            if (!TextUtils.isEmpty(logParams.getAppId())) {
                logRecord.put("appId", logParams.getAppId());
            }
            logRecord.put("isError", logParams.getError());
            if (logParams.getResCode() != null) {
                logRecord.put("resCode", logParams.getResCode());
            }
            if (!TextUtils.isEmpty(logParams.getResDesc())) {
                logRecord.put("resDesc", logParams.getResDesc());
            }

            if (logParams.getInnerCode() != null) {
                logRecord.put("innerCode", logParams.getInnerCode());
            }

            if (!TextUtils.isEmpty(logParams.getInnerDesc())) {
                logRecord.put("innerDesc", logParams.getInnerDesc());
            }
            logRecord.put("deviceId", SecVerifyCore.getInstance().getDeviceId());
            logRecord.put("oaid", SecVerifyCore.getInstance().getOaid());
            logRecord.put("slots", SecVerifyCore.getInstance().getSlots(false));
            logRecord.put("subids", SecVerifyCore.getInstance().getSubIds(false));
            logRecord.put("sysver", SecVerifyCore.getInstance().getSysVersion());
            logRecord.put("factory", SecVerifyCore.getInstance().getManufacturer());
            // brand and deviceName both come from getDeviceName.
            logRecord.put("brand", SecVerifyCore.getInstance().getDeviceName());
            logRecord.put("ui", logParams.getUi());

            if (logParams.getAuto() != null) {
                logRecord.put("auto", logParams.getAuto());
            }
            if (logParams.getMultiFlag() != null) {
                logRecord.put("multiFlag", logParams.getMultiFlag());
            }
            if (logParams.getNetStatus() != null) {
                logRecord.put("net_status", logParams.getNetStatus());
            }
            if (logParams.getPrec() != null) {
                logRecord.put("prec", logParams.getPrec());
            }

            // The whole record is echoed to the SDK log, at error level when the event is an
            // error.
            if (logParams.getError()) {
                SecVerifyCore.getInstance().logError("LogHandler " + logParams.getMethod() + " " + logParams.getError() + " " + logRecord);
            } else {
                SecVerifyCore.getInstance().log("LogHandler " + logParams.getMethod() + " " + logParams.getError() + " " + logRecord);
            }
        } catch (Throwable e) {
            SecVerifyCore.getInstance().logError("buildLogParams" + e.getMessage());
        }
        return logRecord;
    }
}
