/*
 * Keeps crash rules in memory, backed by the input JSON text in SharedPreferences, and checks a
 * throwable against them. updateRules replaces both copies, or clears both when the rules array is
 * missing or yields no valid rule. checkCrash takes a copy of the list, refilled from storage when
 * memory is empty, and tries each rule in order, stopping at the first match. attachContext must
 * run first; otherwise storage reads and writes do nothing and only rules given during this
 * process apply.
 */
package com.baidu.navisdk.crash

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.baidu.navisdk.crash.CrashRule.MatchType
import org.json.JSONArray
import org.json.JSONObject

/**
 * 崩溃规则管理器
 * 负责规则的存储、更新和匹配
 */
class CrashRuleManager {
    companion object {
        private const val SP_NAME = "bn_exception_rule"
        private const val KEY_RULES = "exception_rules"
    }

    /**
     * Touched only under this monitor; loadRules hands out a copy so matching runs without the
     * lock.
     */
    private val rules = ArrayList<CrashRule>()

    private var preferences: SharedPreferences? = null

    @Synchronized
    private fun readRulesJson(): String? {
        return try {
            preferences?.getString(KEY_RULES, null)
        } catch (e: Exception) {
            null
        }
    }

    @Synchronized
    private fun saveRulesJson(jsonText: String?) {
        try {
            if (!TextUtils.isEmpty(jsonText)) {
                preferences?.edit()?.putString(KEY_RULES, jsonText)?.apply()
            }
        } catch (e: Exception) {
        }
    }

    @Synchronized
    private fun clearRules() {
        try {
            preferences?.edit()?.remove(KEY_RULES)?.apply()
        } catch (e: Exception) {
        }
    }

    fun attachContext(context: Context?) {
        preferences = context?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 更新规则
     */
    @JvmOverloads
    fun updateRules(rulesJson: JSONObject?, save: Boolean = true) {
        // A null argument changes nothing, unlike an object without a rules array, which clears
        // both copies.
        if (rulesJson == null) return

        val rulesArray = rulesJson.optJSONArray("rules")

        // 如果没有 rules 字段，清空 SP 和内存规则
        if (rulesArray == null) {
            clearRules()
            synchronized(this) {
                rules.clear()
            }
            return
        }

        try {
            // 解析新的规则并替换内存规则
            val newRules = parseRules(rulesArray)

            // 如果新规则为空，也清空规则
            if (newRules.isNullOrEmpty()) {
                clearRules()
                synchronized(this) {
                    rules.clear()
                }
            } else {
                // Swapped in one locked step, so a concurrent loadRules sees either the old or the
                // new list, never a partial one.
                synchronized(this) {
                    rules.clear()
                    rules.addAll(newRules)
                }

                // 保存到SP
                if (save) {
                    // Storage keeps the whole input text, not only the valid rules; loadRules
                    // passes save as false so restoring does not rewrite it.
                    saveRulesJson(rulesJson.toString())
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 判断是否为崩溃
     * @return Pair<Boolean, Int> - true表示正常崩溃，false表示命中规则，并返回对应的规则ID
     */
    fun checkCrash(thread: Thread, throwable: Throwable?): Pair<Boolean, Int> {
        val isCrash = Pair(true, -1) // 默认为正常崩溃，包含规则ID

        try {
            // 获取堆栈信息
            val trace: String = Log.getStackTraceString(throwable)

            // 获取当前生效的规则
            val currentRules = loadRules()

            // 如果没有规则，则认为是正常崩溃
            if (currentRules.isNullOrEmpty()) {
                return isCrash
            }

            // 如果堆栈信息为空，默认为崩溃
            if (TextUtils.isEmpty(trace)) {
                return isCrash
            }

            // 按序号依次匹配规则
            for (rule in currentRules) {
                val matchType: MatchType = rule.matchType ?: continue
                var isMatched = false
                var matchedRuleId = -1

                // 匹配日志
                if (!TextUtils.isEmpty(rule.log)) {
                    // Log text, when present, is compared with the full stack trace and the thread
                    // name is then ignored; e.g. contains with log "OutOfMemoryError" matches any
                    // trace holding that word.
                    isMatched = when (matchType) {
                        MatchType.EQUALS -> trace == rule.log
                        MatchType.CONTAINS -> trace.contains(rule.log)
                        MatchType.STARTSWITH -> trace.startsWith(rule.log)
                    }
                    // The id is set even when the comparison fails, but it is returned only when
                    // isMatched is true.
                    matchedRuleId = rule.id
                } else if (!TextUtils.isEmpty(rule.threadName)) {
                    // 获取当前线程名
                    val currentThreadName: String = thread.name

                    // 匹配线程名
                    isMatched = when (matchType) {
                        MatchType.EQUALS -> currentThreadName == rule.threadName
                        MatchType.CONTAINS -> currentThreadName.contains(rule.threadName)
                        MatchType.STARTSWITH -> currentThreadName.startsWith(rule.threadName)
                    }
                    matchedRuleId = rule.id
                }

                // 如果匹配到规则
                if (isMatched) {
                    // 匹配成功，这是特殊case，返回匹配到的规则ID
                    return Pair(false, matchedRuleId)
                }
                // 如果不匹配，继续检查下一个规则
            }

            // 如果没有匹配的规则，视为正常崩溃
            return isCrash
        } catch (e: Exception) {
            // Any failure while matching falls back to a normal crash instead of suppressing it.
            return isCrash
        }
    }

    private fun loadRules(): List<CrashRule>? {
        try {
            synchronized(this) {
                // An empty list, as after process start, is filled from storage by updateRules;
                // that call re-enters this monitor, which JVM locks allow.
                if (rules.isEmpty()) {
                    val saved = readRulesJson()
                    if (!saved.isNullOrEmpty()) {
                        updateRules(JSONObject(saved), false)
                    }
                }
                if (rules.isNotEmpty()) {
                    val result = ArrayList<CrashRule>()
                    result.addAll(rules)
                    return result
                }
            }
        } catch (e: Exception) {
            // Corrupt stored text makes JSONObject throw before updateRules runs, which gives null
            // and so a normal crash.
            return null
        }
        return null
    }

    private fun parseRules(array: JSONArray): ArrayList<CrashRule> {
        val newRules = ArrayList<CrashRule>()
        val len = array.length()
        for (i in 0 until len) {
            // Skipped entries are non-object entries, a missing rule text, neither log nor thread,
            // or an unknown mode; e.g. {"rule":"equals","thread":"main"} is kept with id 0 when id
            // is absent.
            val ruleObj = array.optJSONObject(i) ?: continue
            val matchType = ruleObj.optString("rule", "")
            val log = ruleObj.optString("log", "")
            val thread = ruleObj.optString("thread", "")
            val ruleId = ruleObj.optInt("id", 0)
            if (TextUtils.isEmpty(matchType)) {
                continue
            }
            if (TextUtils.isEmpty(thread) && TextUtils.isEmpty(log)) {
                continue
            }
            val rule = CrashRule(matchType, log, thread, ruleId)
            if (rule.matchType == null) {
                continue
            }
            newRules.add(rule)
        }
        return newRules
    }
}
