package com.ralteza.domain.viewmodel

/**
 * Passed to processReferrerId; once invoked, it applies SetViewReferrerState to the model.
 */
internal class SetViewReferrerCallback(private val model: LoadingViewModel) : () -> Unit {
    override fun invoke() {
        model.updateState(SetViewReferrerState)
    }
}
