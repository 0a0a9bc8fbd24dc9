/*
 * Exposes the repository's channels for one category name as a cold Flow, which runs the lookup
 * again on each collection and emits one list.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.data.Channel
import com.ralteza.data.repository.ClientRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetChannelsUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
     operator fun invoke(groupName:String) : Flow<List<Channel>> = flow {
        val response = clientRepository.getAllChannelsByCategory(groupName)
        emit(response)
    }
}
