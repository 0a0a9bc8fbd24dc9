/*
 * Gson decodes a queued next-track record into these properties by their SerializedName keys.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

/**
 * Unlike MusicNowPlaying, it has cued_at but no sh_id, streamer, elapsed or remaining.
 */
data class MusicPlayingNext(
    @SerializedName("cued_at")
    var cuedAt: Int? = null,
    @SerializedName("played_at")
    var playedAt: Int? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("playlist")
    var playlist: String? = null,
    @SerializedName("is_request")
    var isRequest: Boolean? = null,
    @SerializedName("song")
    var song: MusicSong? = MusicSong()
)
