package com.ralteza.framework.extensions

import android.os.Build
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone

// Function to format and return a time string
fun LocalDateTime.getTimeString(format: String = "%02d:%02d"): String {
    // Hour is 0..23, so the default format gives a 24-hour "HH:mm" label.
    val hour: Int = getHour()
    val minute: Int = getMinute()
    return String.format(format, hour, minute)
}

// Function to convert milliseconds to a readable time string in 24-hour format
fun Long.millisToString(format: String = "%02d:%02d"): String {
    // The default format has two slots, so seconds are dropped unless the format asks for a third.
    // For example, 3_723_000 ms gives "01:02".
    val seconds: Long = this / 1000 % 60
    val minutes: Long = this / (1000 * 60) % 60
    // Hours wrap modulo 24, so the value is treated as a time of day and whole days are discarded.
    val hours: Long = this / (1000 * 60 * 60) % 24
    return String.format(format, hours, minutes, seconds)
}

// Function to convert milliseconds to a readable time string in 12-hour format
fun Long.millisToString12(format: String = "%02d:%02d"): String {
    val seconds: Long = this / 1000 % 60
    val minutes: Long = this / (1000 * 60) % 60
    // Hours wrap modulo 12 with 0 shown as 12, so 13:05 gives "01:05" and 12:30 gives "12:30".
    val hours: Long = (this / (1000 * 60 * 60) % 12).let { if (it == 0L) 12L else it }
    return String.format(format, hours, minutes, seconds)
}

// Function to convert LocalTime object to milliseconds
fun LocalTime.toMillis(): Long = hour * 60L * 60 * 1000 + minute * 60L * 1000 + second * 1000L

// Function to parse the date and time string into LocalDateTime object
fun String.toLocalDateTime(): LocalDateTime? {
    return try {
        val zoneId = ZoneId.systemDefault()
        // Needs an ISO zoned string such as one with an offset. It is shifted to the device zone,
        // and any parse failure yields null.
        ZonedDateTime.parse(this).withZoneSameInstant(zoneId).toLocalDateTime()
    } catch (_: Exception) {
        null
    }
}

fun String.toLocalDateTimeXtream(): LocalDateTime? {
    return try {
        val cleanString = this.trim()
        // Only this exact pattern, after trimming, is accepted. It is read as device-local wall
        // time with no zone shift.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val localDateTime = LocalDateTime.parse(cleanString, formatter)
        val zoneId = ZoneId.systemDefault()
        localDateTime.atZone(zoneId).toLocalDateTime()
    } catch (_: Exception) {
        null
    }
}

fun Long.convertSecondsToLocalTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.systemDefault())

// Function to convert epoch seconds to LocalDateTime object
fun Long.convertSecondsToTimestamp(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.systemDefault())

// convert String to LocalDateTime and then get the epoch seconds
fun String?.convertToUtc(): Long {
    // A null input, an unparsable input or an API level below O all return 0.
    if (this == null) return 0L
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toEpochSecond() ?: 0L
    } else 0L
}

// Function to parse a time string into a LocalTime object
fun String.toLocalTime(): LocalTime {
    val formatter = OffsetTime.parse(this)
    return formatter.toLocalTime()
}

// Function to get the current LocalTime
fun nowTime(): LocalTime {
    return LocalTime.now()
}

// Function to get the current LocalDateTime
fun nowDataTime(): LocalDateTime {
    return LocalDateTime.now()
}

// Function to convert milliseconds to LocalDateTime
fun Long.millisecondsToLocalDateTime(): LocalDateTime {
    return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

// Function to convert seconds to a readable time string in 24-hour format
fun Long.epoch2Label24(format: String = "%02d:%02d"): String {
    val localTime = Instant.ofEpochSecond(this)
        .atZone(ZoneId.systemDefault())
        .toLocalTime()
    return localTime.toMillis().millisToString(format)
}

// Function to convert milliseconds to a string in "HH:mm:ss" format
fun Long.convertMillisToHHmmss(): String {
    val hours = this / (1000 * 60 * 60) % 24
    val minutes = this / (1000 * 60) % 60
    val seconds = this / (1000) % 60
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

// Function to convert timestamp to a date-time string
fun Long.convertTimestampToStringDate(): String {
    val zoneId = ZoneId.systemDefault()
    val dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(this), zoneId)
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    return dateTime.format(formatter)
}

// Function to convert seconds to a readable time string in 12-hour format
fun Long.epoch2Label12(format: String = "%02d:%02d"): String {
    val localTime = Instant.ofEpochSecond(this)
        .atZone(ZoneId.systemDefault())
        .toLocalTime()
    val millis = localTime.toMillis()
    val time = millis.millisToString12(format)
    // PM exactly when the 24-hour value differs from the 12-hour one, i.e. hour 12..23.
    val daytime = if ((millis / (1000L * 60 * 60)) % 24 > (millis / (1000L * 60 * 60)) % 12) {
        "PM"
    } else {
        "AM"
    }
    return String.format("%s %s", time, daytime)
}

// Function to get the current time in seconds since epoch
fun nowSeconds() = Date().time / 1000

// Function to convert a time string to epoch seconds
fun String.epgTimeToEpochSec(): Long {
    // The check is O or above, so API levels below 26 return 0.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toEpochSecond() ?: 0L
    } else 0L
}

/**
 * Set on the first getDayOffset call and reused afterwards. A later zone or DST change is not
 * picked up.
 */
private var tzOffsetSec: Long? = null

// Function to get the day offset based on a given time in seconds since epoch
fun Long.getDayOffset(nowSec: Long): Long {
    if (tzOffsetSec == null) {
        val offset = TimeZone.getDefault().getOffset(Date().time)
        tzOffsetSec = offset / 1000L
    }
    val tzSec = tzOffsetSec!!
    val nowWithOffset = nowSec + tzSec
    val secInDay = 24 * 60 * 60
    // Start of the current local day, measured in offset-shifted seconds.
    val today = nowWithOffset - (nowWithOffset % secInDay)
    val programStart = this + 1L
    // Reduces to (this + 1 + tzSec) - today, the program's local time relative to local midnight.
    var res = programStart - nowSec - (today - (nowSec + tzSec))
    if (res < 0) {
        // Negative values round down to the previous day. A program 3599 s before midnight gives
        // -1, today gives 0 and tomorrow gives 1.
        res = -1 + res / secInDay
    } else {
        res /= secInDay
    }
    return res
}
