/*
 * Links an episode to its series, keeps its saved playback position and progress, and copies them
 * into XtreamSeriesEpisodeBoxEntity with id as episodeId.
 */
package com.ralteza.data.entity.db.xtream

import com.ralteza.data.db.entity.XtreamSeriesEpisodeBoxEntity

data class XtreamEpisodeEntity(
    val seriesId: Int,
    val id: Int,
    val savedPosition: Long,
    val watchProgress: Float,
) {
    fun toXtreamSeriesBoxEntity() = XtreamSeriesEpisodeBoxEntity(
        seriesId = seriesId,
        episodeId = id,
        savedPosition = savedPosition,
        watchProgress = watchProgress,
    )
}
