/*
 * Gathers one Gson-parsed status payload, nesting station, listener, live, now-playing, next-track
 * and song-history objects under a single root.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson starts from these
 * instances, so an absent nested key leaves an empty object rather than null.
 */
data class MusicMetaData(
    @SerializedName("station")
    var station: MusicStation? = MusicStation(),
    @SerializedName("listeners")
    var listeners: MusicListeners? = MusicListeners(),
    @SerializedName("live")
    var live: MusicLive? = MusicLive(),
    @SerializedName("now_playing")
    var nowPlaying: MusicNowPlaying? = MusicNowPlaying(),
    @SerializedName("playing_next")
    var playingNext: MusicPlayingNext? = MusicPlayingNext(),
    @SerializedName("song_history")
    var songHistory: ArrayList<MusicSongHistory> = ArrayList(),
    @SerializedName("is_online")
    var isOnline: Boolean? = null,
    @SerializedName("cache")
    var cache: String? = null
)
