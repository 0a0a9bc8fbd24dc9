/*
 * Sets xtreamLoadFirstTimeFlag to true on a copy of the state, the same change
 * SetXtreamLoadFlagUpdate makes.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object SetXtreamLoadFlagUpdateAgain : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        xtreamLoadFirstTimeFlag = true
    )
}
