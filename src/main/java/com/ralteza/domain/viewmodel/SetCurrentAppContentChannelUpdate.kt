/*
 * Reducer that switches the screen into channel player mode and makes the given content the
 * current app content, carrying every other state field over by copy.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState

internal class SetCurrentAppContentChannelUpdate(
    private val content: ContentInfoUi
) : (HomeScreenUiState) -> HomeScreenUiState {
    override fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            appContentType = AppContentType.CHANNEL_PLAYER,
            currentAppContent = content
        )
    }
}
