/*
 * Fetches the full EPG for one live stream by passing its id straight to the Xtream repository and
 * returning that Result.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.data.EpgInfo
import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetFullXtreamChannelEpgUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(streamId: String): Result<EpgInfo?> = xtreamCodesApiRepository.getLiveFullEpg(streamId)
}
