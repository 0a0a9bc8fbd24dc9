/*
 * Produces a state update that selects the given content group and resets contentCategoryId to an
 * empty string.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelSetGroupAsAppContentUpdate(private val contentGroup: ContentCategoryInfoUI) :
    (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) = state.copy(
        contentCategoryId = "", selectedContentGroup = contentGroup
    )
}
