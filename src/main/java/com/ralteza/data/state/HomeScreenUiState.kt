/*
 * Holds the complete home screen state as one immutable value that implements ViewState; the
 * generated copy function lets a new state change only the fields that differ.
 */
package com.ralteza.data.state

import com.ralteza.data.data.AppContentType
import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.base.ViewState

/**
 * The defaults describe a fresh screen: every loading and loaded flag is false, all lists are
 * empty, no content is selected, both scroll indices are zero, search covers ALL types, and the
 * content stack holds one HOME entry matching the default selected content type.
 */
data class HomeScreenUiState(
    val isPlaylistLoading: Boolean = false,
    val isInternetError: Boolean = false,
    val serverError: String = "",
    val isLoading: Boolean = false,
    val channelGroups: List<ContentCategoryInfoUI> = emptyList(),
    val selectedContentAppContentType: AppContentType = AppContentType.HOME,
    val appContentStack: List<AppContentType> = listOf(AppContentType.HOME),
    val selectedContent: ContentInfoUi? = null,
    val selectedGroup: String = "",
    val selectedGroupInfo: List<ContentInfoUi> = emptyList(),
    val searchSearchText: String = "",
    val searchSearchFullScreen: Boolean = false,
    val searchSearchGroups: List<ContentCategoryInfoUI> = emptyList(),
    val searchSearchChannels: List<ContentInfoUi> = emptyList(),
    val searchContentType: SearchContentType = SearchContentType.ALL,
    val showGroupToolbar: Boolean = false,
    val isUpdateRequired: Boolean = false,
    val actualAppVersion: String = "",
    val versionName: String = "",
    val smartClubUrl: String = "",
    val firstVisibleChannelIndex: Int = 0,
    val firstVisibleGroupIndex: Int = 0,
    val isChannelsLoaded: Boolean = false,
    val isMoviesLoaded: Boolean = false,
    val isSeriesLoaded: Boolean = false
) : ViewState
