package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

private class CatalogViewModelOverlayLoadingUpdate(private val solid: Boolean, private val isPendingContent: Boolean) : (CatalogUiState) -> CatalogUiState {
    /**
     * Same fields as the plain loading update, except isOverlay is set true.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(isLoading = true, isSolid = solid, isOverlay = true, isPendingContent = isPendingContent)
}
