package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

internal class CatalogViewModelPendingContentUpdate(private val isPendingContent: Boolean) : (CatalogUiState) -> CatalogUiState {
    /**
     * Leaves isLoading and solidLoading unchanged; only pause and pending flags change.
     */
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(loadingPause = false, isPendingContent = isPendingContent)
}
