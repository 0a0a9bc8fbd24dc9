/*
 * Callback passed to processIntent that hands SetViewIntentState to the model's updateState.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.framework.base.updateState

internal class SetViewIntentCallback(private val model: LoadingViewModel) : () -> Unit {
    override fun invoke() {
        model.updateState(SetViewIntentState)
    }
}
