package com.ralteza.data.entity.api.xtreamcodes.channels

import com.google.gson.annotations.SerializedName
import com.ralteza.data.entity.api.EpgDataEntity
import com.ralteza.data.entity.api.EpgEntity

/**
 * Answer of get_short_epg and get_simple_data_table. Titles may come Base64-encoded; EpgDataEntity
 * decodes them.
 */
data class XtreamEpgResponseEntity(
    @SerializedName("epg_listings")
    val epgListings: List<XtreamEpgListingEntity>? = null
) {
    /**
     * Null when the answer has no epg_listings key.
     */
    fun toEpgEntity(): EpgEntity? =
        epgListings?.let { list -> EpgEntity(list.map { EpgDataEntity(it.start, it.end, it.title) }) }
}

data class XtreamEpgListingEntity(
    val id: String? = null,
    @SerializedName("epg_id")
    val epgId: String? = null,
    val title: String = "",
    val start: String = "",
    val end: String = "",
    val description: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null
)
