package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Marks loading finished and drops any pending partial-update request.
 */
internal data object GetAllDataUpdate1 : (LoadingViewState) -> LoadingViewState {
    override fun invoke(currentState: LoadingViewState): LoadingViewState = currentState.copy(
        needPartialUpdate = false,
        doneLoading = true,
    )
}
