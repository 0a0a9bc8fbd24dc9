/*
 * Overwrites install_date with nowSeconds(), so the next GetInstallDateUseCase call reads this new
 * value instead of the earlier one.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.framework.extensions.nowSeconds
import javax.inject.Inject

class ResetInstallDateUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke() {
        userPreferencesRepository.setLong("install_date",
            nowSeconds()
        )
    }
}
