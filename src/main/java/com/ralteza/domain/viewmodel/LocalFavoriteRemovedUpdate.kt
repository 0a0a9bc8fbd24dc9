package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState

/**
 * Replaces selectedContent with the passed content, not the state's own copy, even if another
 * item was shown.
 */
internal class LocalFavoriteRemovedUpdate(
    private val content: ContentInfoUi
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            selectedContent = content.copy(
                localFavorite = false
            ),
        )
    }
}
