package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelSelectAppContentUpdate(val appContentType: AppContentType) :
    (TvHomeUiState) -> TvHomeUiState {
    /**
     * Replaces the whole appContentStack list with just this type, dropping earlier entries.
     */
    override fun invoke(state: TvHomeUiState) =
        state.copy(
            appContentStack = listOf(appContentType), selectedContentAppContentType = appContentType
        )
}
