/*
 * Decides whether and how a carrier-based verification may run, working from a cached or freshly
 * loaded VerifyCache and the device's current operator. The device mnc is mapped to an operator
 * name by normalizeOperator, and that name selects an OperatorConfig. fillOperatorInfo turns the
 * OperatorConfig into an AbstractOpe through OpeRegistry. Close switches, timeouts, the preverify
 * and cache switches, and log reporting are all read from the ClientConfig inside the same
 * VerifyCache. Callers usually load or receive a config, run checkCloseSwitch, and then build
 * operator info.
 */
package com.mob.secverify.check;

import android.text.TextUtils;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.ClientConfig;
import com.mob.secverify.config.OperatorConfig;
import com.mob.secverify.config.VerifyCache;
import com.mob.secverify.cache.InitController;
import com.mob.secverify.cache.OperatorCache;
import com.mob.secverify.operator.AbstractOpe;
import com.mob.secverify.operator.OpeRegistry;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.LogReporter;
import com.mob.secverify.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OperatorChecker {

    public boolean isSdkBlocked() {
        return !SecVerifyCore.getInstance().isEnabled();
    }

    public void reportOperatorLog() {
        String mnc = CarrierUtil.getCurrentOperator();
        // Only CMCC and CUCC devices can report at all; every other operator returns here.
        if (!"CMCC".equals(mnc) && !"CUCC".equals(mnc)) {
            return;
        }
        VerifyCache current = OperatorCache.getCachedConfig();
        // Both switches default to on, so a missing cached config or ClientConfig still reports.
        // Example: a CUCC device with getCuLogSwitch() of 0 reports nothing, while
        // getCmLogSwitch() has no effect on it.
        boolean logCm = true;
        boolean logCu = true;
        if (current != null && current.getClientConfig() != null) {
            logCm = current.getClientConfig().getCmLogSwitch() == 1;
            logCu = current.getClientConfig().getCuLogSwitch() == 1;
        }
        if ((logCm && "CMCC".equals(mnc)) || (logCu && "CUCC".equals(mnc))) {
            new LogReporter().withInfo(OperatorCache.getReportInfo()).report();
        }
    }

    /**
     * Builds one entry for every registered operator name, not only the device's own. current must
     * be non-null because it is dereferenced outside the try block.
     */
    public List<AbstractOpe> collectOperatorInfos(VerifyCache current) {
        List<AbstractOpe> result = new ArrayList<>();
        Set<String> operators = OpeRegistry.getInstance().getOperatorNames();
        if (operators != null) {
            for (String operator : operators) {
                OperatorConfig config = current.getOperatorConfig(operator);
                // An operator whose config is missing makes fillOperatorInfo throw, and that
                // operator is silently left out of the result instead of aborting the whole list.
                try {
                    AbstractOpe operatorInfo = fillOperatorInfo(null, config);
                    if (operatorInfo != null) {
                        // A redirected entry is created by the CMCC implementation, and its name
                        // is replaced here with UNKNOWN.
                        if (operatorInfo.redirect == 1) {
                            operatorInfo.operator = "UNKNOWN";
                        }
                        result.add(operatorInfo);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }

    public AbstractOpe getVerifiedOperatorInfo(VerifyCache current) throws VerifyException {
        String mnc = SecVerifyCore.getInstance().getMnc(false);
        // When current is null, mobClient is false, so a CUCC mnc maps to CUCC rather than CUXW.
        String operator = normalizeOperator(mnc, current != null ? current.isMobClient() : false);
        if (operator == null) {
            throw new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), "mnc " + mnc);
        }
        if (current == null) {
            throw new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), "no init");
        }
        AbstractOpe operatorInfo = null;
        try {
            // Any failure while filling the info, including a missing config or an unknown
            // operator, is rethrown under the single INNER_VERIFY_OTHER code and keeps only the
            // original message.
            operatorInfo = fillOperatorInfo(operatorInfo, current.getOperatorConfig(operator));
        } catch (VerifyException e) {
            throw new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), e.getMessage());
        }
        // Overwrites the mnc copied from the config with the one read from the device.
        operatorInfo.mnc = mnc;
        // flag[0] receives the reason why no cached result is available
        int[] flag = new int[1];
        // Only proves that a cache entry exists; the method returns operatorInfo itself, not the
        // cache object. A null cache with flag 1 reports expiry, with flag 2 a SIM change, and
        // with any other value a plain missing cache.
        AbstractOpe cache = operatorInfo.getCache(flag);
        if (cache == null) {
            if (flag[0] == 1) {
                throw new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), "cache expired");
            }
            if (flag[0] == 2) {
                throw new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), "sim changed");
            }
            throw new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), "no cache");
        }
        return operatorInfo;
    }

    public int getTimeout(boolean preVerify) {
        int timeout;
        // A stored timeout takes precedence over the init config, and separate keys keep the
        // preverify and verify values apart.
        Integer cachedTimeout = PreferenceStore.getInstance().getInt(preVerify ? "cache_preverify_timeout" : "cache_verify_timeout", null);
        String mnc = CarrierUtil.getCurrentOperator();
        if (cachedTimeout != null) {
            timeout = cachedTimeout;
            // The 2000 floor applies only to stored preverify values, not to values taken from the
            // init config.
            if (preVerify && timeout < 2000) {
                timeout = 2000;
            }
        } else {
            VerifyCache config = OperatorCache.getInitConfig();
            if (config == null || config.getClientConfig() == null) {
                // With no init config or ClientConfig, both kinds of request fall back to 4000.
                timeout = 4000;
            } else {
                timeout = preVerify ? config.getClientConfig().getPreverifyTimeout() : config.getClientConfig().getVerifyTimeout();
            }
        }
        // Preverify on CTCC is doubled after every other rule. Example: a stored value of 1500 is
        // raised to 2000 and then becomes 4000.
        if (preVerify && "CTCC".equals(mnc)) {
            timeout *= 2;
        }
        SecVerifyCore.getInstance().log("CHECKER preverify " + preVerify + ", timeout " + timeout);
        return timeout;
    }

    public boolean isPreverifyAllowed(VerifyCache current) {
        // Allows preverify when no config is loaded at all, and otherwise only when the preverify
        // switch equals 1.
        return (current != null && current.getClientConfig() != null && current.getClientConfig().getPreverifySwitch() == 1) || current == null;
    }

    public VerifyCache loadConfig(int retryNum) throws VerifyException {
        // retryNum is passed straight to InitController. A null result becomes INNER_NO_INIT, so
        // callers never receive null.
        VerifyCache current = new InitController().requestConfig(retryNum);
        if (current == null) {
            throw new VerifyException(ErrorCode.INNER_NO_INIT);
        }
        return current;
    }

    public OperatorConfig getOperatorConfig(VerifyCache config, boolean loginReq) throws VerifyException {
        String mnc = SecVerifyCore.getInstance().getMnc(false);
        // The operator is resolved before config is checked, so an unrecognised mnc fails with
        // INNER_UNKNOWN_OPERATOR even when config is null.
        String operator = resolveOperator(config, mnc);
        if (config == null) {
            throw new VerifyException(ErrorCode.INNER_NO_INIT);
        }
        OperatorConfig operatorConfig = config.getOperatorConfig(operator);
        if (operatorConfig != null) {
            // Stores the device mnc on the returned config, and fillOperatorInfo later copies it
            // onto the operator info.
            operatorConfig.setMnc(mnc);
            return operatorConfig;
        }
        throw new VerifyException(ErrorCode.INNER_NO_OPERATOR_CONFIG);
    }

    public OperatorConfig checkCloseSwitch(boolean loginReq, OperatorConfig operatorConfig, VerifyCache config) throws VerifyException {
        if (config == null) {
            throw new VerifyException(ErrorCode.INNER_NO_INIT);
        }
        ClientConfig base = config.getClientConfig();
        if (base != null) {
            // closeAll is checked before anything else. loginReq chooses only between the login
            // error code and the verify error code.
            if (base.getCloseAll() == 1) {
                if (loginReq) {
                    throw new VerifyException(ErrorCode.INNER_CLOSE_ALL);
                }
                throw new VerifyException(ErrorCode.INNER_CLOSE_ALL_VERIFY);
            }
            if (operatorConfig == null) {
                // A lookup failure is logged and swallowed, so a missing operator config leaves
                // operatorConfig null and skips the per-operator switches.
                try {
                    operatorConfig = getOperatorConfig(config, loginReq);
                } catch (VerifyException e) {
                    SecVerifyCore.getInstance().logError(e);
                }
            }
            // per-operator switches only apply to configs that are not redirected
            if (operatorConfig != null && operatorConfig.getRedirect() == 0) {
                String operator = null;
                try {
                    // The operator is resolved again here because a config passed in by the caller
                    // carries no resolved operator name.
                    operator = resolveOperator(config, SecVerifyCore.getInstance().getMnc(false));
                } catch (VerifyException e) {
                    SecVerifyCore.getInstance().logError(e);
                }
                if ("CMCC".equals(operator) && base.getCloseCm() == 1) {
                    throw loginReq ? new VerifyException(ErrorCode.INNER_CLOSE_CM) : new VerifyException(ErrorCode.INNER_CLOSE_CM_VERIFY);
                } else if (("CUCC".equals(operator) || "CUXW".equals(operator)) && base.getCloseCu() == 1) {
                    throw loginReq ? new VerifyException(ErrorCode.INNER_CLOSE_CU) : new VerifyException(ErrorCode.INNER_CLOSE_CU_VERIFY);
                } else if ("CTCC".equals(operator) && base.getCloseCt() == 1) {
                    throw loginReq ? new VerifyException(ErrorCode.INNER_CLOSE_CT) : new VerifyException(ErrorCode.INNER_CLOSE_CT_VERIFY);
                }
            }
        }
        // Returns the possibly looked-up config when nothing is closed. It may still be null, and
        // with no ClientConfig the argument comes back unchanged.
        return operatorConfig;
    }

    public boolean isCacheEnabled(VerifyCache current) {
        return current != null && current.getClientConfig() != null && current.getClientConfig().getCacheSwitch() == 1;
    }

    public AbstractOpe fillOperatorInfo(AbstractOpe opera, OperatorConfig config) throws VerifyException {
        if (config == null) {
            throw new VerifyException(ErrorCode.INNER_NO_OPERATOR_CONFIG);
        }
        // An existing instance is reused and updated in place; otherwise a new one is created
        // through the registry.
        if (opera != null) {
            opera.update(config.getAppId(), config.getAppKey(), config.getOperator(), config.getCarrier(), config.getEi(), config.getRedirect());
        } else {
            opera = createOperatorInfo(config.getAppId(), config.getAppKey(), config.getOperator(), config.getCarrier(), config.getEi(), config.getRedirect());
        }
        // create may return null for an operator the registry does not know, which surfaces as
        // INNER_UNKNOWN_OPERATOR.
        if (opera == null) {
            throw new VerifyException(ErrorCode.INNER_UNKNOWN_OPERATOR);
        }
        opera.params = config.getParams();
        opera.extras = config.getExtras();
        opera.mnc = config.getMnc();
        return opera;
    }

    public AbstractOpe createOperatorInfo(String appId, String appKey, String operator, Integer carrier, String ei, int redirect) {
        // redirected configs are served by the CMCC implementation but keep their own operator name
        if (redirect == 1) {
            // When the registry returns null here, the null is passed back to the caller without
            // renaming.
            AbstractOpe result = OpeRegistry.getInstance().create("CMCC", appId, appKey, carrier, ei, redirect);
            if (result != null) {
                result.operator = operator;
            }
            return result;
        }
        return OpeRegistry.getInstance().create(operator, appId, appKey, carrier, ei, redirect);
    }

    public boolean isConfigValid(OperatorConfig operatorConfig) {
        if (operatorConfig == null) {
            return false;
        }
        // A config is usable only when both appId and appKey are non-empty; a null config counts
        // as invalid.
        return !TextUtils.isEmpty(operatorConfig.getAppId()) && !TextUtils.isEmpty(operatorConfig.getAppKey());
    }

    private String resolveOperator(VerifyCache current, String mnc) throws VerifyException {
        // A null VerifyCache is treated as a non-mob client.
        boolean mobClient = current != null && current.isMobClient();
        String operator = normalizeOperator(mnc, mobClient);
        if (operator == null) {
            VerifyException e = new VerifyException(ErrorCode.INNER_UNKNOWN_OPERATOR);
            // The raw mnc is attached as the extra description so that the unrecognised value can
            // be seen.
            e.setExtraDesc(mnc);
            throw e;
        }
        return operator;
    }

    private String normalizeOperator(String mnc, boolean mobClient) {
        String operator = CarrierUtil.operatorFromMnc(mnc);
        // An empty mapping and an UNKNOWN mapping both collapse to null, which the callers turn
        // into an error.
        if (TextUtils.isEmpty(operator) || "UNKNOWN".equals(operator)) {
            return null;
        }
        // Only CUCC depends on the client type; every other recognised operator name passes
        // through unchanged.
        if ("CUCC".equals(operator)) {
            return mobClient ? "CUXW" : "CUCC";
        }
        return operator;
    }
}
