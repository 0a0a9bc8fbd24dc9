/*
 * Picks which launch flags to set on the loading state, then calls setupInstallDate on every path.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.framework.base.updateState

internal suspend fun LoadingViewModel.setViewCoroutine(skipIntentCheck: Boolean) {
    // The check short-circuits, so processIntent never runs when skipIntentCheck is true, and a
    // null view yields false.
    val handled = !skipIntentCheck && loadingScreenView?.processIntent(SetViewIntentCallback(this)) == true

    if (skipIntentCheck) {
        updateState(SetViewSkipIntentState)
        setupInstallDate()
        return
    }

    val installDate = getInstallDateUseCase()

    // First launch without an intent: wait for the install referrer
    if (installDate == null && !handled) {
        loadingScreenView?.processReferrerId(SetViewReferrerCallback(this))
    } else {
        updateState(SetViewLoadedState)
    }

    setupInstallDate()
}
