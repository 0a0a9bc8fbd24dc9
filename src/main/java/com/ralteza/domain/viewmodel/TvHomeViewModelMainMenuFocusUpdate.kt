/*
 * Produces a state update that copies isFocused into isMainMenuFocused and leaves every other
 * field unchanged.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelMainMenuFocusUpdate(private val isFocused: Boolean) :
    (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) =
        state.copy(
            isMainMenuFocused = isFocused
        )
}
