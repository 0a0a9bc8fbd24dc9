/*
 * Represents one live channel and turns it into an XtreamChannelBoxEntity. Equality and hashing
 * use only id, title, img, index, url and categoryId, so two instances that differ only in
 * isFavorite or the EPG strings compare equal.
 */
package com.ralteza.data.entity.db.xtream

import com.ralteza.data.db.entity.XtreamChannelBoxEntity

data class XtreamChannelEntity(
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
) {
    /**
     * Prints only id and title, for example [id: 5; title News].
     */
    override fun toString(): String {
        return "[id: $id; title $title]"
    }

    override fun equals(other: Any?): Boolean {
        return other is XtreamChannelEntity && id == other.id &&
                title == other.title &&
                img == other.img &&
                index == other.index &&
                url == other.url &&
                categoryId == other.categoryId
    }

    /**
     * Folds the same six fields that equals checks, multiplying by 31 at each step, so equal
     * instances always share a hash; Int overflow just wraps.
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
     * id is renamed channelId, and the EPG start and stop strings are copied as they are, without
     * parsing.
     */
    fun toBoxEntity() = XtreamChannelBoxEntity(
        channelId = id,
        title = title,
        img = img,
        index = index,
        isFavorite = isFavorite,
        categoryId = categoryId,
        epgTitle = epgTitle,
        epgStart = epgStart,
        epgStop = epgStop
    )
}
