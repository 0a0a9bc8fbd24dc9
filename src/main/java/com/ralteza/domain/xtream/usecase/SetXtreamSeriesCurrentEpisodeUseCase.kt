/*
 * Forwards a series id and episode string to the Xtream repository, which stores it as that
 * series' current episode.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class SetXtreamSeriesCurrentEpisodeUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {

    /**
     * The episode goes through unchanged.
     */
    suspend operator fun invoke(
        id: Int,
        episode: String,
    ) {
        xtreamCodesApiRepository.setSeriesCurrentEpisode(
            id = id,
            episode = episode,
        )
    }
}
