/*
 * Abstract base that passes null to the LogicService constructor. It implements every lifecycle
 * callback (create, start, resume, pause, stop, destroy) only as an F_BASE.e line carrying the
 * service tag. Each one checks isEnabled first, so no logging call is made when that logger is
 * off.
 */
package com.baidu.navisdk.base.service

import com.baidu.navisdk.logicframe.LogicService
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.util.common.NavLogger.F_BASE

/**
 * 模块Service抽象基类
 * 直接继承LogicService
 */
abstract class ModuleService<C : PageLogic?> protected constructor() : LogicService<C>(null) {
    override fun onCreate() {
        if (F_BASE.isEnabled()) F_BASE.e(this.tag, "onCreate")
    }

    override fun onPause() {
        if (F_BASE.isEnabled()) F_BASE.e(this.tag, "onPause")
    }

    override fun onResume() {
        if (F_BASE.isEnabled()) F_BASE.e(this.tag, "onResume")
    }

    override fun onDestroy() {
        if (F_BASE.isEnabled()) F_BASE.e(this.tag, "onDestroy")
    }

    override fun onStart() {
        if (F_BASE.isEnabled()) F_BASE.e(this.tag, "onStart")
    }

    override fun onStop() {
        if (F_BASE.isEnabled()) F_BASE.e(this.tag, "onStop")
    }
}
