package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

private class CatalogViewModelPendingContentUpdate(private val isPendingContent: Boolean) : (CatalogUiState) -> CatalogUiState {
    /**
     * Leaves isLoading and isSolid unchanged; only overlay and pending flags change.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(isOverlay = false, isPendingContent = isPendingContent)
}
