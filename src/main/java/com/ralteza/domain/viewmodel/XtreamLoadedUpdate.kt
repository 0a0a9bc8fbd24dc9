/*
 * Closes an Xtream load begun by XtreamLoadingStartedUpdate by clearing both loading and
 * loadingXtream.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

internal class XtreamLoadedUpdate(private val viewModel: LoadingViewModel) : (LoadingViewState) -> LoadingViewState {
    /**
     * isNewDevice is taken from viewModel.state rather than from currentState.
     */
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        // A new device needs a complete update
        isNewDevice = viewModel.state.isNewDevice,
        loading = false,
        loadingXtream = false,
    )
}
