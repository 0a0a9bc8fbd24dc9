/*
 * Suspends to fetch the watch progress for one movie id from the repository and returns that Float
 * without changing it.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamMovieWatchProgressUseCase @Inject constructor(
    private val xtreamRepository: XtreamCodesApiRepository
) {
   suspend operator fun invoke(id: Int): Float {
       return xtreamRepository.getMovieWatchProgress(id)
   }
}
