/*
 * Stores the saved position and progress of each episode, keyed by series id and episode id.
 */
package com.ralteza.data.db

import androidx.room.Entity

@Entity(tableName = "xtream_episodes", primaryKeys = ["seriesId", "id"])
data class XtreamEpisodeProgressDb(
    val seriesId: Int,
    val id: Int,
    val savedPosition: Long,
    val watchProgress: Float
)
