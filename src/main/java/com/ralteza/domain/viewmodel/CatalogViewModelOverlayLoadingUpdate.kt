package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

internal class CatalogViewModelOverlayLoadingUpdate(private val solid: Boolean, private val isPendingContent: Boolean) : (CatalogUiState) -> CatalogUiState {
    /**
     * Same fields as the plain loading update, except loadingPause is set true.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(isLoading = true, solidLoading = solid, loadingPause = true, isPendingContent = isPendingContent)
}
