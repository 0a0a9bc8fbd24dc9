/*
 * Exposes PlayerStateRepository's error check as a Boolean and returns it to the caller unchanged.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.PlayerStateRepository
import javax.inject.Inject

class CheckErrorUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(): Boolean = playerStateRepository.checkError()
}
