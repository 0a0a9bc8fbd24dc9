/*
 * Immutable favorites view state with separate channel, movie and series lists, display flags and
 * loading status; by default it is an empty channels view that is not loading.
 */
package com.ralteza.data.state

import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.base.ViewState

data class FavoritesUiState(
    val contentType: SearchContentType = SearchContentType.CHANNELS,
    val channels: List<ContentInfoUi> = emptyList(),
    val movies: List<ContentInfoUi> = emptyList(),
    val series: List<ContentInfoUi> = emptyList(),
    val currentCategoryId: String = "Channels",
    val logoServerUrl: String = "",
    val isLoading: Boolean = false,
    val showChannels: Boolean = false,
    val showMovies: Boolean = false,
    val showSeries: Boolean = false
) : ViewState
