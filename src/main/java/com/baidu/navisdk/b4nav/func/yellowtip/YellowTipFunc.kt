/*
 * Navigation core function that, once created, registers four numbered messages through
 * registerMessage, giving each an anonymous object whose only override returns the outer
 * function's tag.
 */
package com.baidu.navisdk.b4nav.func.yellowtip

import com.baidu.navisdk.b4nav.framework.func.CoreFunc
import com.baidu.navisdk.b4nav.framework.repository.NavRepository
import com.baidu.navisdk.b4nav.service.rpmsg.RpMessageListener
import com.baidu.navisdk.b4nav.service.rpmsg.RpMessageTagProvider

class YellowTipFunc : CoreFunc<NavRepository>() {
    
    override fun getFuncName(): String {
        return "YellowTipFunc"
    }
    
    override fun onCreate() {
        super.onCreate()
        // Registration follows super.onCreate(), so the base setup runs before any message is
        // registered.
        registerMessageHandlers()
    }
    
    private fun registerMessageHandlers() {
        // Message 1000 takes an RpMessageTagProvider while 4001, 4007 and 1054 take
        // RpMessageListener; this@YellowTipFunc makes each object report the enclosing function's
        // tag.
        registerMessage(1000, object : RpMessageTagProvider {
            override fun getTag(): String {
                return this@YellowTipFunc.tag
            }
        })
        
        registerMessage(4001, object : RpMessageListener {
            override fun getTag(): String {
                return this@YellowTipFunc.tag
            }
        })
        
        registerMessage(4007, object : RpMessageListener {
            override fun getTag(): String {
                return this@YellowTipFunc.tag
            }
        })
        
        registerMessage(1054, object : RpMessageListener {
            override fun getTag(): String {
                return this@YellowTipFunc.tag
            }
        })
    }
}
