/*
 * Removes content from favourites by delegating to the client repository and returns that call's
 * result unchanged.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class RemoveFavoriteUseCase @Inject constructor(
    private val clientRepository: ClientRepository) {

    suspend operator fun invoke(content: ContentInfoUi) = clientRepository.removeFavorite(content)

}
