/*
 * Forwards a series id and season string to the repository's setEpisodeCurrentSeason call, which
 * records the series' current season.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class SetXtreamSeriesCurrentSeasonUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {

    suspend operator fun invoke(
        id: Int,
        season: String,
    ) {
        xtreamCodesApiRepository.setEpisodeCurrentSeason(
            id = id,
            season = season,
        )
    }
}
