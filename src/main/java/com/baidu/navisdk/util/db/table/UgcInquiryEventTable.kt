/*
 * Maps rows of the "ugc_inquiry_event" table to InquiryEventDBObject and back, under the DbTable
 * base class contract. fromCursor reads five columns by name from the cursor's current row.
 * toContentValues writes the same five column names, so the two stay symmetric only while those
 * names match.
 */
package com.baidu.navisdk.util.db.table

import android.content.ContentValues
import android.database.Cursor
import com.baidu.navisdk.util.db.`object`.InquiryEventDBObject

class UgcInquiryEventTable : DbTable<InquiryEventDBObject>() {
    companion object

    override fun getTableName(): String {
        return "ugc_inquiry_event"
    }

    override fun createEntity(): Any {
        return Any()
    }

    /**
     * Reads only the row the cursor is already positioned on; the caller must move the cursor
     * first. A null cursor gives null.
     */
    override fun fromCursor(cursor: Cursor?): InquiryEventDBObject? {
        return if (cursor != null) {
            val cuidColumnIndex = cursor.getColumnIndex("cuid")
            val eventTypeColumnIndex = cursor.getColumnIndex("event_type")
            val eventSubTypeColumnIndex = cursor.getColumnIndex("event_sub_type")
            val eventIdColumnIndex = cursor.getColumnIndex("event_id")
            val lastInquiryTimeMsColumnIndex = cursor.getColumnIndex("last_inquiry_time_ms")
            var cuid = cursor.getString(cuidColumnIndex)
            var eventType = cursor.getString(eventTypeColumnIndex)
            var eventSubType = cursor.getString(eventSubTypeColumnIndex)
            var eventId = cursor.getString(eventIdColumnIndex)
            // The timestamp is read as a long in milliseconds; the other four fields are strings.
            var lastInquiryTimeMs = cursor.getLong(lastInquiryTimeMsColumnIndex)
            val value = InquiryEventDBObject(cuid, eventType, eventSubType, eventId, lastInquiryTimeMs)
            value
        } else {
            null
        }
    }

    /**
     * A null value produces an empty ContentValues rather than null.
     */
    override fun toContentValues(value: InquiryEventDBObject?): ContentValues {
        return ContentValues().apply {
            value?.let {
                put("cuid", it.cuid)
                put("event_type", it.eventType)
                put("event_sub_type", it.eventSubType)
                put("event_id", it.eventId)
                put("last_inquiry_time_ms", it.lastInquiryTimeMs)
            }
        }
    }

    override fun getWhereClause(): String {
        return ""
    }
}
