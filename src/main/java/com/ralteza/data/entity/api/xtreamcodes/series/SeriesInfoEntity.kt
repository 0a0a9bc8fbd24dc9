/*
 * Holds the detail block for one series as Gson parses it. Its types differ from SeriesEntity:
 * ratingFive is a Double, and backdropPath is a list of strings.
 */
package com.ralteza.data.entity.api.xtreamcodes.series

import com.google.gson.annotations.SerializedName

/**
 * All properties except cover are non-nullable. Gson ignores Kotlin nullability, so a missing key
 * still leaves its field null.
 */
data class SeriesInfoEntity(
    val name: String,
    val cover: String?,
    val plot: String,
    val cast: String,
    val director: String,
    val genre: String,
    val releaseDate: String,
    @SerializedName("last_modified")
    val modified: Long,
    val rating: String,
    @SerializedName("rating_5based")
    val ratingFive: Double,
    @SerializedName("backdrop_path")
    val backdropPath: List<String>,
    @SerializedName("youtube_trailer")
    val youtubeTrailer: String,
    @SerializedName("episode_run_time")
    val episodeRunTime: Long,
    @SerializedName("category_id")
    val categoryId: Int
)
