package com.ralteza.data.entity.api.music

import z8.b_2

/**
 * Every field defaults to null, so an instance can be built without arguments.
 */
data class MusicPlaylistItem(
    @b_2("id")
    var id: Int? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("logo")
    var logo: String? = null,
    @b_2("url")
    var url: String? = null
)
