/*
 * Sets selectedContentAppContentType to the AppContentType given to the constructor, so the value
 * is fixed when the update is built.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.TvHomeUiState

internal class GoBackStateUpdate(
    private val previousAppContentType: AppContentType
) : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        selectedContentAppContentType = previousAppContentType
    )
}
