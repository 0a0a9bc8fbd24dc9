/*
 * Reducer that refreshes the channel, movie and series groups for the given search text in a
 * single state copy, using the view model's cached lookup.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.CatalogUiState

/** onSearchChangedDelayed state update for the search results. */
internal class SearchResultsUpdate(
    private val viewModel: CatalogViewModel,
    private val searchText: String
) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState {
        // Unlike the empty-search loaders, these results keep their cached order and are not
        // sorted by category name.
        val movies = viewModel.getContentGroupsCached(searchText, SearchContentType.MOVIES)
        val series = viewModel.getContentGroupsCached(searchText, SearchContentType.SERIES)
        return state.copy(
            channelsGroups = viewModel.getContentGroupsCached(searchText, SearchContentType.CHANNELS),
            moviesGroups = movies,
            seriesGroups = series
        )
    }
}
