package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

/**
 * Sets needRestart; TvHomeViewModelFirstDrawStateUpdate is what clears it again.
 */
internal object TvHomeViewModelRestartAppUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) =
        state.copy(needRestart = true)
}
