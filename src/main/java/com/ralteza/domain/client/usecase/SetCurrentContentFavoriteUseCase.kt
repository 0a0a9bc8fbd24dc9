/*
 * Passes content and a favourite flag to the player state repository; invoke does not suspend, so
 * callers need no coroutine.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.PlayerStateRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class SetCurrentContentFavoriteUseCase @Inject constructor(private val playerStateRepository: PlayerStateRepository) {

    operator fun invoke(content: ContentInfoUi, favorite: Boolean) = playerStateRepository.setFavoriteCurrentContent(content, favorite)
}
