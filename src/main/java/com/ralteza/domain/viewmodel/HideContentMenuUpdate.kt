/*
 * Stateless reducer that closes the content menu and clears its content together, so no stale item
 * remains.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState

/** hideContentMenu state update. */
internal object HideContentMenuUpdate : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState {
        return state.copy(
            showContentMenu = false,
            menuContent = null
        )
    }
}
