/*
 * Returns a copy of HomeScreenUiState with previousAppContentType set to the type captured in the
 * constructor, leaving every other field as it was.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

internal class PlayerMinimizeFallbackUpdate(
    private val previousAppContentType: AppContentType
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            previousAppContentType = previousAppContentType,
        )
    }
}
