package com.baidu.navisdk.jni.model

/**
 * 轨迹录制配置
 *
 * @property uuid 唯一标识
 * @property userId 用户ID
 * @property startPointName 起点名称
 * @property fromType 来源类型
 * @property extraJson 额外信息(JSON格式)
 * @property isCarRecodingFromCloud 记录来源是否通过云指令开启记录
 */
data class TrajectoryRecordConfig(
    val uuid: String,
    val userId: String,
    val startPointName: String,
    val fromType: Int,
    val enableEnergyPromoteEvent: Boolean = false,
    val extraJson: String = "",
    val isCarRecodingFromCloud: Boolean = false
)
