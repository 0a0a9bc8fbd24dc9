/*
 * Saves a nullable URL under the "smart_club_url" preference key, forwarding null unchanged to the
 * repository's string setter.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository

import javax.inject.Inject

class SetSmartClubUrlUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(smartClubUrl: String?) {
        userPreferencesRepository.setString("smart_club_url", smartClubUrl)
    }
}
