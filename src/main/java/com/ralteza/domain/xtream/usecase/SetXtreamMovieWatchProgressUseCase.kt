/*
 * Forwards a movie's id, playback position and progress fraction to the repository unchanged, with
 * no checking or conversion in between.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class SetXtreamMovieWatchProgressUseCase @Inject constructor(
    private val xtreamRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(id: Int, position: Long, progress: Float) {
        xtreamRepository.setMovieWatchProgress(id, position, progress)
    }
}
