package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

/** onSearchChangedDelayed state update for the search text. */
internal class SearchTextUpdate(
    private val searchText: String
) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState {
        // Stores the text only; SearchResultsUpdate sets the matching results.
        return state.copy(searchText = searchText)
    }
}
