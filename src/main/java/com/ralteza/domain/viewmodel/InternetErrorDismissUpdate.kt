/*
 * Stateless reducer that returns a copy of the home state with isInternetError set to false and
 * other fields kept.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.HomeScreenUiState

internal object InternetErrorDismissUpdate : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            isInternetError = false,
        )
    }
}
