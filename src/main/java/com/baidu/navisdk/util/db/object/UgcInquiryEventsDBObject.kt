/*
 * Immutable record of one inquiry event that can be passed through a Parcel, identified by cuid,
 * event type, sub type and event id, with the last inquiry time in milliseconds.
 */
package com.baidu.navisdk.util.db.`object`

import android.os.Parcel
import android.os.Parcelable

/**
 * 事件实体对象
 * 一般用于与数据库的交互
 */
data class UgcInquiryEventsDBObject(
    val cuid: String,
    val eventType: String,
    val eventSubType: String,
    val eventId: String,
    val lastInquiryTimeMs: Long
) : InquiryEvent, Parcelable {

    /**
     * Does nothing, because cuid is a val fixed at construction.
     */
    override fun setCuid(cuid: String?) {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string is read back as
     * an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cuid)
        parcel.writeString(eventType)
        parcel.writeString(eventSubType)
        parcel.writeString(eventId)
        parcel.writeLong(lastInquiryTimeMs)
    }

    /**
     * Parcelable creator; newArray yields an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UgcInquiryEventsDBObject> {
        override fun createFromParcel(parcel: Parcel): UgcInquiryEventsDBObject {
            return UgcInquiryEventsDBObject(parcel)
        }

        override fun newArray(size: Int): Array<UgcInquiryEventsDBObject?> {
            return arrayOfNulls(size)
        }
    }

}
