/*
 * Returns a copy of the catalog state with currentPage set to the given page.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

internal class CatalogViewModelPageUpdate(private val page: Int) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(currentPage = page)
}
