/*
 * Holds one stored series row as mutable fields with defaults, and turns it into the shared
 * ContentInfoUi model tagged with SearchContentType.SERIES. Conversion is one-way: nothing here
 * writes UI changes back into the row.
 */
package com.ralteza.data.db.entity

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi

data class XtreamSeriesBoxEntity (
    var id: Long = 0,
    var seriesId: Int = -1,
    var title: String = "",
    var img: String = "",
    var index: Int = -1,
    var url: String = "",
    var isFavorite: Boolean = false,
    var categoryId: Int = 0,
    var epgTitle: String = "",
    var epgStop: String = "",
    var epgStart: String = "",
    var rating: String = "0.0",
    var mostViewed: Int = 0,
    var localFavorite: Boolean = false,
    var pinNumber: String = "",
    var currentSeason: String = "",
    var currentEpisode: String = ""
) {

    /**
     * Copies only the display fields. The UI id comes from seriesId, not from the row id. Rating,
     * mostViewed, pinNumber, currentSeason and currentEpisode are left out.
     */
    fun toContentInfoUI(): ContentInfoUi {
        return ContentInfoUi(
            id = seriesId,
            name = title,
            logoUrl = img,
            index = index,
            playingUrl = url,
            favorite = isFavorite,
            categoryId = categoryId,
            currentEpg = epgTitle,
            currentEpgBeginTime = epgStart,
            currentEpgEndTime = epgStop,
            contentType = SearchContentType.SERIES,
            localFavorite = localFavorite
        )
    }
}
