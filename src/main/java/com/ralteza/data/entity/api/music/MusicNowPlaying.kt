package com.ralteza.data.entity.api.music

import z8.b_2

/**
 * Every field defaults to null except song, which gets a new empty MusicSong per instance but may
 * still be set to null.
 */
data class MusicNowPlaying(
    @b_2("sh_id")
    var shId: Int? = null,
    @b_2("played_at")
    var playedAt: Int? = null,
    @b_2("duration")
    var duration: Int? = null,
    @b_2("playlist")
    var playlist: String? = null,
    @b_2("streamer")
    var streamer: String? = null,
    @b_2("is_request")
    var isRequest: Boolean? = null,
    @b_2("song")
    var song: MusicSong? = MusicSong(),
    @b_2("elapsed")
    var elapsed: Int? = null,
    @b_2("remaining")
    var remaining: Int? = null
)
