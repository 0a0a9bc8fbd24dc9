/*
 * Returns the shared pin state to its reset values by delegating to the repository.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository

import javax.inject.Inject

class ResetPinCodesStateUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {
    operator fun invoke() = pinCodeStateRepository.resetState()
}
