package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import android.view.View

/**
 * 语音助手Event事件
 * @property type 事件类型
 * @property mainText 主文案
 * @property view 自定义视图
 * @property volume 音量
 * @property hintText 提示语
 */
data class Event(
    val type: AsrEventType,
    val mainText: String? = null,
    val multiPlayListenText: String? = null,
    val view: View? = null,
    val volume: Int = 0,
    val hintText: String? = null
)
