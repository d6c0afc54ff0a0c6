/*
 * Singleton that, when first created, parses the Jarvis cloud config saved in JarvisPref. It
 * extracts rec_call entries, an action map and the duplex-setting flag, and updateConfig writes
 * every new config string back to prefs. Configs reach updateConfig either from callers or from
 * loadDigitalConfigFromBase, which reads the base config bundle. The digital-man flag is held only
 * in prefs and is read on each call.
 */
package com.baidu.navisdk.module.cloudconfig.config.jarvis

import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Jarvis 云控配置管理，配置缓存在 JarvisPref 中
 */
class JarvisConfigManager  private constructor() {

    companion object {

        fun getInstance() = ConfigManagerHolder.getInstance()
    }

    /**
     * The instance is built the first time getInstance touches this holder. JVM class
     * initialization runs that creation once.
     */
    private object ConfigManagerHolder {
        private val instance = JarvisConfigManager()
        fun getInstance() = instance
    }


    private val configKey = "j_cloud_config"


    private val digitalManUsedKey = "digital_man_used"

    private val prefs = JarvisPref.getInstance()

    private val actions = HashMap<String, String>()

    private var recCallList = ArrayList<String>()

    private var duplexSettingSupport = false

    init {
        // A stored value that isn't valid JSON is logged and ignored, which leaves the lists empty
        // and the duplex flag false.
        prefs.getString(configKey, null)?.let{
            try {
                parseConfig(JSONObject(it))
            }catch (e:Exception){
                NavLogger.JARVIS.printError( "e:${e.localizedMessage}")
            }
        }
    }

    private fun parseConfig(json: JSONObject){
        var arr = json.optJSONArray("rec_call")
        if(arr != null && arr.length() != 0){
            for (index in 0 until arr.length()){
                // Entries are appended to the existing list without clearing it first.
                recCallList.add(arr.optString(index))
            }
        }
        // duplex
        val duplexObj = json.optJSONObject("duplex")
        if (duplexObj != null) {
            val switchOn = duplexObj.optBoolean("open", true)
            val ask4TurnOn = duplexObj.optBoolean("ask_open", false)
            // Stays false when the key is missing. A later parse without a duplex object keeps the
            // earlier value.
            duplexSettingSupport = duplexObj.optBoolean("duplex_setting_support", false)
        }


        val actionObj = json.optJSONObject("actions")
        if (actionObj != null) {
            val iterator = actionObj.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = actionObj.getString(key)
                // A repeated key overwrites the earlier action.
                actions[key] = value
            }
        }
    }

    fun updateConfig(cloudConfig: JSONObject?) {
        if (NavLogger.JARVIS.canPrint()) {
            NavLogger.CAR_HOME.print("j_model_config,jsonObject:$cloudConfig")
        }
        if(cloudConfig != null){
            // Once both rec_call and actions hold data, parsing is skipped. A newer config then
            // only updates the stored string, which is picked up by the init block of a newly
            // created instance.
            if (recCallList.isEmpty() || actions.isEmpty()) {
                parseConfig(cloudConfig)
            }
            prefs.putString(configKey, cloudConfig.toString())
        }else {
            // 服务下发云控为空，直接清除信息。
            prefs.putString(configKey, "")
        }
    }

    fun isDuplexSettingSupport():Boolean{
        return duplexSettingSupport
    }

    fun loadDigitalConfigFromBase() {
        val bundle = AppFramework.getBaseConfigBundle()
        if (NavLogger.JARVIS.canLog()) {
            NavLogger.JARVIS.log(
                "BNJResManager",
                "requestDigitalCloudConfigFromBase bundle = $bundle"
            )
        }
        if (bundle != null) {
            // Only an int equal to 1 counts as used, and a missing key reads as 0. The flag is
            // saved before the JSON step, so it persists even if that step fails.
            val used = bundle.getInt(digitalManUsedKey, 0) == 1
            setDigitalManUsed(used)
            try {
                // If digital_man_config is absent or not valid JSON, the JSONException is caught
                // below and updateConfig is skipped.
                val digitalconfig = JSONObject(bundle.getString("digital_man_config", ""))
                if (NavLogger.JARVIS.canLog()) {
                    NavLogger.JARVIS.log(
                        "BNJResManager",
                        "requestCloudConfigFromBase: used = $used, digitalconfig = $digitalconfig"
                    )
                }
                updateConfig(digitalconfig)
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtil.e(
                    "BNJResManager",
                    "requestDigitalCloudConfigFromBase exception = " + e.message
                )
            }
        }
    }

    fun getRecCallList():ArrayList<String>{
        // Returns the live list, so callers see later additions and their own changes affect this
        // manager.
        return recCallList
    }


    fun setDigitalManUsed(used: Boolean) {
        prefs.putBoolean(digitalManUsedKey, used)
    }

    fun isDigitalManUsed(): Boolean {
        return prefs.getBoolean(digitalManUsedKey, false)
    }

}
