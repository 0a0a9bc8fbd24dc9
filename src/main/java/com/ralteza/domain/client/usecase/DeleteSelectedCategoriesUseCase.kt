/*
 * Hands the whole list of selected channel categories to the client repository's
 * deleteSelectedItems in one call and returns nothing.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class DeleteSelectedCategoriesUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(items: List<ChannelCategory>){
        clientRepository.deleteSelectedItems(items)
    }
}
