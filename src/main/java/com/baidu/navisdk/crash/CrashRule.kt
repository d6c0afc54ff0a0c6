/*
 * One suppression rule. Its match mode text becomes a MatchType once at construction, left null
 * when empty or unknown, beside the log text, thread name and id it is checked with.
 */
package com.baidu.navisdk.crash

import android.text.TextUtils

/**
 * 崩溃规则类
 * 对应json中的单个规则
 */
class CrashRule(
    rule: String,
    val log: String,
    val threadName: String,
    val id: Int
) {
    /**
     * 匹配类型
     */
    val matchType: MatchType?

    enum class MatchType(val value: String) {
        /**
         * 完全相等
         */
        EQUALS("equals"),

        /**
         * 包含关系
         */
        CONTAINS("contains"),

        /**
         * 开头匹配
         */
        STARTSWITH("startswith");

        companion object {
            /**
             * Case-sensitive scan of the entries; e.g. "contains" gives CONTAINS, while "Contains"
             * gives null.
             */
            fun fromValue(value: String): MatchType? {
                for (matchType in entries) {
                    if (matchType.value == value) {
                        return matchType
                    }
                }
                return null
            }
        }
    }

    init {
        matchType = if (!TextUtils.isEmpty(rule)) MatchType.fromValue(rule) else null
    }
}
