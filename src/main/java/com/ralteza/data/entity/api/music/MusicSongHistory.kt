/*
 * Gson fills one play-history entry from JSON, with the played song nested inside it as a
 * MusicSong.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

/**
 * song defaults to an empty MusicSong rather than null, so when the "song" key is absent it still
 * holds an object whose fields are all null.
 */
data class MusicSongHistory(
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
    var song: MusicSong? = MusicSong()
)
