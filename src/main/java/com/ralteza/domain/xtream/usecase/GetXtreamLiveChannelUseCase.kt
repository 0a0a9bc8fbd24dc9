/*
 * Looks up one live channel by id through the repository. A null returned by the repository
 * reaches the caller unchanged, so callers must handle it.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.db.entity.XtreamChannelBoxEntity
import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamLiveChannelUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(channelId: Int): XtreamChannelBoxEntity? {
        return xtreamCodesApiRepository.getLiveChannel(channelId)
    }
}
