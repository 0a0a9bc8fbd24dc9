/*
 * Returns whatever ClientRepository.getAllCategoriesStoredByPinned yields, with no filtering,
 * caching or error handling of its own.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetAllCategoriesByPinnedUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke() = clientRepository.getAllCategoriesStoredByPinned()
}
