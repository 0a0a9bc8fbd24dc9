package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

/**
 * Sets restartApp; TvHomeViewModelFirstDrawStateUpdate is what clears it again.
 */
internal object TvHomeViewModelRestartAppUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) =
        state.copy(restartApp = true)
}
