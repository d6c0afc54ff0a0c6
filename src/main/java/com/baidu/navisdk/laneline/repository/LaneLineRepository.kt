/*
 * Lane-line data store. The service calls getLaneCount when debug logging is on, show for message
 * 4388, and clear from clearAll.
 */
package com.baidu.navisdk.laneline.repository

import com.baidu.navisdk.ui.routeguide.repository.BaseRepository

/**
 * 车道线数据管理
 */
class LaneLineRepository : BaseRepository() {

    fun getLaneCount(): Int {
        throw NullPointerException()
    }

    fun clear() {
        throw NullPointerException()
    }

    fun show() {
        throw NullPointerException()
    }

    companion object
}
