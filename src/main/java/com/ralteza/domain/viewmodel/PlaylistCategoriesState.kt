/*
 * Reducer that fills the state's channelGroups from the Xtream categories, or from converted
 * channel groups when no Xtream categories were given.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.domain.util.toContentCategory

class PlaylistCategoriesState(
    private val xtreamCategories: List<ContentCategoryInfoUI>,
    private val channelGroups: List<ChannelCategory>?
) : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(
        state: HomeScreenUiState
    ): HomeScreenUiState {
        // Without Xtream categories, fall back to the channel groups.
        val categories = xtreamCategories.ifEmpty {
            // With no Xtream categories and null groups the state gets an empty list, never null;
            // zero Xtream categories and three groups yield three converted categories.
            channelGroups?.map { it.toContentCategory() } ?: emptyList()
        }
        return state.copy(channelGroups = categories)
    }
}
