/*
 * Gson-mapped description of one stream mount: its id, name, url, path, bitrate, format and
 * default flag, plus its listener counts.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

data class MusicMounts(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("bitrate")
    var bitrate: Int? = null,
    @SerializedName("format")
    var format: String? = null,
    @SerializedName("listeners")
    var listeners: MusicListeners? = MusicListeners(),
    @SerializedName("path")
    var path: String? = null,
	@SerializedName("is_default")
	var isDefault: Boolean? = null
)
