/*
 * Exposes the shared pin state as a flow, passing the repository's flow through unchanged, as
 * GetPinCodeStateUseCase does.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository
import com.ralteza.data.state.PinCodeState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetChannelPinCodeUseCase @Inject constructor(
    private val pinCodeRepository: PinCodeStateRepository
) {
    operator fun invoke(): Flow<PinCodeState> = pinCodeRepository.pinCodeState

}
