/*
 * Keeps a per-device inquiry history in the events database, keyed by the device cuid plus the
 * event's type, subType and id. recordInquiryEvent inserts a row the first time an event is seen
 * and afterwards moves its last inquiry time to now. shouldInquireEvent reads the same row and
 * allows an inquiry when no row exists or when the cloud-configured interval has passed since that
 * time. Recording an inquiry is what makes the next check wait out the interval.
 */
package com.baidu.navisdk.ugc.utils

import androidx.annotation.VisibleForTesting
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.util.common.DeviceUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.db.model.EventsDBHelper
import com.baidu.navisdk.util.db.`object`.InquiryEventDBObject
import java.util.concurrent.TimeUnit

object UgcInquiryEventRecorder {
    // 获取询问的间隔
    @VisibleForTesting
    fun getInquiryIntervalMillis(ugcInquiryEvent: UgcInquiryEvent): Long {
        // Type and subType are joined with an underscore, so type "a" and subType "b" give "a_b";
        // a key with no configured entry defaults to 720 hours, which is 2,592,000,000 ms.
        val key = "${ugcInquiryEvent.type}_${ugcInquiryEvent.subType}"
        val intervalHours =
            CloudConfigManager.getInstance().ugcConfig.inquiryIntervalHours.get(key) ?: 720
        return  TimeUnit.HOURS.toMillis(intervalHours.toLong())

    }

    /**
     * 记录询问事件。
     *
     * @param ugcInquiryEvent 事件数据类。
     */
    fun recordInquiryEvent(ugcInquiryEvent: UgcInquiryEvent) {
        val cuid = DeviceUtils2.getCuid()
        val existingEvent = EventsDBHelper.queryEvent(
            cuid,
            ugcInquiryEvent.type,
            ugcInquiryEvent.subType,
            ugcInquiryEvent.id
        )
        val currentTimeMillis = System.currentTimeMillis()
        if (existingEvent == null) {
            val inquiryEvent = InquiryEventDBObject(
                DeviceUtils2.getCuid(),
                ugcInquiryEvent.type,
                ugcInquiryEvent.subType,
                ugcInquiryEvent.id,
                currentTimeMillis
            )
            EventsDBHelper.insert(inquiryEvent)
        } else {
            if (NavLogger.UGC.isEnabled()) {
                NavLogger.UGC.log("UgcInquiryEventRecorder", "[record] update event, lastInquiryTimeMs = ${existingEvent.lastInquiryTimeMs}")
            }
            // copy keeps every other column of the stored row and replaces only lastInquiryTimeMs.
            val updatedEvent = existingEvent.copy(lastInquiryTimeMs = currentTimeMillis)
            EventsDBHelper.update(updatedEvent)
        }
    }

    /**
     * 是否允许询问事件。
     *
     * @param ugcInquiryEvent 事件数据类。
     */
    fun shouldInquireEvent(ugcInquiryEvent: UgcInquiryEvent): Boolean {
        if (NavLogger.UGC.isEnabled()) NavLogger.UGC.log("UgcInquiryEventRecorder", "[shouldInquiryEvent] event = $ugcInquiryEvent")
        val cuid = DeviceUtils2.getCuid()
        val existingEvent = EventsDBHelper.queryEvent(cuid, ugcInquiryEvent.type, ugcInquiryEvent.subType, ugcInquiryEvent.id)
        if (existingEvent == null) {
            if (NavLogger.UGC.isEnabled()) NavLogger.UGC.log("UgcInquiryEventRecorder", "[shouldInquiryEvent] event does not exist")
            return true // 如果事件不存在，则应该立即询问
        }
        val interval = getInquiryIntervalMillis(ugcInquiryEvent)
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: with the default 720-hour interval, a row stamped exactly 720
        // hours ago still gives false, and one millisecond later gives true. If the clock has
        // moved back, the difference is negative and the inquiry is refused.
        return currentTime - existingEvent.lastInquiryTimeMs > interval
    }
}
