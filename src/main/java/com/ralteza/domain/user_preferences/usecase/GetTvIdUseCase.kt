/*
 * Returns the tv_id preference, read once, or discovers an id from the system repository when none
 * is stored.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.SystemInfoRepository
import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetTvIdUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val systemInfoRepository: SystemInfoRepository

) {

    suspend operator fun invoke(): String {
        val tvId = userPreferencesRepository.getString("tv_id").first()
        // A null stored id and an empty one both count as missing; the discovered id is saved
        // before returning, so later calls can reuse it.
        return if (!tvId.isNullOrEmpty()){
            tvId
        }else{
            val id = systemInfoRepository.discoverTvId()
            userPreferencesRepository.setString("tv_id", id)
            id
        }
    }
}
