/*
 * Narrows BNLogicFunc so that its context type must be a LogicContext.
 */
package com.baidu.navisdk.pronavi.logic.base

import com.baidu.navisdk.pageframe.logic.BNLogicFunc

abstract class RGBaseLogicFunc<C : LogicContext>(context: C) : BNLogicFunc<C>(context)
