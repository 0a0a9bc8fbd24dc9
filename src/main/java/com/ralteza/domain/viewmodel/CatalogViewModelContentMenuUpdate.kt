/*
 * Opens the content menu by copying the state with showContentMenu set to true and the given
 * content as menuContent.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.CatalogUiState
import com.ralteza.data.state.ContentInfoUi

internal class CatalogViewModelContentMenuUpdate(private val content: ContentInfoUi) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(showContentMenu = true, menuContent = content)
}
