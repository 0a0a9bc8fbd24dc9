/*
 * Maps a group record onto the MinifiedGroup model field by field, with SerializedName binding the
 * snake_case JSON keys for Gson.
 */
package com.ralteza.data.entity.api

import com.google.gson.annotations.SerializedName
import com.ralteza.data.data.MinifiedGroup

/**
 * All fields are non-null types, and no null fallbacks are applied here, unlike the playlist
 * mapper.
 */
data class MinifiedGroupEntity(
    val id: Int,
    val name: String,
    val pinned: Boolean,
    @SerializedName("content_category") val contentCategory: Int,
    @SerializedName("first_index") val firstIndex: Int,
    val channels: List<String>,
    @SerializedName("channel_urls") val channelUrls: List<String>,
    @SerializedName("channel_logos") val channelLogos: List<String>,
    @SerializedName("channel_extras") val channelExtras: List<String>
) {
    /**
     * Copies every field by name unchanged; the four lists are handed over as the same references.
     */
    fun toMinifiedGroup() = MinifiedGroup(
        id = id,
        name = name,
        pinned = pinned,
        contentCategory = contentCategory,
        firstIndex = firstIndex,
        channels = channels,
        channelUrls = channelUrls,
        channelLogos = channelLogos,
        channelExtras = channelExtras
    )
}
