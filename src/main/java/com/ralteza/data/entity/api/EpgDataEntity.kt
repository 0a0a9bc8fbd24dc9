/*
 * Turns one Gson-read programme entry, keyed Start, Stop and Title, into an EpgInfoRecord with
 * times in epoch seconds.
 */
package com.ralteza.data.entity.api

import com.google.gson.annotations.SerializedName
import com.ralteza.data.data.EpgInfoRecord
import com.ralteza.framework.extensions.decodeIfBase64
import com.ralteza.framework.extensions.toLocalDateTime
import com.ralteza.framework.extensions.toLocalDateTimeXtream
import java.time.ZoneId

data class EpgDataEntity(
    @SerializedName("Start")
    val startTime: String,
    @SerializedName("Stop")
    val stopTime: String,
    @SerializedName("Title")
    val programName: String,
) {
    fun toEpgInfoRecord(): EpgInfoRecord {
        // Tries toLocalDateTime, then toLocalDateTimeXtream, reading the result as system-default
        // local time; if both yield null the value is -1.
        val epgStart =
            startTime.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toEpochSecond() ?: startTime.toLocalDateTimeXtream()?.atZone(ZoneId.systemDefault())?.toEpochSecond() ?: -1L
        val epgStop =
            stopTime.toLocalDateTime()?.atZone(ZoneId.systemDefault())?.toEpochSecond() ?: stopTime.toLocalDateTimeXtream()?.atZone(ZoneId.systemDefault())?.toEpochSecond() ?: -1L
        // A null result from decodeIfBase64 keeps the raw title.
        val name = programName.decodeIfBase64() ?: programName
        return EpgInfoRecord(name, epgStart, epgStop)
    }

}
