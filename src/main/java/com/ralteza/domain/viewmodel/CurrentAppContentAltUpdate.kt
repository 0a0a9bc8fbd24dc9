/*
 * Returns a copy of the home state whose currentAppContent is the content given at construction,
 * the same change CurrentAppContentUpdate makes.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState

internal class CurrentAppContentAltUpdate(
    private val content: ContentInfoUi
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            currentAppContent = content,
        )
    }
}
