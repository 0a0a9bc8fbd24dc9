/*
 * Gson-mapped live-broadcast details; broadcastStart and art are kept as raw strings without any
 * parsing, and every field defaults to null.
 */
package com.ralteza.data.entity.api.music

import com.google.gson.annotations.SerializedName

data class MusicLive(
    @SerializedName("is_live")
    var isLive: Boolean? = null,
    @SerializedName("streamer_name")
    var streamerName: String? = null,
    @SerializedName("broadcast_start")
    var broadcastStart: String? = null,
    @SerializedName("art")
    var art: String? = null
)
