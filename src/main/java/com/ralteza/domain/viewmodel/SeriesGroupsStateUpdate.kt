/*
 * Reducer for when series groups are loaded: it ends loading and sets the unfiltered series
 * groups, sorted by category name.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.CatalogUiState

/** loadSeriesGroupsAsync state update. */
internal class SeriesGroupsStateUpdate(
    private val viewModel: CatalogViewModel
) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState {
        // Unlike ChannelCategoriesStateUpdate, this clears loading without checking whether any
        // categories exist.
        return state.copy(
            isLoading = false,
            seriesGroups = viewModel.getContentGroupsCached("", SearchContentType.SERIES)
                .sortedBy { it.categoryName }
        )
    }
}
