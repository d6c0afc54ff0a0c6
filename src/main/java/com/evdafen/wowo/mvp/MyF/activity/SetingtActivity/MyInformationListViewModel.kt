/*
 * Holds the sign-time text as Compose state, plus the labels for two settings lists.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class MyInformationListViewModel : ViewModel() {

    private val signTimeState: MutableState<String> = mutableStateOf("")
    /**
     * Starts as the same state object as signTimeState, but as a var it can be replaced.
     */
    var signTime: MutableState<String> = signTimeState


    /**
     * Each read splits the string on commas into a new list.
     */
    val list: List<String> get() = "个人资料,当前设备信息,应用信息,撤回同意收集个人信息".split(",")
    val list2: List<String> get() = "注册时间,我的钱包,关注列表,粉丝列表".split(",")

}
