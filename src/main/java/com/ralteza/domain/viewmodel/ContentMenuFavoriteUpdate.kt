/*
 * Reducer that puts the captured content into the menu with its favorite flag flipped.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState
import com.ralteza.data.state.ContentInfoUi

/** onContentMenuFavoriteButtonClick state update. */
internal class ContentMenuFavoriteUpdate(
    private val content: ContentInfoUi
) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState {
        // The toggle starts from the captured content, not state.menuContent, so applying the
        // update twice gives the same result.
        return state.copy(
            menuContent = content.copy(favorite = !content.favorite)
        )
    }
}
