/*
 * Returns a copy of HomeScreenUiState with previousAppContentType replaced by the type captured in
 * the constructor, so one instance always writes that same value.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

internal class ContentCategoryClickUpdate(
    private val previousAppContentType: AppContentType
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            previousAppContentType = previousAppContentType,
        )
    }
}
