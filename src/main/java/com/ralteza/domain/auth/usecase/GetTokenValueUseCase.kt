/*
 * Reads the current token value from the auth repository, in whatever form its getter produces.
 */
package com.ralteza.domain.auth.usecase

import com.ralteza.data.data.TokenValue
import com.ralteza.data.repository.AuthRepository
import javax.inject.Inject

class GetTokenValueUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): TokenValue = authRepository.tokenValue
}
