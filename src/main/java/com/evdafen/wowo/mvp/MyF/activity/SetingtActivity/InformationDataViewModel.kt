/*
 * Supplies the disclosure entries for the four data categories that InformationDataActivity
 * renders. Each list is a getter without a backing field, so every read builds a new list. Each
 * read also picks up the current phone number, Build.VERSION.RELEASE and WoxingApplication's
 * channel and version at that moment. getPhone masks the phone number before it appears in list1.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import android.os.Build

import androidx.lifecycle.ViewModel

import com.evdafen.wowo.WoxingApplication

class InformationDataViewModel : ViewModel() {

    /**
     * One disclosure entry; the five fields map one-to-one to the caption and the four label rows
     * drawn by ListItem.
     */
    data class InformationDataBean(
        var description: String,//描述
        var content: String,//内容
        var purpose: String,//用途
        var scene: String,//场景
        var collection: String//收集
    )

    /**
     * Personal data. The second entry's content string "基本资料" is the exact value that makes its
     * row clickable in the activity.
     */
    val list1: List<InformationDataBean> get() {
        val list: List<InformationDataBean> = listOf(
            InformationDataBean(
                description = "手机号",
                content = getPhone(),
                purpose = "创建账号，联系用户",
                scene = "你首次注册时",
                collection = "已收集1条"
            ),
            InformationDataBean(
                description = "基本资料",
                content = "基本资料",
                purpose = "创建账号",
                scene = "你首次注册时",
                collection = "已收集1条"
            )
        )
        return list
    }

    /**
     * Usage data: a single location entry whose text, including the collection count, is fixed.
     */
    val list2: List<InformationDataBean> get() {
        val list: List<InformationDataBean> = listOf(
            InformationDataBean(
                description = "位置信息",
                content = "位置信息",
                purpose = "用于向你推荐你可能感兴趣的资讯内容及附近的相关信息，以提升浏览体验，或帮助你在发布的信息中展示位置",
                scene = "使用App过程中",
                collection = "已收集67次"),
        )
        return list

    }

    /**
     * Device data: the OS name is fixed text, while the version is the user-visible release string
     * from Build.VERSION.RELEASE.
     */
    val list3: List<InformationDataBean> get() {
        var list: List<InformationDataBean> = listOf(
            InformationDataBean(
                description = "设备操作系统",
                content = "Android",
                purpose = "适配你当前设备",
                scene = "应用第一次安装启动时",
                collection = "已收集1条"
            ),
            InformationDataBean(
                description = "设备系统版本",
                content = Build.VERSION.RELEASE,
                purpose = "适配你当前设备",
                scene = "应用第一次安装启动时",
                collection = "已收集1条"
            )
        )
        return list
    }

    /**
     * App data: a fixed app name, plus channel and version read from WoxingApplication on each
     * access.
     */
    val list4: List<InformationDataBean> get() {
        var list: List<InformationDataBean> = listOf(
            InformationDataBean(
                description = "APP名称",
                content = "窝友自驾",
                purpose = "分析与统计",
                scene = "应用第一次安装启动时",
                collection = "已收集1条"
            ),
            InformationDataBean(
                description = "APP下载渠道",
                content = WoxingApplication.APP_CHANNEL,
                purpose = "分析与统计",
                scene = "应用第一次安装启动时",
                collection = "已收集1条"
            ),
            InformationDataBean(
                description = "APP版本号",
                content = WoxingApplication.APP_VERSION,
                purpose = "分析与统计",
                scene = "应用第一次安装启动时",
                collection = "已收集1条"
            )
        )
        return list
    }

    fun getPhone(): String {
        val phone = WoxingApplication.phone
        // Masks only an 11-character, all-digit value. replaceRange(3, 7) replaces indices 3 to 6
        // with four asterisks, so 13812345678 becomes 138****5678. Any other length, or any
        // non-digit character, returns the stored value unchanged.
        if (phone.length == 11 && phone.matches(Regex("^\\d+$"))){
            return phone.replaceRange(3, 7, "****")
        }
        return phone
    }

}
