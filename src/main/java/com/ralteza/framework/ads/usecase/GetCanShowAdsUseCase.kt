/*
 * Reads the ADS_CAN_SHOW key from the injected repository and returns the resulting Flow of
 * nullable Booleans.
 */
package com.ralteza.framework.ads.usecase

import com.ralteza.framework.ads.repository.AdsPreferencesRepository
import com.ralteza.framework.ads.repository.AdsPreferencesRepository.Companion.ADS_CAN_SHOW
import javax.inject.Inject

class GetCanShowAdsUseCase @Inject constructor(
    private val adsPreferencesRepository: AdsPreferencesRepository
) {
    suspend operator fun invoke() = adsPreferencesRepository.getBool(ADS_CAN_SHOW)
}
