package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Applied when an install date exists or the intent was handled. Sets only the referrer-processed
 * flag.
 */
internal object SetViewLoadedState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(reffererIntentProcessed = true)
}
