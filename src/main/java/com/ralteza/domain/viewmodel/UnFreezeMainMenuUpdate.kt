package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

/**
 * Stateless reducer that clears isMainMenuFreezed; applying it twice yields the same state.
 */
object UnFreezeMainMenuUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(updateState: TvHomeUiState): TvHomeUiState {
        return updateState.copy(isMainMenuFreezed = false)
    }
}
