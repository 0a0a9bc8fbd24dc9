/*
 * Immutable search screen state implementing ViewState, carrying the query text, results, loading
 * flag, chosen content type and the available search pages, which start with only ALL. It also
 * keeps a saved list index for each of the four content types and the item shown in the content
 * menu.
 */
package com.ralteza.data.state

import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.base.ViewState

/**
 * Every field has a default, so SearchScreenUiState() gives the starting state: empty query and
 * results, not loading, ALL selected and no menu open.
 */
data class SearchScreenUiState(
    val searchText: String = "",
    val searchResultContent: List<ContentInfoUi> = emptyList(),
    val isLoading: Boolean = false,
    val searchContentType: SearchContentType = SearchContentType.ALL,
    var searchPages: List<SearchContentType> = mutableListOf(
        SearchContentType.ALL,
    ),
    val showChannels: Boolean = false,
    val showMovies: Boolean = false,
    val showSeries: Boolean = false,

    val savedAllListIndex: Int = 0,
    val savedChannelsListIndex: Int = 0,
    val savedMoviesListIndex: Int = 0,
    val savedSeriesListIndex: Int = 0,
    val currentContentType: SearchContentType = SearchContentType.ALL,
    val showContentMenu: Boolean = false,
    val menuContent: ContentInfoUi? = null,
) : ViewState
