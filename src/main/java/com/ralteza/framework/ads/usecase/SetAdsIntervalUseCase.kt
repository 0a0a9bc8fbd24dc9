/*
 * Writes the given interval under ADS_INTERVAL through the injected repository, which is the same
 * key that GetAdsIntervalUseCase reads.
 */
package com.ralteza.framework.ads.usecase

import com.ralteza.framework.ads.repository.AdsPreferencesRepository
import com.ralteza.framework.ads.repository.AdsPreferencesRepository.Companion.ADS_INTERVAL
import javax.inject.Inject

class SetAdsIntervalUseCase @Inject constructor(
    private val adsPreferencesRepository: AdsPreferencesRepository
) {
    suspend operator fun invoke(interval: Int) = adsPreferencesRepository.setInt(ADS_INTERVAL, interval)
}
