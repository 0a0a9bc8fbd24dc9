/*
 * Handles a favorite-button click: the channel at the captured index is read from the catalog
 * state at click time and passed to the home screen view model, then favorites are refreshed.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.runtime.State
import com.ralteza.data.state.CatalogUiState
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel

class FavoriteChannelClick(
    private val homeScreenViewModel: HomeScreenViewModel,
    private val index: Int,
    private val catalogViewModel: CatalogViewModel,
    private val catalogUiState: State<CatalogUiState>
) : () -> Unit {

    override fun invoke() {
        onFavoriteClick()
    }

    fun onFavoriteClick() {
        homeScreenViewModel.onContentFavoriteButtonClick(catalogUiState.value.channels[index])
        catalogViewModel.updateFavorites()
    }
}
