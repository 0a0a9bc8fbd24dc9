/*
 * Gson decodes playlist metadata into nullable properties by their SerializedName keys.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

/**
 * Only images has a non-null default, an empty list, so callers can iterate it without a null
 * check.
 */
data class MusicPlaylistData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("version")
    var version: Int? = null,
    @SerializedName("interval")
    var interval: Int? = null,
    @SerializedName("music")
    var music: String? = null,
    @SerializedName("metadata")
    var metadata: String? = null,
    @SerializedName("shortcode")
    var shortcode: String? = null,
    @SerializedName("images")
    var images: ArrayList<String> = arrayListOf()
)
