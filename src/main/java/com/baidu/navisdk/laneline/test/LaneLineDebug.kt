/*
 * Holds a process-wide debug-lane flag, false unless changed, and exposes it through isDebugLane.
 */
package com.baidu.navisdk.laneline.test

/**
 * 车道线调试
 */
class LaneLineDebug {

    companion object {
        private var debugLane = false
        fun isDebugLane() = debugLane
    }
}
