package com.ralteza.data.entity.api.music

import z8.b_2

/**
 * Images is non-nullable and starts empty; every other field defaults to null.
 */
data class MusicPlaylistData(
    @b_2("name")
    var name: String? = null,
    @b_2("version")
    var version: Int? = null,
    @b_2("interval")
    var interval: Int? = null,
    @b_2("music")
    var music: String? = null,
    @b_2("metadata")
    var metadata: String? = null,
    @b_2("shortcode")
    var shortcode: String? = null,
    @b_2("images")
    var images: ArrayList<String> = arrayListOf()
)
