/*
 * Switches the catalog's contentType to the given search content type and leaves every other state
 * field as it was.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.CatalogUiState

internal class CatalogViewModelSearchPageChanged(private val searchContentType: SearchContentType) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState = state.copy(contentType = searchContentType)
}
