/*
 * Sets setView to true and changes nothing else, so applying it again gives the same state.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

internal data object SetViewUpdate : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        setView = true,
    )
}
