package com.ralteza.framework.extensions

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Calculates the difference in days between this date timestamp and another one.
 * @param endTimestamp Second date timestamp to compare; the current time if null.
 * @return The difference in days between the two date timestamps.
 */
fun Long.timestampDaysBetween(endTimestamp: Long? = null): Int {
    // Day and year are read in the device default time zone.
    val startTimeCalendar = Calendar.getInstance()
    startTimeCalendar.timeInMillis = this

    val endTimeCalendar  = if (endTimestamp == null) {
        Calendar.getInstance()
    } else {
        val endTimeCalendarLC = Calendar.getInstance()
        endTimeCalendarLC.timeInMillis = endTimestamp
        endTimeCalendarLC
    }

    val day1 = startTimeCalendar.get(Calendar.DAY_OF_YEAR)
    val day2 = endTimeCalendar.get(Calendar.DAY_OF_YEAR)

    val year1 = startTimeCalendar.get(Calendar.YEAR)
    val year2 = endTimeCalendar.get(Calendar.YEAR)

    // Within one year this is a day-of-year difference and is negative when end precedes start.
    return if (year1 == year2) {
        day2 - day1
    } else {
        // Example: Dec 31 to Jan 1 of the next year gives 0 + 1 = 1.
        val daysUntilEndOfYear = startTimeCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) - day1
        val daysInStartYear = daysUntilEndOfYear + day2
        val fullYearsInBetween = year2 - year1 - 1
        // Each full year in between counts as 365 days.
        daysInStartYear + (fullYearsInBetween * 365)
    }
}

/**
 * Calculates the difference in minutes between this date timestamp and another one.
 * @param endTimestamp Second date timestamp to compare; the current time if null.
 * @return The difference in minutes between the two date timestamps.
 */
fun Long.timestampMinutesBetween(endTimestamp: Long? = null): Long {
    val startTimeCalendar = Calendar.getInstance()
    startTimeCalendar.timeInMillis = this

    val endTimeCalendar: Calendar =if(endTimestamp==null){
        Calendar.getInstance()
    }else{
        val endTimeCalendarLC = Calendar.getInstance()
        endTimeCalendarLC.timeInMillis = endTimestamp
        endTimeCalendarLC
    }
    val diffTimestamp = endTimeCalendar.timeInMillis - startTimeCalendar.timeInMillis
    // Truncates toward zero, so 119 s gives 1, and the result is negative when end is earlier.
    return TimeUnit.MILLISECONDS.toMinutes(diffTimestamp)
}
