/*
 * Describes one selectable day: a key, two text labels and a day offset.
 */
package com.ralteza.data.data

data class DayInfoUi(
    val key: Int = 0,
    val dayOfWeek: String = "",
    val dayOfMonth: String = "",
    val dayOffset: Long = 0,
)
