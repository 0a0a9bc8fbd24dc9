/*
 * Exposes the repository's country list flow unchanged, so callers get countries without depending
 * on SystemInfoRepository directly.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.entity.Country
import com.ralteza.data.repository.SystemInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiscoverCountriesListUseCase @Inject constructor(
    private val systemInfoRepository: SystemInfoRepository

) {

    operator fun invoke(): Flow<List<Country>> {
        return systemInfoRepository.discoverCountriesList()
    }

}
