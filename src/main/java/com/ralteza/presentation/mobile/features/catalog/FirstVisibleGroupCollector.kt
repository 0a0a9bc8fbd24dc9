/*
 * Receives first-visible-item indices from a flow, stores each in the home screen view model, then
 * re-runs the catalog's delayed search with the current search text.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.runtime.State
import com.ralteza.data.state.CatalogUiState
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

class FirstVisibleGroupCollector<T>(
    private val homeScreenViewModel: HomeScreenViewModel,
    private val catalogViewModel: CatalogViewModel,
    private val catalogUiState: State<CatalogUiState>
) : FlowCollector<T> {

    override suspend fun emit(index: T) {
        // The cast throws if the flow emits anything other than an Int.
        homeScreenViewModel.setFirstVisibleGroupIndex(index as Int)
        catalogViewModel.onSearchChangedDelayed(catalogUiState.value.searchText)
    }
}
