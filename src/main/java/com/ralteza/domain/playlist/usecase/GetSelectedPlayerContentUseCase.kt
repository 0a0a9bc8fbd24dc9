/*
 * Returns the player state repository's currently selected content as a nullable value, directly
 * and without suspending or transforming it.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ContentInfoUi

import javax.inject.Inject

class GetSelectedPlayerContentUseCase @Inject constructor(
    private val playerStateRepository: PlayerStateRepository
) {
    operator fun invoke(): ContentInfoUi? {
        return playerStateRepository.getSelectedContent()
    }
}
