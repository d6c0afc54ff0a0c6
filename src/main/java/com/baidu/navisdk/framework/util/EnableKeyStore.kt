/*
 * Tracks an on/off flag per integer key in a SparseArray. enableKey and disableKey write the flag,
 * and any key that was never written, or was wiped by clear, reads as disabled.
 */
package com.baidu.navisdk.framework.util

import android.util.SparseArray

/**
 * 操作特定 key 的 enable 状态
 */
class EnableKeyStore (
    enable: Boolean
) {
    private val mEnableKeyArray: SparseArray<Boolean> = SparseArray()
    private val lock = Object()

    fun isKeyEnabled(key: Int): Boolean =
        mEnableKeyArray.get(key, false)

    fun disableKey(key: Int) {
        mEnableKeyArray.put(key, false)
    }

    fun enableKey(key: Int) {
        mEnableKeyArray.put(key, true)
    }

    fun clear() {
        synchronized(lock) {
            mEnableKeyArray.clear()
        }
    }
}
