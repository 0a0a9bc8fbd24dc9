/*
 * Loads one movie entity by id through the Xtream repository; a successful Result may still carry
 * null, which callers must handle.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.xtream.MovieEntityXtream
import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamApiMovieEntityUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(id: Int): Result<MovieEntityXtream?> =
        xtreamCodesApiRepository.getMovieEntity(id)
}
