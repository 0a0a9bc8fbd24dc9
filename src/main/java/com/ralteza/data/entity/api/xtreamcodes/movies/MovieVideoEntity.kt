/*
 * Describes one video stream of a movie as Gson parses it, with nested tag and disposition
 * objects.
 */
package com.ralteza.data.entity.api.xtreamcodes.movies

import com.google.gson.annotations.SerializedName
import com.ralteza.data.data.xtream.MediaDispositionEntity
import com.ralteza.data.data.xtream.MediaTagsEntity

/**
 * All fields are non-null; index, width and height use their own names as JSON keys.
 */
data class MovieVideoEntity(
    val index: Int,
    @SerializedName("codec_type")
    val codecType: String,
    @SerializedName("codec_name")
    val codecName: String,
    val width: Int,
    val height: Int,
    val tags: MediaTagsEntity,
    val disposition: MediaDispositionEntity,
)
