/*
 * Cleanup for a DisposableEffect. On dispose it stops observing the owner's lifecycle and cancels
 * the stored update job, if there is one.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

private class TvChannelsContentGridDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val updateJobState: MutableState<Job?>,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        // When no job is stored, the safe call skips the cancel.
        updateJobState.value?.cancel()
    }
}
