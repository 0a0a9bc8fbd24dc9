/*
 * Returns the user's stored time_format_24 choice as a flow; GetSystemTimeFormat24UseCase reads
 * the device setting instead.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserTimeFormat24UseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    operator fun invoke(): Flow<Boolean?> {
        return userPreferencesRepository.getBoolean("time_format_24")
    }

}
