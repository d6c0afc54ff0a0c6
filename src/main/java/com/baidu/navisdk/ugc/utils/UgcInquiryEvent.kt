/*
 * Identifies one inquiry by id, type and subType; data class equality compares all three.
 */
package com.baidu.navisdk.ugc.utils

data class UgcInquiryEvent(
    val id: String,
    val type: String,
    val subType: String
)
