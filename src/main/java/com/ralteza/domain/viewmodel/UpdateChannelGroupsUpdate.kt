/*
 * Reducer that fills the state's channel groups, preferring the xtream categories and otherwise
 * converting the plain channel categories.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.domain.util.toContentCategory

internal class UpdateChannelGroupsUpdate(
    private val xtreamCategories: List<ContentCategoryInfoUI>,
    private val channelGroups: List<ChannelCategory>?
) : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        // Falls back to the mapped channel groups when there are no xtream categories
        return state.copy(
            channelGroups = xtreamCategories.ifEmpty {
                // A null channel group list yields an empty list, so channelGroups is never null
                // here; for example, no xtream categories and two channel categories give two
                // converted entries.
                channelGroups?.map {
                    it.toContentCategory()
                }?: emptyList()
            }
        )
    }
}
