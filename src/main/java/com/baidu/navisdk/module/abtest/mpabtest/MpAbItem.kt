/*
 * Pairs an A/B test entry's string id with a value of any type.
 */
package com.baidu.navisdk.module.abtest.mpabtest

data class MpAbItem(val id:String,val value:Any)
