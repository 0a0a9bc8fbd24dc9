/*
 * Forwards the URL, start time, history type and restart flag to the repository. The restart flag
 * defaults to true, and RestartPlayingUrlUseCase relies on that default.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetPlayingUrlUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(url: String, urlTime: Long, historyType: Int, restart: Boolean = true) {
        playerStateRepository.setCurrentUrlState(url, urlTime, historyType, restart)
    }
}
