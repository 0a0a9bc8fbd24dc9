/*
 * Immutable snapshot of the catalog screen's state, used as a ViewState. As a data class it gets
 * copy and value equality. Its defaults describe a fresh screen: loading, pending content,
 * channels selected, nothing shown and every list empty.
 */
package com.ralteza.data.state

import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.base.ViewState

/**
 * Categories are kept in a separate list for each content type, and settingsGroup starts as an
 * empty default category.
 */
data class CatalogUiState(
	val searchText: String = "",
	val contentType: SearchContentType = SearchContentType.CHANNELS,
	val showChannels: Boolean = false,
	val showMovies: Boolean = false,
	val showSeries: Boolean = false,
	val isLoading: Boolean = true,
	val solidLoading: Boolean = true,
	val loadingPause: Boolean = true,
	val isPendingContent: Boolean = true,
	val currentPage: Int = 0,
	val currentCategoryId: String = "",
	val showContentMenu: Boolean = false,
	val searchBoxFocused: Boolean = false,
	val menuContent: ContentInfoUi? = null,

	val channelsGroups: List<ContentCategoryInfoUI> = listOf(),
	val moviesGroups: List<ContentCategoryInfoUI> = listOf(),
	val seriesGroups: List<ContentCategoryInfoUI> = listOf(),

	val channels: List<ContentInfoUi> = emptyList(),

	val settingsGroup: ContentCategoryInfoUI = ContentCategoryInfoUI()
) : ViewState
