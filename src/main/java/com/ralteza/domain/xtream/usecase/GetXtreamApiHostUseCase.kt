/*
 * Exposes the saved "xtream_host" string preference as a Flow of nullable strings from the user
 * preferences repository.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetXtreamApiHostUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<String?> = userPreferencesRepository.getString("xtream_host")
}
