/*
 * Sets xtreamLoadSecondTimeFlag to true on a copy of the state, the same change
 * SetXtreamLoadFlagTwoUpdate makes.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object SetXtreamLoadFlagTwoUpdateAgain : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        xtreamLoadSecondTimeFlag = true
    )
}
