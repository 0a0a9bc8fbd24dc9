/*
 * Starts live playback of a content item by calling two collaborators in a fixed order.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

/**
 * Selects the content for playback and switches the player UI into live mode.
 */
class StartChannelLiveUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository,
    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase,
) {
    suspend operator fun invoke(
        content: ContentInfoUi,
        logoServerUrl: String,
        timeToLabel: (Long) -> String,
    ) {
        setSelectedPlayerContentUseCase(content, logoServerUrl, timeToLabel)
        // This runs only after the selection call has returned, so live mode is switched on after
        // the new content, with any looked-up category name, is stored.
        playerStateRepository.setLive(true)
    }
}
