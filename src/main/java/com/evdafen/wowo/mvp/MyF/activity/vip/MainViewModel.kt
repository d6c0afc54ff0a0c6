/*
 * Holds the screen state for buying one product category, chosen by getType, as Compose mutable
 * states. Construction starts two server requests: one loads the configured VIP duration and one
 * loads the goods for getType. Both callbacks write into the same myVipBean state. The list and
 * titleStr getters derive the display text from getType, and list also depends on number.
 * exchangeCode hands the server's reply back to the caller's callbacks.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean
import com.evdafen.wowo.mvp.MyF.model.vip.mVipModel
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg
import com.evdafen.wowo.mvp.homePage.model.FHomeAdModel
import com.evdafen.wowo.mvp.utils.ToastUtil

/**
 * getType is sent as a byte to findGoods and also picks the title and the plan lines.
 */
class MainViewModel(val getType: Int) : ViewModel() {
    val bean= mutableStateOf(getDevicesCompanysBean())
    var deviceunique =mutableStateOf("")
    var expireTime =mutableStateOf("")
    var serialNumber= mutableStateOf(-1)
    var orderSn = mutableStateOf("")
    private var mCategorieState = mutableStateOf(mVipBean())

    /**
     * This is the same state object as mCategorieState; the private setter only stops the holder
     * being replaced, and the callbacks below still write its value.
     */
    var myVipBean = mCategorieState
        private set
    init {
        println("Initializing ViewModel with index: $getType")
        getAppFunctionKg()//获取配置 动态配置vip时长
        fetchCategories()// 获取数据
    }
    // 返回字符串列表
    val plans: MutableList<String> = mutableListOf()
    /**
     * Each read clears and refills the one shared plans list, so lists returned by earlier reads
     * change too. Reading number.value here lets Compose redraw when number changes.
     */
    val list: List<String> get() {
        if (plans.size>0){
            plans.clear()
        }
        if (getType==1){
            plans.add("窝窝 美食 景点 兴趣解锁地址电话和导航")
            plans.add("会员发布约伴、帖子条数上限提升")
            plans.add("会员可查看对方联系方式")
            plans.add("可发布仅自己可见的私密窝窝")
            plans.add("增加私信条数上限")
            plans.add("不限制聊天人数")
            plans.add("会员专属标识")
            plans.add("更改个人资料秒显示")
            plans.add("更多会员特权功能持续添加中...")
        }
        if (getType==2){
            // number starts at -1, so the one-line branch is used until it becomes 1; for example,
            // getType 2 with number 1 gives two lines.
            if (number.value==1){
                plans.add("一年手机远程控制权限")
                plans.add("一年设备流量费")
            }else{
                plans.add("一年手机远程控制权限")
            }
        }
        if (getType==3){
            if (number.value==1){
                plans.add("二手车展位一年有效期")
            }else{
                plans.add("二手车展位一月有效期")
            }
        }

        if (getType==6){
            plans.add("窝友自营租赁线下押金")
            plans.add("交车时支付")
            plans.add("还车后无问题一个工作日原路退回")
        }

        if (getType==8){
            plans.add("窝友自营租赁天卡")
            plans.add("五一、国庆、寒暑假使用需要补差价")
            plans.add("具体使用请联系，窝友租赁同事")
        }
        return plans
    }
    val showCustomDialog = mutableStateOf(false)
    val showCexchangeDialog = mutableStateOf(false)
    val  number= mutableStateOf(-1)
    fun getAppFunctionKg(){
        FHomeAdModel().getAppFunctionKg(object :
            FHomeAdModel.InfoHint4 {
            override fun fail(str: String) {
                ToastUtil.setToast(str)

            }
            override fun success(adBean: AppFunctionKg?) {
                // updateVipStatus is called even when adBean is null; only the vipTime copy is
                // guarded.
                VipUtils.updateVipStatus(adBean)
                if (adBean!=null){
                    // copy keeps the loaded goods and replaces only vipTime.
                    myVipBean.value=myVipBean.value.copy(vipTime =adBean.vipTime)
                }
            }
        })
    }

    fun fetchCategories() {
        mVipModel().findGoods(getType.toByte(),object: mVipModel.InfoHint{
            override fun success(isData : mVipBean) {
                // A response without items leaves the current bean as it is.
                if (isData.items!=null){
                    println("获取vip成功："+isData)
                    myVipBean.value =isData
                }else{
                    println("获取vip失败")
                }
            }
            override fun fail(str: String) {
                ToastUtil.setToast("获取vip失败："+str)
            }

        })
    }

    fun exchangeCode(code:String, onSuccess: (String) -> Unit, onError: (String) -> Unit){
        // An empty code returns without calling onSuccess or onError.
        if (code.length==0)return
        mVipModel().exchangeCode(code,object : mVipModel.InfoHint1{
            override fun success(isSuccess : String) {
                onSuccess(isSuccess)
            }
            override fun fail(error: String) {
               onError(error)
            }
        })
    }

    /**
     * getType values not listed here get the member title, while list returns an empty list for
     * them.
     */
    val titleStr: String get() {
        return when (getType) {
            1 -> "会员"
            2 -> "远程控制"
            3 -> "二手车展位"
            6 -> "窝友租赁线下押金"
            8 -> "窝友租赁天卡"
            else -> "会员"
        }
    }


}
