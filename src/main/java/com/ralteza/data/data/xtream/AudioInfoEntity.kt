/*
 * Describes one audio stream, with every field nullable and defaulting to null, so a partial or
 * missing value still builds an object.
 */
package com.ralteza.data.data.xtream

import com.google.gson.annotations.SerializedName

data class AudioInfoEntity(
    val index: Int? = null,
    @SerializedName("codec_name")
    val codecName: String? = null,
    @SerializedName("codec_type")
    val codecType: String? = null,
    val profile: String? = null,
    @SerializedName("sample_rate")
    val sampleRate: Int? = null,
    val channels: Int? = null,
    val tags: MediaTagsEntity? = null
)
