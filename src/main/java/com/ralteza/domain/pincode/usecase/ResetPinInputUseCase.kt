/*
 * Closes pin entry by clearing the typed digits first and then turning the input state off.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository

import javax.inject.Inject

class ResetPinInputUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {
    operator fun invoke() {
        pinCodeStateRepository.updatePinCode("")
        pinCodeStateRepository.setInputPinState(false)
    }
}
