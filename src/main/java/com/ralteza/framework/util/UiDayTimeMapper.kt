/*
 * Formats epoch-second timestamps, multiplied by 1000 into milliseconds, into day-selector and EPG
 * labels using shared formatters with the default locale and time zone. The time label is 12-hour
 * "hh:mm" without a marker, so it pairs with the sub-label's AM/PM, e.g. "03:05" and "PM".
 */
package com.ralteza.framework.util

import java.text.SimpleDateFormat
import java.util.Date

object UiDayTimeMapper {
    private val dayOfMonthFormatter = SimpleDateFormat("dd")
    private val dayOfWeekFormatter = SimpleDateFormat("EE")
    private val timeLabelFormatter = SimpleDateFormat("hh:mm")
    private val timeSubLabelFormatter = SimpleDateFormat("a")


    fun mapPlayerDaySelectorDayOfMonth(time: Long): String {
        return dayOfMonthFormatter.format(Date(time * 1000))
    }

    fun mapPlayerDaySelectorDayOfWeek(time: Long): String {
        return dayOfWeekFormatter.format(Date(time * 1000))
    }

    fun mapPlayerEpgTimeLabel(time: Long): String {
        return timeLabelFormatter.format(Date(time * 1000))

    }

    fun mapPlayerEpgTimeSubLabel(time: Long): String {
        return timeSubLabelFormatter.format(Date(time * 1000))

    }

}
