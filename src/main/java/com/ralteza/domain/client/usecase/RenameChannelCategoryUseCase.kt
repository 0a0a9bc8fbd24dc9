/*
 * Renames a channel category by handing both the category and the new name, unchanged, to the
 * client repository's renameCategory.
 */
package com.ralteza.domain.client.usecase

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.repository.ClientRepository
import javax.inject.Inject

class RenameChannelCategoryUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    suspend operator fun invoke(channelCategory: ChannelCategory, newName: String){
        clientRepository.renameCategory(channelCategory, newName)
    }
}
