/*
 * Returns a copy of the UI state with xtreamLoadSecondTimeFlag set to true.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object SetXtreamLoadFlagTwoUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        xtreamLoadSecondTimeFlag = true
    )
}
