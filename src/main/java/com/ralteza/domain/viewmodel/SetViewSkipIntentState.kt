package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Used when the intent check is skipped. Marks both the base intent and the referrer as processed.
 */
internal object SetViewSkipIntentState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(baseIntentProcessed = true, reffererIntentProcessed = true)
}
