/*
 * Exposes the logo server URL currently stored in the auth repository, read fresh on each call.
 */
package com.ralteza.domain.auth.usecase

import com.ralteza.data.repository.AuthRepository
import javax.inject.Inject

class GetLogoServerUrlUseCase @Inject constructor(
    private val authRepository: AuthRepository
){
    operator fun invoke(): String = authRepository.logoServerUrl
}
