package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState

/**
 * Replaces currentAppContent with the passed content, not the state's own copy, even if another
 * item was shown.
 */
internal class LocalFavoriteRemovedUpdate(
    private val content: ContentInfoUi
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            currentAppContent = content.copy(
                isFavorite = false
            ),
        )
    }
}
