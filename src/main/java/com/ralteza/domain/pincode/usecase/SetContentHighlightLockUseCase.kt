/*
 * Forwards a lock-highlight flag to the pin state repository's highlightLock, with no other logic.
 */
package com.ralteza.domain.pincode.usecase

import com.ralteza.data.repository.PinCodeStateRepository

import javax.inject.Inject

class SetContentHighlightLockUseCase @Inject constructor(
    private val pinCodeStateRepository: PinCodeStateRepository
) {
    operator fun invoke(highlight: Boolean) {
        pinCodeStateRepository.highlightLock(highlight)
    }
}
