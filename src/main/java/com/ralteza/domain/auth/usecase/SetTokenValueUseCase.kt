/*
 * Stores a token value in the auth repository, replacing the previous one with the value exactly
 * as passed in.
 */
package com.ralteza.domain.auth.usecase

import com.ralteza.data.data.TokenValue
import com.ralteza.data.repository.AuthRepository
import javax.inject.Inject

class SetTokenValueUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(token: TokenValue) {
        authRepository.tokenValue = token
    }
}
