/*
 * Records timed log events for one verification action and hands them to LogHandler. A tracker
 * takes its session id at construction: init and preVerify create new ids and publish them in
 * static fields, and other actions reuse the latest preVerify id, so events of one flow share an
 * id. createRecord builds a LogParams with the time elapsed since construction, the report methods
 * add operator and error details, and submit appends the record and then triggers an upload.
 * createVerifyException maps operator type and action to the error handed back to callers.
 */
package com.mob.secverify.event;

import android.os.SystemClock;
import android.text.TextUtils;

import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.util.CarrierUtil;

import java.util.UUID;

public class VerifyTracker {
    private String action;
    private long startTime = 0;

    private String sessionId;
    private String sessionIds;

    /**
     * Shared by all trackers in the process; only the init and preVerify constructors overwrite
     * them.
     */
    private static String initId;
    private static String preVerifyId;

    /**
     * Optional codes that createRecord copies into preVerify and verify records; null leaves the
     * field unset.
     */
    private Integer preVerifyCode;
    private Integer verifyCode;

    public VerifyTracker(String action) {
        this.action = action;
        if ("init".equals(action)) {
            initId = sessionId = UUID.randomUUID().toString();
        } else if ("preVerify".equals(action)) {
            preVerifyId = sessionId = UUID.randomUUID().toString();
        } else {
            // Other actions join the latest preVerify session, or get their own id if none has
            // started; TextUtils.isEmpty treats null and the empty string alike.
            if (TextUtils.isEmpty(preVerifyId)) {
                sessionId = UUID.randomUUID().toString();
            } else {
                sessionId = preVerifyId;
            }
        }
        // uptimeMillis is monotonic, so elapsed times are not disturbed by wall-clock changes,
        // though it does not count deep sleep.
        startTime = SystemClock.uptimeMillis();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public LogParams createRecord(String eventCode) {
        // A zero start time, reachable only through setStartTime(0), disables record creation; the
        // report methods chain setters on this result, so they rely on a nonzero start time.
        if (startTime == 0) {
            return null;
        }

        // Step and cost time get the same elapsed value, e.g. start 1000 and now 1350 give 350 ms,
        // while setTime stores wall-clock time.
        long cost = SystemClock.uptimeMillis() - startTime;
        LogParams tracker = new LogParams(action, eventCode);
        tracker.setSerialId(sessionId);
        tracker.setStepTime(cost);
        tracker.setCostTime(cost);
        tracker.setTime(System.currentTimeMillis());
        if ("preVerify".equals(action)) {
            if (preVerifyCode != null) {
                tracker.setAuto(preVerifyCode);
            }
        }
        if ("preVerify".equals(action) || "verify".equals(action)) {
            if (verifyCode != null) {
                tracker.setMultiFlag(verifyCode);
            }
        }
        return tracker;
    }

    public String getSessionIds() {
        // Computed once and cached, so later changes to initId do not affect this tracker. For
        // preVerify, verify and authPageOpend the init id is appended, e.g. current a and init b
        // give "a,b"; an equal or null init id leaves just the current id.
        if (sessionIds == null) {
            String currSid = sessionId;
            String preSid = null;
            if ("preVerify".equals(action) || "verify".equals(action) || "authPageOpend".equals(action)) {
                preSid = initId;
            }
            if (preSid == null || preSid.equals(currSid)) {
                sessionIds = currSid;
            } else {
                sessionIds = currSid + "," + preSid;
            }
        }
        return sessionIds;
    }

    public String getAction() {
        return action;
    }

    public void reportWithCodes(String operator, String originCode, Integer resCode, Integer innerCode) {
        // The raw operator goes to setMnc and its mapped type to setOperator; originCode, resCode
        // and innerCode go to setAppId, setPrec and setNetStatus.
        submit(createRecord(action).setOperator(CarrierUtil.getOperatorType(operator)).setMnc(operator).setAppId(originCode).setPrec(resCode).setNetStatus(innerCode));
    }

    public void reportWithMessage(String operator, String originCode, String resDesc) {
        submit(createRecord(action).setOperator(CarrierUtil.getOperatorType(operator)).setMnc(operator).setAppId(originCode).setResDesc(resDesc));
    }

    public void reportFailure(int resCode, String resDesc, int innerCode, String innerDesc) {
        submit(createRecord(action).setError(true).setResCode(resCode).setResDesc(resDesc).setInnerCode(innerCode).setInnerDesc(innerDesc));
    }

    public void reportFailureWithCode(int resCode, String resDesc, int innerCode, String innerDesc, Integer netStatus) {
        submit(createRecord(action).setError(true).setResCode(resCode).setResDesc(resDesc).setInnerCode(innerCode).setInnerDesc(innerDesc).setNetStatus(netStatus));
    }

    public VerifyException reportError(String operator, String originCode, VerifyException throwable, Integer netStatus) {
        // Returns the mapped exception, whose code and message become the record's res fields,
        // while the given throwable's code and message become the inner fields, 0 and null when it
        // is null.
        VerifyException cause = createVerifyException(CarrierUtil.getOperatorType(operator), action);
        submit(createRecord(action).setOperator(CarrierUtil.getOperatorType(operator)).setMnc(operator).setAppId(originCode).setError(true).setResCode(cause.getCode()).setResDesc(cause.getMessage()).setInnerCode(throwable != null ? throwable.getCode() : 0).setInnerDesc(throwable != null ? throwable.getMessage() : null).setNetStatus(netStatus));
        return cause;
    }

    private void uploadRecord(LogParams logParams) {
        // Replaces the serial id set by createRecord with the possibly combined ids from
        // getSessionIds.
        logParams.setSerialId(getSessionIds());

        LogHandler.appendLog(logParams);
    }

    /**
     * Same as reportError without a network status; the operator type is computed once and reused.
     */
    public VerifyException reportException(String operator, String originCode, VerifyException throwable) {
        String type = CarrierUtil.getOperatorType(operator);
        VerifyException cause = createVerifyException(type, action);
        submit(createRecord(action).setOperator(type).setMnc(operator).setAppId(originCode).setError(true).setResCode(cause.getCode()).setResDesc(cause.getMessage()).setInnerCode(throwable != null ? throwable.getCode() : 0).setInnerDesc(throwable != null ? throwable.getMessage() : null));
        return cause;
    }

    /**
     * Appends the record, skipping null, then asks LogHandler to upload whatever is pending.
     */
    public void submit(LogParams logParams) {
        uploadIfNotNull(logParams);
        flush();
    }

    public void flush() {
        LogHandler.uploadLogs();
    }

    private void uploadIfNotNull(LogParams logParams) {
        if (logParams != null) {
            uploadRecord(logParams);
        }
    }

    public void setPreVerifyCode(Integer preVerifyCode) {
        this.preVerifyCode = preVerifyCode;
    }

    public void setVerifyCode(Integer verifyCode) {
        this.verifyCode = verifyCode;
    }

    public static VerifyException createVerifyException(String type, String action) {
        VerifyException cause = null;
        // CUXW is grouped with CUCC, and any action other than preVerify takes the verify code,
        // e.g. CTCC with verify gives C_VERIFY_CT_CODE_ERR.
        if ("CMCC".equals(type)) {
            if ("preVerify".equals(action)) {
                cause = new VerifyException(ErrorCode.C_PREVERIFY_CM_CODE_ERR);
            } else {
                cause = new VerifyException(ErrorCode.C_VERIFY_CM_CODE_ERR);
            }
        } else if ("CTCC".equals(type)) {
            if ("preVerify".equals(action)) {
                cause = new VerifyException(ErrorCode.C_PREVERIFY_CT_CODE_ERR);
            } else {
                cause = new VerifyException(ErrorCode.C_VERIFY_CT_CODE_ERR);
            }
        } else if ("CUCC".equals(type) || "CUXW".equals(type)) {
            if ("preVerify".equals(action)) {
                cause = new VerifyException(ErrorCode.C_PREVERIFY_CU_CODE_ERR);
            } else {
                cause = new VerifyException(ErrorCode.C_VERIFY_CU_CODE_ERR);
            }
        }
        // Unknown or null operator types fall back to the catch codes, so the result is never
        // null.
        if (cause == null) {
            if ("preVerify".equals(action)) {
                cause = new VerifyException(ErrorCode.C_PREVERIFY_CATCH);
            } else {
                cause = new VerifyException(ErrorCode.C_VERIFY_CATCH);
            }
        }
        return cause;
    }

    public void recordEvent(String eventCode) {
        // Unlike submit, this only appends and does not flush, so the record waits for the next
        // upload; the given event code is used instead of the action name.
        uploadRecord(createRecord(eventCode));
    }
}
