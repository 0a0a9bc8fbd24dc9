/*
 * Searches channels inside a named category by passing the query, then the category name, to the
 * client repository and returns its list unchanged.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.Channel
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class SearchChannelsInCategoryUseCase @Inject constructor(
    private val clientRepository: ClientRepository) {

    suspend operator fun invoke(searchStr: String, categoryName: String): List<Channel> = clientRepository.searchChannelsInCategory(searchStr, categoryName)

}
