/*
 * Exposes the shared pin state flow from the repository, the same state the digit, reset and erase
 * use cases read and update.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.state.PinCodeState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPinCodeStateUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {
    operator fun invoke(): Flow<PinCodeState> = pinCodeStateRepository.pinCodeState
}
