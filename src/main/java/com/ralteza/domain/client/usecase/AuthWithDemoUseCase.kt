/*
 * Requests demo authentication by delegating to ClientRepository.getAuthWithDemo and returning its
 * result as is.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class AuthWithDemoUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke() = clientRepository.getAuthWithDemo()
}
