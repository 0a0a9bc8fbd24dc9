/*
 * Passes a content item to the client repository to store as a local favorite, returning whatever
 * the repository call returns.
 */
package com.ralteza.domain.local_favorite.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class AddLocalFavoriteUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {

    suspend operator fun invoke(content: ContentInfoUi) = clientRepository.addLocalFavorite(content)

}
