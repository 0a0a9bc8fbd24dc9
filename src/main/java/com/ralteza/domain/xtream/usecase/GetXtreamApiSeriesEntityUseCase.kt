/*
 * Fetches one series entity by id through the repository and returns its Result unchanged. The
 * caller has to unwrap success or failure.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.xtream.SeriesEntityXtream
import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamApiSeriesEntityUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(id: Int): Result<SeriesEntityXtream> {
        return xtreamCodesApiRepository.getSeriesEntity(id)
    }
}
