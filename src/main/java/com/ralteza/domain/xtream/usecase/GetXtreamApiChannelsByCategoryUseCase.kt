/*
 * Returns the channel entities of one category id exactly as the Xtream repository supplies them,
 * with no filtering or sorting here.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.db.entity.XtreamChannelBoxEntity
import com.ralteza.data.repository.XtreamCodesApiRepository
import javax.inject.Inject

class GetXtreamApiChannelsByCategoryUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(categoryId: Int): List<XtreamChannelBoxEntity> = xtreamCodesApiRepository.getChannelsByCategoryId(categoryId)
}
