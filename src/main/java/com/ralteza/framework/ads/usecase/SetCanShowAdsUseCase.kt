/*
 * Writes the given flag under ADS_CAN_SHOW through the injected repository, which is the same key
 * that GetCanShowAdsUseCase reads.
 */
package com.ralteza.framework.ads.usecase

import com.ralteza.framework.ads.repository.AdsPreferencesRepository
import com.ralteza.framework.ads.repository.AdsPreferencesRepository.Companion.ADS_CAN_SHOW
import javax.inject.Inject

class SetCanShowAdsUseCase @Inject constructor(
    private val adsPreferencesRepository: AdsPreferencesRepository
) {
    suspend operator fun invoke(canShow: Boolean) =
        adsPreferencesRepository.setBool(ADS_CAN_SHOW, canShow)
}
