/*
 * Maps each emitted pager page to one of the shown search content types; when that type differs
 * from the stored one, the catalog page is updated and the callback gets the new type.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.runtime.State
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.CatalogUiState
import com.ralteza.domain.viewmodel.CatalogViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchPageCollector<T>(
    private val catalogViewModel: CatalogViewModel,
    private val catalogUiState: State<CatalogUiState>,
    private val onSearchPageChanged: (SearchContentType) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val uiState = catalogUiState.value

        // Pages only exist for the content types that are currently shown
        val visibleTypes = buildList {
            if (uiState.showChannels) add(SearchContentType.CHANNELS)
            if (uiState.showMovies) add(SearchContentType.MOVIES)
            if (uiState.showSeries) add(SearchContentType.SERIES)
        }

        // With movies hidden, page 1 maps to SERIES; a page past the end of the list gives null.
        val currentType =
            visibleTypes.getOrNull(value as Int)

        if (currentType != catalogUiState.value.contentType) {
            catalogViewModel.setCurrentPage(value)
            // If the type is null, the page is still set above but no callback runs.
            currentType?.let(onSearchPageChanged)
        }
    }
}
