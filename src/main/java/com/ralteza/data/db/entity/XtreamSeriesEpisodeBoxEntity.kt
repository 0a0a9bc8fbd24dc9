/*
 * Stores one series episode's saved playback position and watch progress.
 */
package com.ralteza.data.db.entity

data class XtreamSeriesEpisodeBoxEntity (
    var id: Long = 0,
    var episodeId: Int = -1,
    var seriesId: Int = -1,
    var savedPosition: Long = 0,
    var watchProgress: Float = 0.0f
)
