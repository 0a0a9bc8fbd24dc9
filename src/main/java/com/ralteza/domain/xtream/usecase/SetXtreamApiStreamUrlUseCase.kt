/*
 * Saves the stream URL under the "xtream_stream_url" preference key.
 */
package com.ralteza.domain.xtream.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject

class SetXtreamApiStreamUrlUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend operator fun invoke(value: String?) {
        // Unlike host, login and password, a null value is passed to setString unchanged.
        userPreferencesRepository.setString("xtream_stream_url", value)
    }
}
