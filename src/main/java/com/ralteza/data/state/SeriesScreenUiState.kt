/*
 * Holds everything the series screen shows as one immutable ViewState value. A new instance starts
 * in the loading state, with empty text and no rating, info or seasons.
 */
package com.ralteza.data.state

import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.data.xtream.SeriesInfoXtream
import com.ralteza.data.data.xtream.SeriesSeasonXtream
import com.ralteza.framework.base.ViewState

/**
 * copy() reuses the same episodes HashMap, so changing that map also changes every state that
 * shares it. currentSeason is a String that starts at "0", while currentEpisode starts at 1.
 */
data class SeriesScreenUiState(
    val isLoading: Boolean = true,
    val errorMessage: String = "",
    val errorDetails: String = "",
    val title: String = "",
    val categoryName: String = "",
    val rating: Float? = null,
    val year: String = "",
    val content: ContentInfoUi = ContentInfoUi(),
    val showAds: Boolean = true,
    val currentSeason: String = "0",
    val currentEpisode: Int = 1,
    val info: SeriesInfoXtream? = null,
    val seasons: List<SeriesSeasonXtream>? = null,
    val episodes: HashMap<String, List<SeriesEpisodeXtream>> = HashMap()
) : ViewState
