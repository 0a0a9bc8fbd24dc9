/*
 * Returns the auth repository's QR code URL map as the repository hands it out, without copying
 * it.
 */
package com.ralteza.domain.auth.usecase

import com.ralteza.data.repository.AuthRepository
import javax.inject.Inject

class GetQrCodesUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): HashMap<String, String> = authRepository.qrCodeUrls
}
