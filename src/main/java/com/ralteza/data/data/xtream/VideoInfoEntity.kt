/*
 * Gson-mapped media stream record in which SerializedName maps snake_case JSON keys such as
 * codec_name onto camelCase properties.
 */
package com.ralteza.data.data.xtream

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
data class VideoInfoEntity(
    val index: Int? = null,
    @SerializedName("codec_name")
    val codecName: String? = null,
    @SerializedName("codec_type")
    val codecType: String? = null,
    val profile: String? = null,
    @SerializedName("sample_rate")
    val sampleRate: Int? = null,
    val channels: Int? = null,
    val disposition: MediaDispositionEntity? = null,
    val tags: MediaTagsEntity? = null,
)
