/*
 * After a five-second delay, marks the controller hidden in UI state and calls
 * showFullscreenSystemUi with show set to false.
 */
package com.ralteza.domain.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun PlayerViewModel.hideControllerAfterDelay() {
    delay(5000L)
    val currentState = uiState.first()
    setPlayerStateUseCase(currentState.copy(playerControllerVisible = false))
    showFullscreenSystemUi(show = false)
}
