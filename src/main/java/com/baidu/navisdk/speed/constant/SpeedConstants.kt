/*
 * Exposes a fixed integer code through ModeConst and a second code one higher through
 * DerivedConst.
 */
package com.baidu.navisdk.speed.constant

interface SpeedConstants {
    companion object ModeConst {

        private val value: Int = 1000100

        fun getValue(): Int {
            return value
        }
    }

    interface DerivedSpeedConstants {
        companion object DerivedConst {

            /**
             * 1000100 + 1 = 1000101.
             */
            private val value: Int = ModeConst.getValue() + 1

            fun getValue(): Int {
                return value
            }
        }
    }
}
