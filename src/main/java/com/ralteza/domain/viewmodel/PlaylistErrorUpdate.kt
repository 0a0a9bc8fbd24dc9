/*
 * Wraps a caller-supplied message in a CustomError and ends loading, while isNewDevice and the
 * progress message stay as they were.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.error.CustomError

internal class PlaylistErrorUpdate(private val error: String) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        error = CustomError(error),
        loading = false,
    )
}
