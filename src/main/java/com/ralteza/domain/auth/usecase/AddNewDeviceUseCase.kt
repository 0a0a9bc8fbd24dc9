/*
 * Registers this device with the client repository, passing the auth repository's token and the TV
 * id, but only when that token is flagged as demo.
 */
package com.ralteza.domain.auth.usecase

import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import javax.inject.Inject

class AddNewDeviceUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val authRepository: AuthRepository,
    private val getTvIdUseCase: GetTvIdUseCase
){
    suspend operator fun invoke() {
        // A token without the demo flag makes this call do nothing.
        if (authRepository.tokenValue.demo) clientRepository
            .addNewDevice(authRepository.tokenValue.token, getTvIdUseCase())
    }
}
