/*
 * Holds the TV home screen's state as one immutable value that implements ViewState. Since every
 * property is a val, a change means building a new instance, for example with the generated
 * copy(), which keeps every field not named.
 */
package com.ralteza.data.state

import com.ralteza.data.data.AppContentType
import com.ralteza.data.data.NotificationItem
import com.ralteza.data.entity.left_menu.MenuMode
import com.ralteza.framework.base.ViewState

/**
 * Defaults describe the starting screen: MAIN menu mode, a content stack holding only CHANNELS
 * with CHANNELS selected, isFirstDraw true, and -1 as both starting ids. isChannelsLoaded alone is
 * nullable, so it starts at null, a third value besides true and false. copy() is shallow, so
 * qrCodeUrls stays the same HashMap object across copies.
 */
data class TvHomeUiState(

    val menuMode: MenuMode = MenuMode.MAIN,
    val demoScreen: Boolean = false,
    val requestMenuSetup: Boolean = false,
    val restartApp: Boolean = false,

    val appContentStack: List<AppContentType> = listOf(AppContentType.CHANNELS),
    val selectedContentAppContentType: AppContentType = AppContentType.CHANNELS,

    val selectedCategory: ContentCategoryInfoUI? = null,
    val selectedGroup: String = "",
    val selectedGroupInfo: List<ContentInfoUi>? = emptyList(),

    val isFirstDraw: Boolean = true,
    val isLoading: Boolean = false,

    val showMovieDetailsScreen: Boolean = false,
    val showSeriesDetailsScreen: Boolean = false,

    val isMainMenuFreezed: Boolean = false,

    val currentMovieId: Int = -1,
    val currentSeriesId: Int = -1,

    val isFromSearchScreen: Boolean = false,
    val selectedContent: ContentInfoUi? = null,

    val notifications: List<NotificationItem> = emptyList(),

    val qrCodeUrls: HashMap<String, String> = hashMapOf(),


    val tvId: String = "",
    val versionName: String = "",
    val smartClubUrl: String = "",
    val startLoadingChannels: Boolean = false,

    val isMainMenuFocused: Boolean = false,

    val isChannelsLoaded: Boolean? = null,
    val isMoviesLoaded: Boolean = false,
    val isSeriesLoaded: Boolean = false,

    val showChannels: Boolean = false,
    val showMovies: Boolean = false,
    val showSeries: Boolean = false,

    ) : ViewState
