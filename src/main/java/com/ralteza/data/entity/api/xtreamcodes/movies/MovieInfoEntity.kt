/*
 * Gson model of a movie's details, where @SerializedName maps snake_case JSON keys such as
 * "cover_big" onto camelCase properties and unannotated properties must match their JSON key
 * exactly.
 */
package com.ralteza.data.entity.api.xtreamcodes.movies

import com.google.gson.annotations.SerializedName
import com.ralteza.data.data.xtream.AudioInfoEntity

/**
 * Only video is declared nullable, but Gson can still leave other reference fields null when their
 * key is absent; backdropPath expects a JSON array, and length arrives both as integer seconds and
 * as separate text.
 */
data class MovieInfoEntity(
    @SerializedName("tmbd_id")
    val tmbdId: Int,
    val name: String,
    @SerializedName("o_name")
    val oName: String,
    @SerializedName("cover_big")
    val coverBig: String,
    @SerializedName("movie_image")
    val movieImage: String,
    @SerializedName("releasedate")
    val releaseDate: String,
    @SerializedName("youtube_trailer")
    val youtubeTrailer: String,
    val director: String,
    val actors: String,
    val cast: String,
    val description: String,
    val plot: String,
    val age: String,
    val country: String,
    val genre: String,
    @SerializedName("backdrop_path")
    val backdropPath: List<String>,
    @SerializedName("duration_secs")
    val durationSecs: Int,
    val duration: String,
    val video: MovieVideoEntity?,
    val audio: AudioInfoEntity,
    val bitrate: Int,
    val rating: String,
)
