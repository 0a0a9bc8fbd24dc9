/*
 * Fetches the watch progress for one episode by passing id and num to the repository in that
 * order. The repository's Float is returned unchanged.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamSeriesEpisodeWatchProgressUseCase @Inject constructor(
    private val xtreamRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(id: Int, num: Int): Float {
        return xtreamRepository.getEpisodeWatchProgress(id,num)
    }
}
