/*
 * Passes a series id, episode number, playback position and progress value straight to the
 * repository to save watch progress.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class SetXtreamSeriesEpisodeWatchProgressUseCase @Inject constructor(
    private val xtreamRepository: XtreamCodesApiRepository
) {

    suspend operator fun invoke(
        id: Int,
        num: Int,
        position: Long,
        progress: Float
    ) {
        return xtreamRepository.setEpisodeWatchProgress(id, num, position, progress)
    }
}
