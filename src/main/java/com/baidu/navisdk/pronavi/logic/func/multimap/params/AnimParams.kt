/*
 * Groups an animation's duration, the animators to play and an optional AnimListener, and every
 * field has a default.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.animation.Animator
import com.baidu.navisdk.pronavi.logic.func.multimap.interfaces.AnimListener

data class AnimParams(
    val time: Int = 0,
    val list: ArrayList<Animator> = ArrayList(),
    val listener: AnimListener? = null
)
