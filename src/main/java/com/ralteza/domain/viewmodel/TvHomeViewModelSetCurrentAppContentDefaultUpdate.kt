/*
 * Produces the state update used for content that is neither a movie nor a series: it selects the
 * content, records fromSearchScreen and sets CHANNEL_PLAYER as the selected app content type.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState

internal class TvHomeViewModelSetCurrentAppContentDefaultUpdate(
    private val fromSearchScreen: Boolean, private val content: ContentInfoUi
) : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState) = state.copy(
        selectedContentAppContentType = AppContentType.CHANNEL_PLAYER,
        isFromSearchScreen = fromSearchScreen,
        selectedContent = content
    )
}
