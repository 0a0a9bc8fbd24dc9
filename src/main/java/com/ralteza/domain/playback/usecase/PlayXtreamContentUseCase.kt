/*
 * Starts playback of the given content by clearing the loading flag and setting its URL from time
 * zero with the channel's history type, then unpausing the player.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class PlayXtreamContentUseCase @Inject constructor(
    private val setPlayingUrlUseCase: SetPlayingUrlUseCase,
    private val setPlayerPausedUseCase: SetPlayerPausedUseCase,
    private val setLoadingStateUseCase: SetLoadingStateUseCase,
) {
    operator fun invoke(content: ContentInfoUi) {
        setLoadingStateUseCase(false)
        setPlayingUrlUseCase(
            url = content.playingUrl,
            urlTime = 0L,
            historyType = content.channel.historyType
        )
        setPlayerPausedUseCase(false)
    }
}
