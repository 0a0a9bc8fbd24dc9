/*
 * Wraps a one-time read of all stored channel categories in a cold Flow that converts each entry
 * with toCategory.
 */
package com.ralteza.domain.playlist.usecase

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.db.ChannelsCategoriesBox

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetChannelGroupsUseCase @Inject constructor(
    private val channelsCategoriesBox: ChannelsCategoriesBox,
) {
     operator fun invoke(): Flow<List<ChannelCategory>?> = flow {
        // A null result from the box is emitted as null, not as an empty list.
        val response = channelsCategoriesBox.getAllChannelCategories()?.map {
            it.toCategory()
        }
        emit(response)
    }
}
