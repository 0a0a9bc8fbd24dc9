/*
 * One season entry of a series answer. id and season_number are required Ints, the other fields
 * are nullable, and snake_case keys map through SerializedName.
 */
package com.ralteza.data.entity.api.xtreamcodes.series

import com.google.gson.annotations.SerializedName

data class SeriesSeasonEntity(
    val id: Int,
    val name: String?,
    @SerializedName("episode_count")
    val episodeCount: Int?,
    val overview: String?,
    @SerializedName("season_number")
    val seasonNumber: Int,
    @SerializedName("vote_average")
    val voteAverage: Double?,
    @SerializedName("air_date")
    val airDate: String?,
    val cover: String?,
    @SerializedName("cover_big")
    val coverBig: String?
)
