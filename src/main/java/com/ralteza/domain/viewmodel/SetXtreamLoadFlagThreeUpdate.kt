/*
 * Returns a copy of the UI state with xtreamLoadThirdTimeFlag set to true.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object SetXtreamLoadFlagThreeUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        xtreamLoadThirdTimeFlag = true
    )
}
