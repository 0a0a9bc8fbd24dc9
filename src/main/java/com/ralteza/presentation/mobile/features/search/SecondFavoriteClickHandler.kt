/*
 * Toggles a content item's favourite state through HomeScreenViewModel, then re-runs the current
 * search through SearchViewModel so the shown results are requested again.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.runtime.State
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.SearchViewModel

internal class SecondFavoriteClickHandler(
    private val homeScreenViewModel: HomeScreenViewModel,
    private val searchViewModel: SearchViewModel,
    private val searchContentUiState: State<SearchScreenUiState>
) : (ContentInfoUi) -> Unit {
    override fun invoke(item: ContentInfoUi) {
        homeScreenViewModel.onContentFavoriteButtonClick(item)
        // The query comes from the State when the click happens, not when the handler was built.
        searchViewModel.onSearchTextChanged(
            searchContentUiState.value.searchText
        )
    }
}
