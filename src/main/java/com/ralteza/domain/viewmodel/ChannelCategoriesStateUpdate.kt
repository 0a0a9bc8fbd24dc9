/*
 * State reducer for when channel categories are known: at invoke time it reads the view model's
 * current categories and rebuilds the unfiltered channel groups, sorted by category name.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.CatalogUiState

/** loadChannelCategoriesAsync state update once the channel categories are known. */
internal class ChannelCategoriesStateUpdate(
    private val viewModel: CatalogViewModel
) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState {
        // If there are no categories, loading ends; otherwise isLoading is kept unchanged.
        val categoriesLoaded = viewModel.channelCategories.isNotEmpty()
        return state.copy(
            isLoading = if (categoriesLoaded) state.isLoading else false,
            channelsGroups = viewModel.getContentGroupsCached("", SearchContentType.CHANNELS)
                .sortedBy { it.categoryName }
        )
    }
}
