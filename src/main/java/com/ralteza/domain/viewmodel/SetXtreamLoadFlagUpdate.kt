/*
 * Returns a copy of the UI state with xtreamLoadFirstTimeFlag set to true.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object SetXtreamLoadFlagUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        xtreamLoadFirstTimeFlag = true
    )
}
