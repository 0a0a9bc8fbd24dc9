/*
 * Moves the UI state to the main menu on the home screen and records whether channels, movies and
 * series each have content.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.entity.left_menu.MenuMode
import com.ralteza.data.state.TvHomeUiState

internal class MainMenuStateUpdate(
    private val isChannelsNotEmpty: Boolean,
    private val isMoviesNotEmpty: Boolean,
    private val isSeriesNotEmpty: Boolean,
) : (TvHomeUiState) -> TvHomeUiState {
    /**
     * The three flags come from the caller and overwrite the state's values every time this is
     * applied, even when they are unchanged.
     */
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        menuMode = MenuMode.MAIN,
        isHomeScreen = true,
        isChannelsNotEmpty = isChannelsNotEmpty,
        isMoviesNotEmpty = isMoviesNotEmpty,
        isSeriesNotEmpty = isSeriesNotEmpty
    )
}
