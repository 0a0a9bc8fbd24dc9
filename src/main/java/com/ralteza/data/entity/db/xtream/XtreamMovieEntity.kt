/*
 * Represents one movie entry with its rating, view count, favorite flags and playback state, and
 * maps it into an XtreamMovieBoxEntity. Equality and hashing use the same six fields as the
 * channel entity, so rating, favorites, view count and progress never affect comparisons.
 */
package com.ralteza.data.entity.db.xtream

import com.ralteza.data.db.entity.XtreamMovieBoxEntity

data class XtreamMovieEntity(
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
    val savedPosition: Long = 0L,
    val watchProgress: Float = 0F,
) {
    override fun toString(): String {
        return "[id: $id; title $title]"
    }

    override fun equals(other: Any?): Boolean {
        return other is XtreamMovieEntity && id == other.id &&
                title == other.title &&
                img == other.img &&
                index == other.index &&
                url == other.url &&
                categoryId == other.categoryId
    }

    /**
     * Combines id, title, img, index, url and categoryId with multiplier 31, so instances that are
     * equal under equals share a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + index
        result = 31 * result + url.hashCode()
        result = 31 * result + categoryId
        return result
    }

    /**
     * id becomes movieId, and isFavorite and localFavorite are copied separately, so the box
     * entity keeps the two favorite flags apart.
     */
    fun toBoxEntity() = XtreamMovieBoxEntity(
        movieId = id,
        title = title,
        img = img,
        rating = rating,
        index = index,
        url = url,
        isFavorite = isFavorite,
        categoryId = categoryId,
        epgTitle = epgTitle,
        epgStart = epgStart,
        epgStop = epgStop,
        localFavorite = localFavorite,
    )
}
