/*
 * Returns a copy of the catalog state with currentCategoryId set to the given id.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

internal class CatalogViewModelCategoryIdUpdate(private val id: String) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(currentCategoryId = id)
}
