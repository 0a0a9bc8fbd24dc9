/*
 * Gson maps each snake_case key of a now-playing JSON record onto these nullable properties.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an absent key keeps it: song stays an empty MusicSong, though
 * an explicit JSON null overwrites it.
 */
data class MusicNowPlaying(
    @SerializedName("sh_id")
    var shId: Int? = null,
    @SerializedName("played_at")
    var playedAt: Int? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("playlist")
    var playlist: String? = null,
    @SerializedName("streamer")
    var streamer: String? = null,
    @SerializedName("is_request")
    var isRequest: Boolean? = null,
    @SerializedName("song")
    var song: MusicSong? = MusicSong(),
    @SerializedName("elapsed")
    var elapsed: Int? = null,
    @SerializedName("remaining")
    var remaining: Int? = null
)
