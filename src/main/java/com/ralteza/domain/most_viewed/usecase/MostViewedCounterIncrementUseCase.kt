/*
 * Records one view of a channel by passing its id and category name to the client repository's
 * most-viewed counter.
 */
package com.ralteza.domain.most_viewed.usecase

import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class MostViewedCounterIncrementUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(channelId: Int, categoryName: String) {
        clientRepository.incrementMostViewed(channelId, categoryName)
    }
}
