/*
 * Deletes the last typed digit of the pin, reading the current state once from the flow.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class RemoveNumberUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {
    suspend operator fun invoke() {
        val currentPinCodeState = pinCodeStateRepository.pinCodeState.first()

        // An empty entry has nothing to delete, so no update is made.
        if (currentPinCodeState.pinCode.isEmpty()) return

        // Drops the final character, e.g. "123" becomes "12".
        val pinCode = currentPinCodeState.pinCode.substring(0, currentPinCodeState.pinCode.length - 1)

        pinCodeStateRepository.updatePinCode(pinCode)
    }
}
