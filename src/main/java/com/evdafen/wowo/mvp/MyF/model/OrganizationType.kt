/*
 * Pairs each organization type with its string code and description; fromCode scans the constants
 * in declaration order and returns null for unknown codes.
 */
package com.evdafen.wowo.mvp.MyF.model

/**
 * 主体类型枚举
 */
enum class OrganizationType(val code: String, val description: String) {
    MICRO_MERCHANT("2401", "小微商户"),
    INDIVIDUAL_BUSINESS("4", "个体工商户"),
    ENTERPRISE("2", "企业"),
    GOVERNMENT_INSTITUTION("3", "党政、机关及事业单位"),
    OTHER_ORGANIZATION("1708", "其他组织");
    
    companion object {
        fun fromCode(code: String): OrganizationType? {
            return values().firstOrNull { it.code == code }
        }
    }
}
