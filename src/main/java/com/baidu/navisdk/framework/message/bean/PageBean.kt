/*
 * Wraps an arbitrary page object in a message bean constructed with 0.
 */
package com.baidu.navisdk.framework.message.bean

class PageBean(val page: Any) : MessageBean(0)
