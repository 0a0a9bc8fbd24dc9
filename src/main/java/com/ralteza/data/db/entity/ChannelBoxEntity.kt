/*
 * Holds a stored channel as flat mutable fields and maps it to the Channel model. toChannel copies
 * most fields one to one under new parameter names. It also derives epoch-second bounds from the
 * EPG start and stop strings through epgTimeToEpoch.
 */
package com.ralteza.data.db.entity

import android.os.Build
import androidx.room.PrimaryKey
import com.ralteza.data.data.Channel
import com.ralteza.framework.extensions.epgTimeToEpochSec

/**
 * The defaults mark unset values: -1 for the numeric ids, history, index and time shift, empty
 * strings, false flags and 0 for mostViewed. With autoGenerate, an id of 0 lets Room assign the
 * key on insert.
 */
data class ChannelBoxEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var channelsID: Int = -1,
    var categoryName: String = "",
    var playListName: String = "",
    var epg: String = "",
    var historyMin: Int = -1,
    var historyType: Int = -1,
    var index: Int = -1,
    var logo: String = "",
    var channelsName: String = "",
    var parentCode: String = "",
    var timeShift: Int = -1,
    var url: String = "",
    var isFavorite: Boolean = false,
    var epgTitle: String = "",
    var epgStart: String = "",
    var epgStop: String = "",
    var own: Boolean = false,
    var content: String = "",
    var mostViewed: Int = 0,
    var localFavorite:Boolean = false
) {
    /**
     * The renames are channelsID to id, epg to epgName, logo to logoUrl and channelsName to name.
     * The raw epgStart and epgStop strings are kept next to the derived seconds. For example, an
     * empty epgStart gives epgBeginSec 0 while epgStart stays empty.
     */
    fun toChannel(): Channel =
        Channel(
            id = channelsID,
            categoryName = categoryName,
            playListName = playListName,
            epgName = epg,
            historyMin = historyMin,
            historyType = historyType,
            index = index,
            logoUrl = logo,
            name = channelsName,
            parentCode = parentCode,
            timeShift = timeShift,
            url = url,
            isFavorite = isFavorite,
            epgTitle = epgTitle,
            epgStart = epgStart,
            epgStop = epgStop,
            epgBeginSec = epgTimeToEpoch(epgStart),
            epgEndSec = epgTimeToEpoch(epgStop),
            own = own,
            content = content,
            mostViewed = mostViewed,
            localFavorite = localFavorite
        )


    // Epoch seconds are only computed from API 26 on; otherwise 0
    private fun epgTimeToEpoch(epgTime: String): Long {
        // API 26 itself is included; an empty time gives 0
        // without parsing.
        return if (epgTime.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Parsing is left to the String extension, which defines the accepted format and what
            // a bad string gives.
            epgTime.epgTimeToEpochSec()
        } else {
            // Below API 26 a non-empty time also maps to 0, so only the raw string tells a real
            // time apart from an unparsed one.
            0
        }
    }
}
