/*
 * Suspends to fetch the current episode for an id from the repository. It is returned as a
 * nullable String, with no parsing or defaulting here.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamSeriesCurrentEpisodeUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
   suspend operator fun invoke(id: Int): String? {
      return xtreamCodesApiRepository.getSeriesCurrentEpisode(id)
   }
}
