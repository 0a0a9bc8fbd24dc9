/*
 * Sets xtreamLoadThirdTimeFlag to true on a copy of the state, the same change
 * SetXtreamLoadFlagThreeUpdate makes.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object SetXtreamLoadFlagThreeUpdateAgain : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        xtreamLoadThirdTimeFlag = true
    )
}
