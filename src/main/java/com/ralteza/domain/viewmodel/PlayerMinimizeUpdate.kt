/*
 * Returns a copy of HomeScreenUiState with previousAppContentType replaced by the constructor's
 * type, so repeated calls with one instance write the same value.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

internal class PlayerMinimizeUpdate(
    private val previousAppContentType: AppContentType
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            previousAppContentType = previousAppContentType,
        )
    }
}
