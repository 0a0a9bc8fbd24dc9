/*
 * Switches the UI state to demo menu mode with the menu open and xtreamLoadFirstTimeFlag raised,
 * all three set in a single copy.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.entity.left_menu.MenuMode
import com.ralteza.data.state.TvHomeUiState

internal object DemoMenuStateUpdate : (TvHomeUiState) -> TvHomeUiState {
    override fun invoke(state: TvHomeUiState): TvHomeUiState = state.copy(
        menuMode = MenuMode.DEMO,
        isMenuOpened = true,
        xtreamLoadFirstTimeFlag = true
    )
}
