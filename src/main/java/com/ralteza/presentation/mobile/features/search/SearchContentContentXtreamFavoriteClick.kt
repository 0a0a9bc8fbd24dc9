/*
 * Favorite-button callback for non-channel rows, with the same steps as the channel variant. The
 * home view model handles the item, and then the search view model receives the current search
 * text again.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.runtime.State
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.SearchViewModel

/**
 * Toggles the favorite state of an xtream item and re-runs the current search
 */
internal class SearchContentContentXtreamFavoriteClick(
    private val homeScreenViewModel: HomeScreenViewModel,
    private val searchViewModel: SearchViewModel,
    private val searchContentUiState: State<SearchScreenUiState>,
) : (ContentInfoUi) -> Unit {
    override fun invoke(contentInfo: ContentInfoUi) {
        homeScreenViewModel.onContentFavoriteButtonClick(contentInfo)
        // State.value is read at click time, so the query currently shown is searched again after
        // the favorite call.
        searchViewModel.onSearchTextChanged(
            searchContentUiState.value.searchText,
        )
    }
}
