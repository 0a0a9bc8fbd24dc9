/*
 * Looks up one category by its integer id through ClientRepository.getCategoryById and returns the
 * repository's result untouched.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

class GetCategoryByIdUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
) {
    suspend operator fun invoke(categoryId: Int) = clientRepository.getCategoryById(categoryId)
}
