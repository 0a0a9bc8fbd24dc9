/*
 * Passes a PIN code and the content it belongs to straight to
 * PinCodeStateRepository.unlockPinCode, adding no checks, so callers can invoke it like a
 * function.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class UnlockPinCodeUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {

    operator fun invoke(
        pinCode: String,
        content: ContentInfoUi
    ) {
        pinCodeStateRepository.unlockPinCode(
            pinCode,
            content
        )
    }
}
