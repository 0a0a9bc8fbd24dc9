/*
 * Immutable state of a series' episode list, its season labels and the selected episode; it starts
 * empty, with no episode selected.
 */
package com.ralteza.data.state

import com.ralteza.data.data.xtream.SeriesEpisodeXtream

data class EpisodesUiState(
    val episodes: List<SeriesEpisodeXtream> = emptyList(),
    val seasons: List<String> = emptyList(),
    val currentEpisode: SeriesEpisodeXtream? = null
)
