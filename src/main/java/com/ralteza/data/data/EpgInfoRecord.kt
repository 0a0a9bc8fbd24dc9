/*
 * Turns one guide record into a schedule row, classed as archived, future or on air against a
 * given now.
 */
package com.ralteza.data.data

import android.os.Build
import com.ralteza.framework.util.UiDayTimeMapper

data class EpgInfoRecord(
    val episodeName: String = "",
    val beginTimeSec: Long = 0L,
    val endTimeSec: Long = 0L,
) {
    fun toSchedule(
        index: Int,
        nowSec: Long,
        timeFormat24: Boolean = false,
        timeToString: (Long) -> String
    ) = ScheduleItemUi(
        index,
        scheduleProgramType = getScheduleProgramType(nowSec, beginTimeSec, endTimeSec),
        timeLabel = timeToString(beginTimeSec),
        timeSubLabel =
            if (timeFormat24)
                ""
            else
                UiDayTimeMapper.mapPlayerEpgTimeSubLabel(beginTimeSec),
        programName = episodeName,
        beginTimeSec = beginTimeSec,
        endTimeSec = endTimeSec
    ).run {
        // Begin and end labels are added only on API 26 and above; on older versions the row is
        // returned as built.
        if (Build.VERSION.SDK_INT >= 26) copy(
            beginTimeLabel = timeToString(beginTimeSec),
            endTimeLabel = timeToString(endTimeSec)
        ) else this
    }

    /**
     * Boundaries count as on air: with now at 1000, a stop of 1000 or a start of 1000 gives
     * ON_AIR_PROGRAM.
     */
    private fun getScheduleProgramType(nowSec: Long, start: Long, stop: Long) = when {
        stop < nowSec -> ScheduleProgramType.ARCHIVED_PROGRAM
        start > nowSec -> ScheduleProgramType.FUTURE_PROGRAM
        else -> ScheduleProgramType.ON_AIR_PROGRAM
    }
}
