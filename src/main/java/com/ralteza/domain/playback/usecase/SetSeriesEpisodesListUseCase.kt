/*
 * Hands an episode list to PlayerStateRepository unchanged, and a null list is passed on as null
 * for the repository to handle.
 */
package com.ralteza.domain.playback.usecase

import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class SetSeriesEpisodesListUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(episodes: List<SeriesEpisodeXtream>?) {
        playerStateRepository.updateEpisodeSeasonList(episodes)
    }
}
