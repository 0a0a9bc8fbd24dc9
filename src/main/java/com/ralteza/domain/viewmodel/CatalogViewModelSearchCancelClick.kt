/*
 * A stateless reducer that clears the search by copying the state with empty searchText.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

internal object CatalogViewModelSearchCancelClick : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(searchText = "")
}
