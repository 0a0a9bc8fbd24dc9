/*
 * Returns a copy of the UI state with xtreamLoadFirstTimeFlag set to false; other fields keep
 * their values.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal object ClearXtreamLoadFlagsUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        xtreamLoadFirstTimeFlag = false
    )
}
