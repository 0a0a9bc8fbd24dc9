/*
 * Returns a copy of the UI state with isMainMenuFreezed set to true.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object FreezeMainMenuUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        isMainMenuFreezed = true
    )
}
