/*
 * Makes the given content the current item, marked as a favorite and flagged as having had its
 * favorite status changed.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

internal class FavoriteContentStateUpdate(
    private val content: ContentInfoUi
) : (TvHomeUiState) -> TvHomeUiState {
    /**
     * Only the copy stored in the state carries the new flags, and the content passed in is left
     * as it was.
     */
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        currentContent = content.copy(isFavorite = true, isFavoriteChanged = true)
    )
}
