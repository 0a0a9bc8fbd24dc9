/*
 * Stateless reducer that returns a copy of the home state with errorType set to an empty string.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal object ServerErrorDismissUpdate : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            errorType = "",
        )
    }
}
