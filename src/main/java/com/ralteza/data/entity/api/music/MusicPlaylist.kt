/*
 * Gson decodes a named playlist, and items stays an empty list when the key is absent.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

data class MusicPlaylist(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("items")
    var items: ArrayList<MusicPlaylistItem> = arrayListOf()
)
