package com.ralteza.data.entity.api.music

import z8.b_2

/**
 * Song defaults to a new empty MusicSong; every other field defaults to null.
 */
data class MusicPlayingNext(
    @b_2("cued_at")
    var cuedAt: Int? = null,
    @b_2("played_at")
    var playedAt: Int? = null,
    @b_2("duration")
    var duration: Int? = null,
    @b_2("playlist")
    var playlist: String? = null,
    @b_2("is_request")
    var isRequest: Boolean? = null,
    @b_2("song")
    var song: MusicSong? = MusicSong()
)
