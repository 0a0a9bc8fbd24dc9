/*
 * Holds the content type chosen in the favorites view, channels by default, and the favorites
 * listed for it.
 */
package com.ralteza.data.state

import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.base.ViewState

data class TvFavoritesUiState(
    val currentContentType: SearchContentType = SearchContentType.CHANNELS,
    val currentFavoritesContentInfo: List<ContentInfoUi> = emptyList()
) : ViewState
