/*
 * Returns a copy of HomeScreenUiState with previousAppContentType set to the value fixed at
 * construction, leaving every other field unchanged.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

internal class BackButtonClickUpdate(
    private val previousAppContentType: AppContentType
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            previousAppContentType = previousAppContentType,
        )
    }
}
