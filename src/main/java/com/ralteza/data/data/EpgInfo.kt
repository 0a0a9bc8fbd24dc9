/*
 * Wraps a program guide result and reshapes its records into day-based views for the UI. Most
 * methods compare records with the current time and bucket them by the day offset from
 * getDayOffset. From those buckets they build archive days, day selector entries, schedule rows or
 * a short episode label. Methods that check success return empty results when it is false.
 */
package com.ralteza.data.data

import com.ralteza.framework.extensions.getDayOffset
import com.ralteza.framework.extensions.nowSeconds
import com.ralteza.framework.util.UiDayTimeMapper
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone

data class EpgInfo(
    val success: Boolean = false,
    val errorMessage: String = "",
    val guide: List<EpgInfoRecord> = listOf(),
) {
    /**
     * Local time zone offset in seconds, filled on first use by getSecondsOfDay and then reused;
     * it lives in the body, so equals and copy ignore it.
     */
    private var tzOffsetSec: Long? = null
    fun getNextProgram(currentEpg: EpgInfoRecord): EpgInfoRecord? {
        // If the record is not found, indexOfFirst gives -1, so this returns the first record;
        // after the last record, getOrNull gives null.
        return guide.getOrNull(guide.indexOfFirst { it == currentEpg } + 1)
    }

    fun toTvProgram(): List<ChannelArchiveDay> {
        val now = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()
        // Sorting by dayOffset makes the days come out in offset order, whatever order the guide
        // uses.
        return guide.groupBy { it.beginTimeSec.getDayOffset(now) }
            .map { (key, list) ->
                ChannelArchiveDay(key, list.toDayProgram())
            }
            .sortedBy { it.dayOffset }
    }

    fun toDaysInfo(): List<DayInfoUi> {
        if (!success) return listOf()
        val now = nowSeconds()

        // toSet keeps first-seen order, so index follows the order in which days first appear; day
        // 2 gives dayTime = now + 172800.
        return guide.map { it.beginTimeSec.getDayOffset(now) }
            .toSet()
            .let { days ->
                days.mapIndexed { index, day ->
                    val dayTime = now + (86400 * day)
                    DayInfoUi(
                        index,
                        UiDayTimeMapper.mapPlayerDaySelectorDayOfWeek(dayTime),
                        UiDayTimeMapper.mapPlayerDaySelectorDayOfMonth(dayTime),
                        day
                    )
                }
            }
    }

    fun toSchedule(timeFormat24: Boolean, timeToString: (Long) -> String): List<ScheduleItemDayUi> {
        if (!success) return listOf()
        val now = nowSeconds()

        // mutableMapOf keeps insertion order, and each item's index is its position within its
        // day's list.
        val items = mutableMapOf<Int, MutableList<ScheduleItemUi>>()


        for (record in guide) {
            val dayOffset = record.beginTimeSec.getDayOffset(now).toInt()
            if (items.keys.contains(dayOffset))
                items[dayOffset]?.let { list ->
                    list.add(
                        record.toSchedule(
                            list.size,
                            now,
                            timeFormat24,
                            timeToString
                        )
                    )
                }
            else
                items[dayOffset] = mutableListOf(
                    record.toSchedule(
                        0,
                        now,
                        timeFormat24,
                        timeToString
                    )
                )
        }


        return items.entries.mapIndexed { index, entry ->
            val nowSecondsOfDay = getSecondsOfDay(now)
            // Key of the last record whose start time of day is before the current time of day, or
            // 0 if there is none; takeWhile stops at the first later record, so this relies on
            // start order within a day.
            val nearestIndex = entry.value.takeWhile {
                getSecondsOfDay(it.beginTimeSec) < nowSecondsOfDay
            }.let { list ->
                list.lastOrNull()?.key ?: 0
            }
            ScheduleItemDayUi(
                entry.key,
                entry.key,
                nearestIndex,
                entry.value.map { it.copy(dayKey = index) }
            )
        }
    }

    fun shortAnnotation(): String {
        if (!success) return ""
        val now = nowSeconds()

        if (guide.isEmpty()) return ""
        // Gives the name of the last record in the leading run that has already ended, or else the
        // first record's name.
        return guide.takeWhile { it.endTimeSec <= now }.lastOrNull()?.episodeName ?: guide.first().episodeName
    }

    private fun getSecondsOfDay(utc: Long): Long {
        if (tzOffsetSec == null) {
            val defaultTimeZone = TimeZone.getDefault()
            tzOffsetSec = (defaultTimeZone.getOffset(Date().time)).toLong() / 1000
        }
        // With an offset of 3600 and utc 90000: (3600 + 90000) % 86400 = 7200.
        return (tzOffsetSec!! + utc) % 86400
    }

    private fun List<EpgInfoRecord>.toDayProgram(): List<EpgInfoRecord> {
        return this.map {
            EpgInfoRecord(
                episodeName = it.episodeName,
                beginTimeSec = it.beginTimeSec,
                endTimeSec = it.endTimeSec
            )
        }
    }
}
