/*
 * Base class holding the native engine address that subclasses pass to JNI.
 */
package com.baidu.navisdk.jni.nativeif

open class JniInterface(
    val jniEngineAddr: Long
) {

}
