/*
 * Returns the last schedule item, scanning days in order, whose begin time is not after the given
 * time, or null if none.
 */
package com.ralteza.domain.extensions

import com.ralteza.data.data.ScheduleItemUi
import com.ralteza.data.state.ScheduleUiState

fun ScheduleUiState.getEpisode(playingTime: Long): ScheduleItemUi? {
    var lastScheduledEpisode: ScheduleItemUi? = null
    days.forEach { scheduleItemDayUi ->
        for (scheduledItem in scheduleItemDayUi.schedule) {
            if (scheduledItem.beginTimeSec <= playingTime) {
                lastScheduledEpisode = scheduledItem
            } else {
                // This exits only the current day's loop, so later days are still scanned: begin
                // times 100, 200, 300 with time 250 give 200.
                break
            }
        }
    }

    return lastScheduledEpisode
}
