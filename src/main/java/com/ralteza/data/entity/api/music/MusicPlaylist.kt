package com.ralteza.data.entity.api.music

import z8.b_2

/**
 * Items is non-nullable and starts as an empty list; name defaults to null.
 */
data class MusicPlaylist(
    @b_2("name")
    var name: String? = null,
    @b_2("items")
    var items: ArrayList<MusicPlaylistItem> = arrayListOf()
)
