/*
 * Backs out of pin removal by hiding the pin input and clearing the reset-in-progress flag in the
 * shared pin state.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository
import javax.inject.Inject

class CancelRemovePinCodeUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {
    operator fun invoke() {
        pinCodeStateRepository.setInputPinState(false)
        pinCodeStateRepository.setResetInProgress(false)
    }
}
