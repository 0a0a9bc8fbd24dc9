package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState

/**
 * Applied from the referrer callback. Sets only the referrer-processed flag and leaves the base
 * intent flag as it is.
 */
internal object SetViewReferrerState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(reffererIntentProcessed = true)
}
