/*
 * Holds one series row with display, EPG and user fields and converts it into the box entity.
 * Equality and hashing use only id, title, img, index, url and categoryId, so rows that differ
 * only in favorites, EPG times, rating or progress compare equal.
 */
package com.ralteza.data.entity.db.xtream

import com.ralteza.data.db.entity.XtreamSeriesBoxEntity

data class XtreamSeriesEntity (
    val id: Int,
    val title: String,
    val img: String,
    val index: Int,
    val url: String,
    val isFavorite: Boolean,
    val categoryId: Int,
    val epgTitle: String,
    val epgStop: String,
    val epgStart: String,
    val rating: String = "0.0",
    val mostViewed: Int = 0,
    val localFavorite: Boolean = false,
    val pinNumber: String = "",
    val currentSeason: String = "",
    val currentEpisode: String = ""
) {
    override fun toString(): String {
        return "[id: $id; title $title]"
    }

    override fun equals(other: Any?): Boolean {
        // Uses the same six fields as hashCode, so equal objects always hash alike.
        return other is XtreamSeriesEntity && this.id == other.id && this.title == other.title &&
                this.img == other.img && this.index == other.index && this.url == other.url &&
                this.categoryId == other.categoryId
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + index
        result = 31 * result + url.hashCode()
        result = 31 * result + categoryId
        return result
    }

    fun toBoxEntity(): XtreamSeriesBoxEntity {
        // Passes 0 first, then every field in declaration order, so this argument order must match
        // the box constructor's.
        return XtreamSeriesBoxEntity(0, id, title, img, index, url, isFavorite, categoryId, epgTitle, epgStop, epgStart, rating, mostViewed, localFavorite, pinNumber, currentSeason, currentEpisode)
    }
}
