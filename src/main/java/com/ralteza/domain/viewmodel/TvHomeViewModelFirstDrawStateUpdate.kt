package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

/**
 * Clears restartApp; the counterpart of TvHomeViewModelRestartAppUpdate, which sets it.
 */
internal object TvHomeViewModelFirstDrawStateUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) = state.copy(restartApp = false)
}
