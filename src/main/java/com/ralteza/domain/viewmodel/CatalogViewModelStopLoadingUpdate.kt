package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

private object CatalogViewModelStopLoadingUpdate : (CatalogUiState) -> CatalogUiState {
    /**
     * isOverlay is left unchanged; only loading, solid and pending flags reset.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(isLoading = false, isSolid = false, isPendingContent = false)
}
