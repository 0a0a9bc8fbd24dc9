package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Applied from the intent callback. Sets only the base-intent-processed flag.
 */
internal object SetViewIntentState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(baseIntentProcessed = true)
}
