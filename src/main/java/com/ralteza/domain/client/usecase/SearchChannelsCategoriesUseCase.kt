/*
 * Searches channel categories for a query by delegating to the client repository and returns its
 * category list as is.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class SearchChannelsCategoriesUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(searchStr: String): List<ChannelCategory> = clientRepository.searchCategories(searchStr)
}
