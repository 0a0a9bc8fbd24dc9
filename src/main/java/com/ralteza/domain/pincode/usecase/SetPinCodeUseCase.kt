/*
 * Appends typed digits to the current pin, which is read once from the state flow.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class SetPinCodeUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {
    suspend operator fun invoke(pin: String) {
        val currentPinCodeState = pinCodeStateRepository.pinCodeState.first()

        val pinCode = currentPinCodeState.pinCode + pin

        // An entry that would make the pin longer than four characters is dropped, e.g. "123" plus
        // "45" stays "123".
        if (pinCode.length <= 4) {
            pinCodeStateRepository.updatePinCode(newPinCode = pinCode)
        }
    }
}
