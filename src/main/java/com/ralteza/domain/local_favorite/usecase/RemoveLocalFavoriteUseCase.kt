/*
 * Removes a content item from the local favorites by delegating to the client repository, passing
 * its return value through unchanged.
 */
package com.ralteza.domain.local_favorite.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class RemoveLocalFavoriteUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {

    suspend operator fun invoke(content: ContentInfoUi) =
        clientRepository.removeLocalFavorite(content)

}
