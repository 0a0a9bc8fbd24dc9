/*
 * Deletes one TV item by passing it straight to the client repository's deleteTvItem; nothing is
 * returned to the caller.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.TvItem
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class DeleteTvItemUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(item: TvItem){
        clientRepository.deleteTvItem(item)
    }
}
