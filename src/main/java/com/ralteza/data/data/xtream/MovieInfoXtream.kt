/*
 * Gson maps a movie's info JSON object here, with every field nullable so that absent keys stay
 * null; audio and video nest their own entity types.
 */
package com.ralteza.data.data.xtream

import com.google.gson.annotations.SerializedName

/**
 * Runtime comes three ways, episodeRunTime and durationSecs as numbers and duration as text, and
 * backdropPath is a JSON array of strings.
 */
data class MovieInfoXtream(
    @SerializedName("kinopoisk_url") val kinopoiskUrl: String?,
    @SerializedName("tmdb_id") val tmdbId: Int?,
    val name: String?,
    @SerializedName("o_name") val oName: String?,
    @SerializedName("cover_big") val coverBig: String?,
    @SerializedName("movie_image") val movieImage: String?,
    val releasedate: String?,
    @SerializedName("episode_run_time") val episodeRunTime: Int?,
    val director: String?,
    val actors: String?,
    val country: String?,
    val cast: String?,
    val description: String?,
    val plot: String?,
    val age: String?,
    val genre: String?,
    val audio: AudioInfoEntity?,
    val video: VideoInfoEntity?,
    @SerializedName("backdrop_path") val backdropPath: List<String>?,
    val duration: String?,
    @SerializedName("duration_secs") val durationSecs: Long?,
    val rating: String?
)
