package com.ralteza.data.data

/**
 * UI Model for a day with schedule items
 * @param key - unique identification key of the day item
 * @param dayOffset - day's offset in days from the today day
 * @param initialEpisode - the index of the first episode in 'schedule' array
 * @param schedule - array of schedule items for this day
 */
data class ScheduleItemDayUi(
    val key: Int,
    val dayOffset: Int = 0,
    val initialEpisode: Int = 0,
    val schedule: List<ScheduleItemUi> = listOf()
)
