/*
 * Reducer that sets the selected content type tab and leaves every other state field unchanged.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.CatalogUiState

/** onContentTypeTabClick state update. */
internal class ContentTypeTabUpdate(
    private val contentType: SearchContentType
) : (CatalogUiState) -> CatalogUiState {
    override fun invoke(state: CatalogUiState): CatalogUiState {
        return state.copy(contentType = contentType)
    }
}
