package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

internal object CatalogViewModelStopLoadingUpdate : (CatalogUiState) -> CatalogUiState {
    /**
     * loadingPause is left unchanged; only loading, solid and pending flags reset.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(isLoading = false, solidLoading = false, isPendingContent = false)
}
