/*
 * Forwards the chosen series episode to PlayerStateRepository as the current episode, without
 * checking or changing it.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetSeriesCurrentEpisodeUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(episode: SeriesEpisodeXtream) {
        playerStateRepository.setCurrentSeriesEpisode(episode)
    }
}
