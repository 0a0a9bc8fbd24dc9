/*
 * Passes a content item straight to ClientRepository.addFavorite from a suspending call and
 * returns the repository's result unchanged.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi

import javax.inject.Inject

class AddFavoriteUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(item: ContentInfoUi) = clientRepository.addFavorite(item)
}
