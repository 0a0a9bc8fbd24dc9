/*
 * Asks the pin state repository whether the given pin is already unlocked for this content, and
 * returns its answer unchanged.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class CheckIfPinCodeUnlockedUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {

    operator fun invoke(pinCode: String, content: ContentInfoUi): Boolean =
        pinCodeStateRepository.checkIfUnlocked(pinCode, content)
}
