/*
 * Holds in-memory, process-wide verification state: the time each id and each eventId was last
 * recorded, and a JSON array of location entries. recordId and recordEventId stamp the current
 * time and overwrite any earlier stamp for the same key. The getters return 0 for keys that were
 * never recorded, and clearRecords empties all three stores together.
 */
package com.baidu.navisdk.ugc.utils

import android.text.TextUtils
import com.baidu.navisdk.util.common.NavLogger
import org.json.JSONArray
import org.json.JSONObject

object UgcVerifyRecord {
    // key = id    value = 当前id插入的时间
    private var idTimes = HashMap<String, Long>()

    // key = eventId    value = 当前id插入的时间
    private var eventIdTimes = HashMap<String, Long>()
    // 验证记录
    private val records = JSONArray()

    // 记录位置信息
    fun recordLocation(type: Int, location: String) {
        val locationRecord = JSONObject()
        locationRecord.put("type", type)
        locationRecord.put("location", location)
        records.put(locationRecord)
    }

    // 获取id的插入时间
    fun getIdTime(eventId: String): Long {
        // Returns 0 for an id that was never recorded; hasId tells whether an id is present
        // without reading its time.
        return if (idTimes.containsKey(eventId)) idTimes[eventId]!!
        else 0
    }

    fun hasEventId(eventId: String): Boolean {
        return eventIdTimes.containsKey(eventId)
    }

    fun hasId(eventId: String): Boolean {
        return idTimes.containsKey(eventId)
    }

    // 插入事件id的时间
    fun recordEventId(eventId: String?) {
        // Null and empty ids are dropped, so they never enter the map, and hasEventId returns
        // false for an empty key.
        if (eventId == null || TextUtils.isEmpty(eventId)) return

        val time = System.currentTimeMillis()
        if (NavLogger.UGC.isEnabled()) NavLogger.UGC.log(
            "BNUgcVerifyRecord", "eventId = $eventId + time = $time"
        )

        eventIdTimes[eventId] = time
    }

    // 插入id的时间
    fun recordId(id: String?) {
        if (id == null || TextUtils.isEmpty(id)) return

        val time = System.currentTimeMillis()
        if (NavLogger.UGC.isEnabled()) NavLogger.UGC.log("BNUgcVerifyRecord", "id = $id + time = $time")

        idTimes[id] = time
    }

    // 获取该eventId的插入时间
    fun getEventTime(eventId: String): Long {
        return if (eventIdTimes.containsKey(eventId)) eventIdTimes[eventId]!!
        else 0
    }

    fun clearRecords() {
        val count = records.length()
        // 从后往前删除，避免下标移动
        for (i in count - 1 downTo 0) {
            records.remove(i)
        }
        // Both maps are cleared along with the records, so afterwards every getter returns 0 and
        // every has-check returns false.
        idTimes.clear()
        eventIdTimes.clear()
    }
}
