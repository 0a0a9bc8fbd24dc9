/*
 * Gson maps a JSON song object onto this class, matching each property to the key given in its
 * SerializedName annotation.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; absent keys
 * then keep null, or an empty list for customFields.
 */
data class MusicSong(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("artist")
    var artist: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("album")
    var album: String? = null,

    @SerializedName("genre")
    var genre: String? = null,

    @SerializedName("isrc")
    var isrc: String? = null,

    @SerializedName("lyrics")
    var lyrics: String? = null,

    @SerializedName("art")
    var art: String? = null,

    @SerializedName("custom_fields")
    var customFields: ArrayList<String> = arrayListOf()

)
