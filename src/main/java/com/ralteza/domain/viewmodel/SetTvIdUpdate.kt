/*
 * Reducer that writes the given TV id into a copy of the state.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.TvHomeUiState

class SetTvIdUpdate(
    private val tvId: String
) : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(update: TvHomeUiState): TvHomeUiState {
        return update.copy(tvId = tvId)
    }
}
