/*
 * Channel carries one channel's playlist metadata, current guide entry and favourite flags, and is
 * Serializable so the whole object can be handed on as a unit. toChannelInfo turns it into a
 * ContentInfoUi for display. It resolves the logo path, formats the guide begin and end seconds
 * with the caller's formatter and puts the Channel itself into the result.
 */
package com.ralteza.data.data

import com.ralteza.data.state.ContentInfoUi
import java.io.Serializable

/**
 * Every property has a default, so Channel() gives id -1 and empty strings; isFavorite is the only
 * var, and equality and copy still include it.
 */
data class Channel(
    val id: Int = -1,
    val categoryName: String = "",
    val playListName: String = "",
    val epgName: String = "",
    val historyMin: Int = 0,
    val historyType: Int = 0,
    val index: Int = 0,
    val logoUrl: String = "",
    val name: String = "",
    val parentCode: String = "",
    val timeShift: Int = 0,
    val url: String = "",
    var isFavorite: Boolean = false,
    val epgTitle: String = "",
    val epgStart: String = "",
    val epgStop: String = "",
    val epgBeginSec: Long = 0,
    val epgEndSec: Long = 0,
    val content: String = "",
    val own: Boolean = false,
    val mostViewed: Int = 0,
    val localFavorite: Boolean = false
) : Serializable {

    fun toChannelInfo(logoServerUrl: String, timeToString: (Long) -> String): ContentInfoUi {
        return ContentInfoUi(
            id = this.id,
            categoryName = this.categoryName,
            name = name,
            parentCode = parentCode,
            epgName = epgName,
            // Relative logo paths are resolved against the logo server
            logoUrl = if (this.logoUrl.startsWith("http")) this.logoUrl else logoServerUrl + this.logoUrl,
            favorite = isFavorite,
            currentEpg = epgTitle,
            currentEpgBeginSec = epgBeginSec,
            currentEpgBeginTime = timeToString(this.epgBeginSec),
            currentEpgEndSec = epgEndSec,
            currentEpgEndTime = timeToString(this.epgEndSec),
            playingUrl = url,
            content = content,
            locked = parentCode.isNotEmpty(),
            channel = this,
            mostViewed = mostViewed,
            localFavorite = localFavorite,
            contentType = SearchContentType.CHANNELS
        )
    }

}
