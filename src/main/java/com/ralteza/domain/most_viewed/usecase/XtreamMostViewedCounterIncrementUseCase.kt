/*
 * Records one view of an Xtream channel by passing its id and numeric category id to the
 * repository's most-viewed counter.
 */
package com.ralteza.domain.most_viewed.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class XtreamMostViewedCounterIncrementUseCase @Inject constructor(
    private val clientRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(channelId: Int, categoryId: Int) {
        clientRepository.incrementMostViewed(channelId, categoryId)
    }
}
