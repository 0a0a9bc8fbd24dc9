/*
 * Fetches the favorite channels, already shaped as ContentInfoUi items, from the Xtream repository
 * and returns that list unchanged.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class GetXtreamApiChannelsFavoritesUseCase @Inject constructor(
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) {
    suspend operator fun invoke(): List<ContentInfoUi> = xtreamCodesApiRepository.getFavoriteChannels()
}
