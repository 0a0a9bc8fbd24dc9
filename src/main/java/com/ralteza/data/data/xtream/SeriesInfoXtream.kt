package com.ralteza.data.data.xtream

/**
 * name, cover, rating and releaseDate are nullable: the series screen replaces a missing name or
 * cover with the catalogue values.
 */
data class SeriesInfoXtream(
    val name: String?,
    val cover: String?,
    val plot: String,
    val cast: String,
    val director: String,
    val genre: String,
    val releaseDate: String?,
    val modified: Long,
    val rating: String?,
    val ratingFive: Double,
    val backdropPath: List<String>,
    val youtubeTrailer: String,
    val episodeRunTime: Long,
    val categoryId: Int
)
