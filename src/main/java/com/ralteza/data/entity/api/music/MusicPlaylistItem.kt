/*
 * Gson decodes one playlist entry with an id and name, logo and url strings, all nullable.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

data class MusicPlaylistItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("url")
    var url: String? = null
)
