package com.ralteza.data.data

/**
 * UI Model for an item with schedule program
 * @param key - unique identification key of the item
 * @param dayKey - unique key of the day card with a date where the schedule item is located
 * @param scheduleProgramType - archived/on-air/future program type
 * @param timeLabelSec - time in seconds for building its label
 * @param timeLabel - label for showing time
 * @param timeSubLabel - sub-label for showing additional info about the schedule program
 * @param programName - title of the schedule program
 * @param beginTimeSec - the time in seconds when the schedule program starts
 * @param endTimeSec - the time in seconds when the schedule program ends
 * @param beginTimeLabel - label for showing the time when the program starts
 * @param endTimeLabel - label for showing the time when the program ends
 */
data class ScheduleItemUi(
    val key: Int = -1,
    val dayKey: Int = -1,
    val scheduleProgramType: ScheduleProgramType = ScheduleProgramType.ARCHIVED_PROGRAM,
    val timeLabelSec: Long = 0L,
    val timeLabel: String = "",
    val timeSubLabel: String = "",
    val programName: String = "",
    val beginTimeSec: Long = 0,
    val endTimeSec: Long = 0,
    val beginTimeLabel: String = "",
    val endTimeLabel: String = "",
)
