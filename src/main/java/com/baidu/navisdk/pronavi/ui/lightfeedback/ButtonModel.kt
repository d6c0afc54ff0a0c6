package com.baidu.navisdk.pronavi.ui.lightfeedback

/**
 * 轻简上报卡片按钮数据模型
 * @param text 按钮显示文本
 * @param data 按钮关联数据
 */
data class ButtonModel(
    val text: String = "",
    val data: String = "",
)
