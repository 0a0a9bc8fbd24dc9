/*
 * Represents a playlist channel and converts it into either the Channel domain model or the
 * ChannelBoxEntity storage form. Both conversions turn null EPG title, start, stop and content
 * into empty strings. Only toChannel also derives epoch-second begin and end times through
 * epgTimeToEpoch. Equality and hashing cover a fixed subset of fields, leaving out playListName,
 * epg, parentCode, the EPG fields, own and content, so channels that differ only there compare
 * equal.
 */
package com.ralteza.data.entity.db

import android.os.Build
import com.ralteza.data.data.Channel
import com.ralteza.data.db.entity.ChannelBoxEntity
import com.ralteza.framework.extensions.epgTimeToEpochSec
import java.io.Serializable

data class ChannelEntity(
    val id: Int,
    val categoryName: String,
    val playListName: String,
    val epg: String,
    val historyMin: Int,
    val historyType: Int,
    val index: Int,
    val logoUrl: String,
    val name: String,
    val parentCode: String,
    val timeShift: Int,
    val url: String,
    var isFavorite: Boolean = false,
    var epgTitle: String? = null,
    var epgStart: String? = null,
    var epgStop: String? = null,
    var own: Boolean = false,
    var content: String? = null,
    val mostViewed: Int = 0,
    val localFavorite: Boolean = false
) : Serializable {

    /**
     * Two channels are equal when identity, position, stream, logo and favorite fields all match;
     * a change in EPG title or times alone does not make them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ChannelEntity
            && this.index == other.index
            && this.categoryName == other.categoryName
            && this.historyMin == other.historyMin
            && this.historyType == other.historyType
            && this.timeShift == other.timeShift
            && this.logoUrl == other.logoUrl
            && this.url == other.url
            && this.id == other.id
            && this.name == other.name
            && this.isFavorite == other.isFavorite
            && this.mostViewed == other.mostViewed
            && this.localFavorite == other.localFavorite
        ) {
            return true
        }
        // Null and any non-ChannelEntity value are unequal.
        return false
    }

    /**
     * Covers the properties that equals compares, combined in declaration order with multiplier 31.
     */
    override fun hashCode(): Int {
        // Int arithmetic here wraps on overflow, which only changes the hash value and never
        // throws.
        var result = id
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + historyMin
        result = 31 * result + historyType
        result = 31 * result + index
        result = 31 * result + logoUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + timeShift
        result = 31 * result + url.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + mostViewed.hashCode()
        result = 31 * result + localFavorite.hashCode()
        return result
    }

    fun toChannel(): Channel {
        // The epg field is passed on as epgName, and the epoch seconds are computed from the raw
        // nullable times, so a null epgStart gives epgStart "" and epgBeginSec 0.
        return Channel(
            id = id,
            categoryName = categoryName,
            playListName = playListName,
            epgName = epg,
            historyMin = historyMin,
            historyType = historyType,
            index = index,
            logoUrl = logoUrl,
            name = name,
            parentCode = parentCode,
            timeShift = timeShift,
            url = url,
            isFavorite = isFavorite,
            epgTitle = epgTitle ?: "",
            epgStart = epgStart ?: "",
            epgStop = epgStop ?: "",
            epgBeginSec = epgTimeToEpoch(epgStart),
            epgEndSec = epgTimeToEpoch(epgStop),
            content = content ?: "",
            own = own,
            mostViewed = mostViewed,
            localFavorite = localFavorite
        )
    }

    /**
     * Renames logoUrl to logo, name to channelsName and id to channelsID; unlike toChannel it
     * stores only the raw EPG strings and no epoch seconds.
     */
    fun toObjectChannelEntity() = ChannelBoxEntity(
        categoryName = this.categoryName,
        playListName = this.playListName,
        epg = this.epg,
        historyMin = this.historyMin,
        historyType = this.historyType,
        index = this.index,
        logo = this.logoUrl,
        channelsName = this.name,
        parentCode = this.parentCode,
        timeShift = this.timeShift,
        url = this.url,
        isFavorite = this.isFavorite,
        epgTitle = this.epgTitle ?: "",
        epgStart = this.epgStart ?: "",
        epgStop = this.epgStop ?: "",
        own = this.own,
        content = this.content ?: "",
        channelsID = this.id,
        mostViewed = this.mostViewed,
        localFavorite = this.localFavorite
    )

    // Empty times and API levels below 26 map to 0
    private fun epgTimeToEpoch(epgTime: String?): Long {
        // isNullOrEmpty lets the compiler treat epgTime as non-null in this branch, so the String
        // extension can be called on it.
        return if (!epgTime.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            epgTime.epgTimeToEpochSec()
        } else {
            // Null, empty input and any time on an older device all return 0L here, so callers
            // cannot tell a missing time from an unsupported one.
            0L
        }
    }
}
