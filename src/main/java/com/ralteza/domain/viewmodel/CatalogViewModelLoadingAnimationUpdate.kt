package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

private class CatalogViewModelLoadingAnimationUpdate(private val solid: Boolean, val isPendingContent: Boolean) : (CatalogUiState) -> CatalogUiState {
    /**
     * Always sets isOverlay false; the overlay loading update matches otherwise but sets true.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(isLoading = true, isSolid = solid, isOverlay = false, isPendingContent = isPendingContent)
}
