/*
 * Thin wrapper around a single UgcInquiryEventTable that inserts, updates and looks up inquiry
 * event records. Update and query identify a row by the same four columns (cuid, event type, event
 * sub type and event id), which are bound as selection arguments.
 */
package com.baidu.navisdk.util.db.model

import com.baidu.navisdk.util.db.`object`.UgcInquiryEventsDBObject
import com.baidu.navisdk.util.db.table.UgcInquiryEventTable

/**
 * @Description  数据库操作类
 */
object EventsDBHelper {
    private val table: UgcInquiryEventTable = UgcInquiryEventTable()
    fun insert(eventsDBObject: UgcInquiryEventsDBObject) {
        table.insert(eventsDBObject)
    }

    /**
     * The row is chosen by the object's own four key fields, so a record whose keys differ is not
     * matched.
     */
    fun update(eventsDBObject: UgcInquiryEventsDBObject) {
        table.update(
            eventsDBObject,
            "cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
            arrayOf(
                eventsDBObject.cuid, eventsDBObject.eventType,
                eventsDBObject.eventSubType, eventsDBObject.eventId
            )
        )
    }

    fun queryEvent(
        cuid: String,
        eventType: String,
        eventSubType: String,
        eventId: String
    ): UgcInquiryEventsDBObject? {
        return table.query(
            "cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
            arrayOf(cuid, eventType, eventSubType, eventId)
        )
    }


}
