/*
 * Records the install time in seconds under "install_date". It writes only once unless forced, so
 * later calls keep the first recorded value.
 */
package com.ralteza.domain.user_preferences.usecase

import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.framework.extensions.nowSeconds

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class SetInstallDateUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend operator fun invoke(force: Boolean = false) {
        val current = userPreferencesRepository.getLong("install_date").first()
        // The current value comes from the first emission of the stored flow. Any existing value
        // blocks the write unless force is true.
        if (current != null && !force) return
        val now = nowSeconds()
        userPreferencesRepository.setLong("install_date", now)
    }
}
