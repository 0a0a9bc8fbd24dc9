package com.ralteza.data.entity.api.xtreamcodes.channels

import com.google.gson.annotations.SerializedName

/**
 * One live stream of get_live_streams; snake_case keys map through SerializedName.
 */
data class ChannelEntity(
    val num: Int,
    val name: String,
    @SerializedName("stream_type")
    val streamType: String,
    @SerializedName("stream_id")
    val streamId: Int,
    @SerializedName("stream_icon")
    val streamIcon: String,
    @SerializedName("epg_channel_id")
    val epgChannelId: String,
    val added: Long,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("custom_sid")
    val customSid: String,
    @SerializedName("tv_archive")
    val tvArchive: Int,
    @SerializedName("direct_source")
    val directSource: String,
    @SerializedName("tv_archive_duration")
    val tvArchiveDuration: Long,
    val ext: String
)
