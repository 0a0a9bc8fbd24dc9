/*
 * Reports a server error by setting error to NetworkError.SERVER_ERROR and ending loading, while
 * the other fields carry over.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.error.NetworkError

internal data object ServerErrorUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        error = NetworkError.SERVER_ERROR,
        loading = false,
    )
}
