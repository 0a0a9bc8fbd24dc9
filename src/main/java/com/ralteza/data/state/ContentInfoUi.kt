/*
 * Holds one content entry for display, with defaults that allow a no-argument instance. Because it
 * is Serializable, the embedded Channel and SearchContentType must also be serializable, or
 * writing it fails.
 */
package com.ralteza.data.state

import com.ralteza.data.data.Channel
import com.ralteza.data.data.SearchContentType
import java.io.Serializable

/**
 * favorite and the current-EPG text fields are vars, so they can change after construction, yet
 * equals and hashCode still read them.
 */
data class ContentInfoUi(
    val id: Int = 0,
    val categoryName: String = "",
    val categoryId: Int = -1,
    val rating: String = "0.0",
    val index: Int = -1,
    val name: String = "",
    val parentCode: String = "",
    val epgName: String = "",
    val logoUrl: String = "",
    var favorite: Boolean = false,
    val streamId: Int = -1,
    var currentEpg: String = "",
    val currentEpgBeginSec: Long = 0,
    var currentEpgBeginTime: String = "",
    val currentEpgEndSec: Long = 0,
    var currentEpgEndTime: String = "",
    val playingUrl: String = "",
    val content: String = "",
    val locked: Boolean = false,
    val channel: Channel = Channel(),
    val mostViewed: Int = 0,
    val localFavorite: Boolean = false,
    val seriesSeason: String = "",
    val seriesEpisodeNum: Int = 0,
    val contentType: SearchContentType = SearchContentType.CHANNELS
) : Serializable {
    /**
     * Only the default of -1 means no stream id; any other value, even 0, counts as an Xtream
     * channel.
     */
    fun isXtreamChannel(): Boolean = streamId != -1
}
