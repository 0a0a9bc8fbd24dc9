/*
 * Registers this device with the client repository using the stored auth token and TV id, but only
 * for demo sessions; other sessions return without any call.
 */
package com.ralteza.domain.preloaders.usecase

import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import javax.inject.Inject

class AddNewDeviceUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val authRepository: AuthRepository,
    private val getTvIdUseCase: GetTvIdUseCase
) {

    suspend operator fun invoke() {
        val tokenValue = authRepository.tokenValue
        // Only demo sessions register the device
        if (!tokenValue.demo) {
            return
        }
        val token = authRepository.tokenValue.token
        val tvid = getTvIdUseCase()
        // Failures from this call are not caught here and reach the caller.
        clientRepository.addNewDevice(token, tvid)
    }
}
