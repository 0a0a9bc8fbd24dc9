/*
 * Callback passed to processReferrerId that hands SetViewReferrerState to the model's updateState.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.framework.base.updateState

internal class SetViewReferrerCallback(private val model: LoadingViewModel) : () -> Unit {
    override fun invoke() {
        model.updateState(SetViewReferrerState)
    }
}
