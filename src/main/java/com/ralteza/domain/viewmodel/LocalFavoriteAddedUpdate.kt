package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState

/**
 * Replaces selectedContent with the passed content, marked as favorite, whatever item the state
 * held before.
 */
internal class LocalFavoriteAddedUpdate(
    private val content: ContentInfoUi
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            selectedContent = content.copy(
                localFavorite = true
            ),
        )
    }
}
