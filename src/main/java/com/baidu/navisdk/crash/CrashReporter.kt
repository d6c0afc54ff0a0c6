/*
 * Process-wide singleton that decides, through CrashRuleManager, whether an uncaught exception
 * should still crash, and reports rule hits to a weakly held callback. attach must come first so
 * the rule manager has its preferences store; updateRules just forwards new rules.
 */
package com.baidu.navisdk.crash

import android.content.Context
import com.baidu.navisdk.interfaces.CrashCallback
import org.json.JSONObject
import java.lang.ref.WeakReference

class CrashReporter private constructor() {
    private val ruleManager: CrashRuleManager = CrashRuleManager()
    /**
     * Held weakly, so once the callback is collected, rule hits go unreported.
     */
    private var listener: WeakReference<CrashCallback>? = null

    fun attach(context: Context?, callback: CrashCallback?) {
        ruleManager.attachContext(context)
        listener = if (callback != null) {
            WeakReference(callback)
        } else {
            null
        }
    }

    fun updateRules(rulesJson: JSONObject?) {
        ruleManager.updateRules(rulesJson)
    }

    // 命中规则时只回调上报，否则重新抛出异常
    fun handleUncaughtException(thread: Thread, throwable: Throwable) {
        // Starts true so a failure inside checkCrash ends in a rethrow; once the result is
        // assigned, a failing callback no longer changes the outcome.
        var isCrash = true
        try {
            val checkResult: Pair<Boolean, Int> = ruleManager.checkCrash(thread, throwable)
            isCrash = checkResult.first

            if (!checkResult.first) {
                listener?.get()?.onCrashCheckNormal("30.0.30.1735", checkResult.second.toString())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            if (isCrash) {
                throw RuntimeException(throwable)
            }
        }
    }

    companion object {
        private val lazyInstance =  lazy {
            CrashReporter()
        }

        fun getInstance(): CrashReporter {
            return lazyInstance.value
        }
    }
}
