package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

internal class CatalogViewModelLoadingAnimationUpdate(private val solid: Boolean, val isPendingContent: Boolean) : (CatalogUiState) -> CatalogUiState {
    /**
     * Always sets loadingPause false; the overlay loading update matches otherwise but sets true.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(isLoading = true, solidLoading = solid, loadingPause = false, isPendingContent = isPendingContent)
}
