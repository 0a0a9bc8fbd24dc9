package com.ralteza.data.entity.api.xtreamcodes

import com.google.gson.annotations.SerializedName
import com.ralteza.data.data.xtream.AudioInfoEntity

/**
 * The info object of one series episode. Every field is nullable, so absent keys parse as null.
 */
data class XtreamInfoEntity(
    @SerializedName("movie_image")
    val movieImage: String? = null,
    val plot: String? = null,
    @SerializedName("duration_secs")
    val durationSecs: Long? = null,
    val duration: String? = null,
    val rating: String? = null,
    val audio: AudioInfoEntity? = null
)
