/*
 * Holds one season of a series; every field except id and seasonNumber may be null.
 */
package com.ralteza.data.data.xtream

data class SeriesSeasonXtream(
    val id: Int,
    val name: String?,
    val episodeCount: Int?,
    val overview: String?,
    val seasonNumber: Int,
    val voteAverage: Double?,
    val cover: String?,
    val coverBig: String?
)
