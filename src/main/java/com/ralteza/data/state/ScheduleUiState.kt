/*
 * Immutable schedule screen state: day items, day info and selected day, defaulting to empty lists
 * and 0.
 */
package com.ralteza.data.state

import com.ralteza.data.data.DayInfoUi
import com.ralteza.data.data.ScheduleItemDayUi

data class ScheduleUiState(
    val days: List<ScheduleItemDayUi> = emptyList(),
    val selectedDay: Int = 0,
    val daysInfo: List<DayInfoUi> = emptyList(),
)
