/*
 * Singleton BasePreference backed by the store named navi_jarvis. The private constructor and
 * holder object keep one shared instance.
 */
package com.baidu.navisdk.module.cloudconfig.config.jarvis

import com.baidu.navisdk.framework.pref.BasePreference

/**
 * 语音导航配置
 */
class JarvisPref private constructor() : BasePreference() {

    override fun getPrefName(): String {
        return "navi_jarvis"
    }

    companion object {

        fun getInstance() = JarvisPrefHolder.getInstance()
    }

    /**
     * The instance is created on the first getInstance call. JVM class initialization guarantees
     * it is created once.
     */
    private object JarvisPrefHolder {
        private val instance = JarvisPref()
        fun getInstance() = instance
    }
}
