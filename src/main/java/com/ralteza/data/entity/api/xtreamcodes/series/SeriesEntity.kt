/*
 * Holds one series entry from an Xtream Codes series list, filled by Gson from JSON. Keys come
 * from @SerializedName where given, otherwise from the property name.
 */
package com.ralteza.data.entity.api.xtreamcodes.series

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so any new property must also be serializable; every current one is an
 * Int, Long or String.
 */
data class SeriesEntity(
    val num: Int,
    val name: String,
    @SerializedName("series_id")
    val seriesId: Int,
    val cover: String?,
    val plot: String?,
    val cast: String?,
    val director: String?,
    val genre: String?,
    val releaseDate: String?,
    @SerializedName("last_modified")
    val modified: Long?,
    val rating: String,
    @SerializedName("rating_5based")
    val ratingFive: String,
    @SerializedName("youtube_trailer")
    val youtubeTrailer: String,
    @SerializedName("episode_run_time")
    val episodeRunTime: Int?,
    @SerializedName("category_id")
    val categoryId: Int?
): Serializable
