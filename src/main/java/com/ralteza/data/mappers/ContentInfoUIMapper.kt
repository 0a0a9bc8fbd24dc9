/*
 * Converts channel, series and movie API entities, and single playlist channels, into
 * ContentInfoUi values for display. The list mappers map each element one to one and keep the
 * order. The series and movie mappers replace missing fields with fixed defaults and set the
 * content type. The channel mappers set no content type.
 */
package com.ralteza.data.mappers

import com.ralteza.data.data.Channel
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.entity.api.xtreamcodes.channels.ChannelEntity
import com.ralteza.data.entity.api.xtreamcodes.movies.MovieResponseEntity
import com.ralteza.data.entity.api.xtreamcodes.series.SeriesEntity
import com.ralteza.data.state.ContentInfoUi

fun List<ChannelEntity>.toContentInfoUIChannels() : List<ContentInfoUi>{
    return map {
        ContentInfoUi(
            id = it.streamId,
            logoUrl = it.streamIcon,
            streamId = it.streamId,
            playingUrl = it.directSource,
            categoryId = it.categoryId,
            index = it.num,
            name = it.name
        )
    }
}

/**
 * A null cover becomes an empty logo URL, and a null category becomes -1.
 */
fun List<SeriesEntity>.toContentInfoUiSeries() : List<ContentInfoUi>{
    return map {
        ContentInfoUi(
            id = it.seriesId,
            logoUrl = it.cover ?: "",
            categoryId = it.categoryId ?: -1,
            index = it.num,
            name = it.name,
            rating = it.rating,
            contentType = SearchContentType.SERIES
        )
    }
}

/**
 * Every nullable movie field gets a fallback: -1 for the ids, 0 for the index, empty strings for
 * text, and "0.0" for the rating.
 */
fun List<MovieResponseEntity>.toContentInfoUiMovies() : List<ContentInfoUi>{
    return map {
        ContentInfoUi(
            id = it.streamId ?: -1,
            logoUrl = it.streamIcon ?: "",
            categoryId = it.categoryId ?: -1,
            index = it.num ?: 0,
            name = it.name ?: "",
            playingUrl = it.directSource ?: "",
            rating = it.rating ?: "0.0",
            contentType = SearchContentType.MOVIES
        )
    }
}

fun Channel.toContentInfoUiChannel() : ContentInfoUi{
    return ContentInfoUi(
        id = this.id,
        logoUrl = this.logoUrl,
        categoryId = this.categoryName.hashCode(),
        index = this.index,
        name = this.name,
        playingUrl = this.url,
        favorite = this.isFavorite,
        currentEpg = this.epgTitle,
        currentEpgBeginTime = this.epgStart,
        currentEpgEndTime = this.epgStop,
        channel = this
    )
}
