/*
 * Runs the TV home screen. On creation it marks an ad as shown and loads the TV id, QR code URLs
 * and notifications. A full account then checks which sections have data, opens the first one and
 * starts any missing Xtream downloads. A demo account instead keeps retrying authentication and
 * the playlist until one answers, then restarts. Screen actions come in through public methods
 * that launch in viewModelScope and write results through updateState. The screen attached by
 * setView is called back to restart, show toasts, refresh favorites and terminate. Navigation is a
 * stack of AppContentType values: opening a screen pushes the current type and back pops it. At
 * the bottom of the stack, a second back press within the timeout exits the app.
 */
package com.ralteza.domain.viewmodel

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralteza.data.entity.left_menu.MenuMode
import com.ralteza.data.data.AppContentType
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.TvHomeScreenView
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.TvHomeUiState
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.auth.usecase.GetQrCodesUseCase
import com.ralteza.domain.client.usecase.AddFavoriteUseCase
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase
import com.ralteza.domain.client.usecase.RemoveFavoriteUseCase
import com.ralteza.domain.local_favorite.usecase.AddLocalFavoriteUseCase
import com.ralteza.domain.local_favorite.usecase.RemoveLocalFavoriteUseCase
import com.ralteza.domain.notifications.usecase.GetNotificationListUseCase
import com.ralteza.domain.notifications.usecase.SetNotificationReadUseCase
import com.ralteza.domain.playlist.usecase.EraseDataUseCase
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase
import com.ralteza.domain.playlist.usecase.GetChannelsUseCase
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamChannelsDownloadedUseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamMoviesDownloadedUseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamSeriesDownloadedUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsByCategoryUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesByCategoryUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesByCategoryUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamChannelsUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamMoviesUseCase
import com.ralteza.domain.xtream.usecase.LoadXtreamSeriesUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentEpisodeUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentSeasonUseCase
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.base.updateState
import com.ralteza.framework.extensions.bearerToken
import com.ralteza.framework.util.AdTimerManager
import com.ralteza.framework.util.EpochTimeToLabelMapper

import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Section detection, notifications and QR loading start from init as soon as the view model is
 * built, before setView attaches any screen. The view model passes itself to
 * SelectedGroupInfoLabel and NotificationsListStateUpdate.
 */
class TvHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val adsHolder: AdsHolder,
    private val adTimerManager: AdTimerManager,
    private val getMinifiedPlaylistDataUseCase: GetMinifiedPlaylistDataUseCase,
    private val getIsXtreamChannelsDownloadedUseCase: GetIsXtreamChannelsDownloadedUseCase,
    private val getIsXtreamMoviesDownloadedUseCase: GetIsXtreamMoviesDownloadedUseCase,
    private val getIsXtreamSeriesDownloadedUseCase: GetIsXtreamSeriesDownloadedUseCase,
    private val loadXtreamChannelsUseCase: LoadXtreamChannelsUseCase,
    private val loadXtreamMoviesUseCase: LoadXtreamMoviesUseCase,
    private val loadXtreamSeriesUseCase: LoadXtreamSeriesUseCase,
    private val authenticateUserUseCase: AuthenticateUserUseCase,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val getXtreamApiChannelsByCategoryUseCase: GetXtreamApiChannelsByCategoryUseCase,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    internal val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
    private val getXtreamApiMoviesByCategoryUseCase: GetXtreamApiMoviesByCategoryUseCase,
    private val getXtreamApiSeriesByCategoryUseCase: GetXtreamApiSeriesByCategoryUseCase,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val eraseDataUseCase: EraseDataUseCase,
    internal val addFavoriteUseCase: AddFavoriteUseCase,
    internal val removeFavoriteUseCase: RemoveFavoriteUseCase,
    internal val addLocalFavoriteUseCase: AddLocalFavoriteUseCase,
    internal val removeLocalFavoriteUseCase: RemoveLocalFavoriteUseCase,
    private val getTvIdUseCase: GetTvIdUseCase,
    private val getSmartClubUrlUseCase: GetSmartClubUrlUseCase,
    internal val setXtreamSeriesCurrentEpisodeUseCase: SetXtreamSeriesCurrentEpisodeUseCase,
    internal val setXtreamSeriesCurrentSeasonUseCase: SetXtreamSeriesCurrentSeasonUseCase,
    private val setNotificationReadUseCase: SetNotificationReadUseCase,
    internal val getNotificationListUseCase: GetNotificationListUseCase,
    private val getQrCodesUseCase: GetQrCodesUseCase,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository,
    private val authRepository: AuthRepository,
    private val getChannelGroupsUseCase: GetChannelGroupsUseCase,
    private val getXtreamApiChannelCategoriesUseCase: GetXtreamApiChannelCategoriesUseCase,
    private val getXtreamApiMoviesCategoriesUseCase: GetXtreamApiMoviesCategoriesUseCase,
    private val getXtreamApiSeriesCategoriesUseCase: GetXtreamApiSeriesCategoriesUseCase,
) : MvvmViewModel<TvHomeUiState>(savedStateHandle) {

    companion object {
        /**
         * Whole seconds allowed between two root back presses for the second one to exit. The
         * check uses a strict greater-than: presses at second 1000 and 1003 give 3 > 3 false, so
         * the app exits; at 1004 the toast shows again and the timer resets.
         */
        const val DOUBLE_BACK_EXIT_TIMEOUT_SEC = 3
    }

    // Stays null until setView is called. Every callback goes through ?., so before that restarts,
    // toasts and termination are silently skipped.
    internal var homeScreenView: TvHomeScreenView? = null

    // Starting at 0 means the first root back press always shows the toast, since now minus 0 is
    // far above the timeout. onBackButtonClick and goBack share this timestamp.
    private var lastTimeBackButtonEpochSec = 0L
    // Holds the latest category load so that a new click can cancel a load still in flight.
    private var setGroupAsAppContentJob: Job? = null
    override fun getInitialState() = TvHomeUiState()

    init {
        adTimerManager.adHasShown()
        setTvId()
        loadQrCodeUrls()
        loadNotifications()

        // The demo flag on the current token chooses between real content detection and the demo
        // retry loop.
        if(!authRepository.tokenValue.demo){
            viewModelScope.launch {
                // Takes only the first emission of the group flow, as a snapshot, instead of
                // keeping a subscription.
                val channelGroups = getChannelGroupsUseCase().first()
                val xtreamChannelCategories = getXtreamApiChannelCategoriesUseCase()
                // A playlist counts as having channels if either the playlist groups (which may be
                // null) or the Xtream channel categories are non-empty.
                val hasChannels = !channelGroups.isNullOrEmpty() || xtreamChannelCategories.isNotEmpty()
                val playlistXtreamApiMovies = getXtreamApiMoviesCategoriesUseCase().isNotEmpty() // in case of xtream api mode we need to check if
                val playlistXtreamApiSeries = getXtreamApiSeriesCategoriesUseCase().isNotEmpty() // is anything besides channels offered
                // This launches its own coroutine and is not awaited, so section selection below
                // does not wait for any downloads.
                checkIsXtreamContentNeedToLoad()

                // Priority is channels, then movies, then series. If none has data, the selected
                // type keeps its initial value.
                if (hasChannels) {
                    selectAppContent(AppContentType.CHANNELS)
                } else if (playlistXtreamApiMovies) {
                    selectAppContent(AppContentType.XTREAM_MOVIES_LIST)
                } else if (playlistXtreamApiSeries) {
                    selectAppContent(AppContentType.XTREAM_SERIES_LIST)
                }

                // These flags decide which sections the menu offers. They are written after the
                // selection above.
                updateState {
                    copy(
                        showChannels = hasChannels,
                        showMovies = playlistXtreamApiMovies,
                        showSeries = playlistXtreamApiSeries
                    )
                }
            }
        }else{
            // The demo screen and demo menu mode are shown right away, before any retry.
            updateState { copy(demoScreen = true, menuMode = MenuMode.DEMO) }

            // demo mode: retry every 20 seconds until a playlist is available, then restart
            viewModelScope.launch {
                // The first attempt comes only after a full 20 second wait.
                delay(20000)
                var authReturn = authenticateUserUseCase()

                // There is no attempt limit. The loop ends only on a good playlist response, or
                // when viewModelScope is cancelled and a delay throws.
                while (true) {
                    if (authReturn.success) {
                        val playlistData = getMinifiedPlaylistDataUseCase(authReturn.token.bearerToken())
                        // Both the success flag and HTTP code 200 are needed. A successful login
                        // with any other playlist code keeps the loop going.
                        if (playlistData.success && playlistData.code == 200) {
                            break
                        }
                    }
                    delay(20000)
                    authReturn = authenticateUserUseCase()
                }
                restartApp()
            }
        }


    }


    fun setView(tvHomeScreenView: TvHomeScreenView) {
        this.homeScreenView = tvHomeScreenView
    }

    // Raises the loading flag before delegating. With no view attached, only the flag changes.
    fun restartApp(){
        updateState { copy(isLoading = true) }
        homeScreenView?.restartApp()
    }

    fun setVersionName(versionName: String) {
        viewModelScope.launch {
            // Fetched inside the coroutine, so the version name and the URL reach state together
            // in one update.
            val smartClubUrl = getSmartClubUrlUseCase()
            updateState(SetVersionNameUpdate(versionName, smartClubUrl))
        }
    }

    fun eraseAllData() {
        viewModelScope.launch {
            // Erasing finishes before the app restarts from loading.
            eraseDataUseCase()
            restartApp()
        }
    }

    fun adHasShown() = adTimerManager.adHasShown()

    // Compares the string form of the menu tag, so a Boolean true and the string "true" both
    // match. A missing key becomes "null" and gives false. The ad timer must also allow an ad.
    val showAdOnUserAction: Boolean
        get() = adsHolder.adTagsShow[AdTag.MENU].toString() == "true" && adTimerManager.canShowAd

    fun freezeMainMenu() {
        updateState(FreezeMainMenuUpdate)
    }

    fun unFreezeMainMenu() {
        updateState(UnFreezeMainMenuUpdate)
    }

    fun onContentCategoryClick(contentCategoryInfoUI: ContentCategoryInfoUI) {
        setGroupAsAppContent(contentCategoryInfoUI)
    }

    // Loads EPG data for the visible rows of the selected group only. For example, first 2 and
    // last 5 fetch four EPGs, one after another, for indices 2 to 5. If first is greater than last
    // the range is empty and nothing is fetched.
    fun updateXtreamChannelsEpgs(
        firstVisibleIndex: Int,
        lastVisibleIndex: Int,
    ) = viewModelScope.launch {
        try {
            val updatedList =
                uiState.value.selectedGroupInfo?.mapIndexed { index, content ->
                    ensureActive()
                    if (index in firstVisibleIndex..lastVisibleIndex) {
                        // A missing EPG leaves empty strings and zero times instead of the
                        // previous values.
                        val epg = xtreamCodesApiRepository.loadEpg(content.streamId.toString())
                        content.copy(
                            currentEpg = epg?.title ?: "",
                            currentEpgBeginSec = epg?.beginSec ?: 0L,
                            currentEpgEndSec = epg?.endSec ?: 0L,
                            currentEpgBeginTime = epg?.beginTime ?: "",
                            currentEpgEndTime = epg?.endTime ?: ""
                        )
                    } else {
                        content
                    }
                }
            // The whole list is written once, after every fetch. A null group stays null.
            updateState { copy(selectedGroupInfo = updatedList) }
        } catch (e: CancellationException) {
            Log.d("EpgUpdate", "Cancelled before completion")
        }
    }

    /**
     * Like onContentCategoryClick but just updates data inside already selected category
     */
    fun updateCurrentCategory() {
        // Reloading goes through setGroupAsAppContent, which cancels any category load still
        // running.
        state.selectedCategory?.let { selectedCategory ->
            onContentCategoryClick(selectedCategory)
        }
    }

    // Clears the first-draw flag after the screen has drawn once.
    fun onFirstDraw() = updateState { copy(isFirstDraw = false) }

    fun startLoadingAnimation() {
        updateState {
            state.copy(isLoading = true)
        }
    }

    fun stopLoadingAnimation() {
        updateState {
            state.copy(isLoading = false)
        }
    }

    // Returns the launched Job so that the caller can cancel the click handling.
    fun onContentClick(
        content: ContentInfoUi,
        isFromSearch: Boolean = false,
    ) = viewModelScope.launch {
        contentClick(content, isFromSearch)
    }


    fun openEpisodesScreen() {
        pushAppContentType(AppContentType.XTREAM_SERIES_EPISODES)
    }

    fun openNotificationDetails() {
        pushAppContentType(AppContentType.NOTIFICATION_DETAILS)
    }

    // The defaults are season "1" and episode -1.
    fun onContentPlayClick(
        content: ContentInfoUi,
        seasonNum: String = "1",
        episodeNum: Int = -1,
        episodes: List<String> = emptyList(),
    ) = viewModelScope.launch {
        // The season, episode and episode list are passed through unchanged; the defaults are
        // listed above.
        contentPlayClickJob(content, seasonNum, episodeNum, episodes)
    }

    // Replaces the selected section without touching the stack, unlike pushAppContentType, so back
    // does not return to the section it replaced.
    fun selectAppContent(appContentType: AppContentType) {
        updateState { copy(selectedContentAppContentType = appContentType) }
    }

    fun onMainMenuFocus(isFocused: Boolean) {
        updateState(TvHomeViewModelMainMenuFocusUpdate(isFocused))
    }

    // The loading animation starts on the caller's thread. The favorite flag is read before the IO
    // coroutine starts, so the job sees its value at the moment of the click.
    fun onContentFavoriteButtonClick(content: ContentInfoUi) {
        startLoadingAnimation()
        val prevFavorite = content.favorite
        viewModelScope.launch(Dispatchers.IO) {
            favoriteButtonClickJob(prevFavorite, content)
        }
    }


    // Every row with the same id gets both favorite and localFavorite set to the same value, and
    // mostViewed is copied from the given content. A null list stays null.
    internal fun updateFavorite(content: ContentInfoUi, isFavorite: Boolean) {
        updateState {
            copy(
                selectedGroupInfo = state.selectedGroupInfo?.map {
                    if (content.id == it.id) {
                        it.copy(
                            favorite = isFavorite,
                            mostViewed = content.mostViewed,
                            localFavorite = isFavorite
                        )
                    } else it
                },
            )
        }
    }

    // Returns the launched Job. The search flag is passed through to setCurrentAppContentJob.
    internal fun setCurrentAppContent(
        content: ContentInfoUi,
        fromSearchScreen: Boolean = false,
    ) = viewModelScope.launch {
        setCurrentAppContentJob(content, fromSearchScreen)
    }

    // contentStack serves for possibility to return to deeper levels of navigation
    // when opening a new screen, the current content type will be pushed in this stack
    private fun pushAppContentType(appContentType: AppContentType) {
        // For example, on CHANNELS, opening episodes makes the stack end in CHANNELS and selects
        // XTREAM_SERIES_EPISODES.
        updateState {
            copy(
                appContentStack = (state.appContentStack + state.selectedContentAppContentType),
                selectedContentAppContentType = appContentType,
            )
        }
    }

    // back happens when exiting the current screen and returning back to the previous one
    private fun popAppContentType(): AppContentType {
        // A single-element stack is never emptied: its only entry is returned and kept, which is
        // how goBack recognises the bottom. The stack must not be empty when this is called.
        if (state.appContentStack.size == 1) {
            return state.appContentStack[0]
        }
        // The top entry is read before the drop, so the caller gets the type to return to.
        val lastElement = state.appContentStack.last()
        updateState {
            copy(
                appContentStack = state.appContentStack.dropLast(1),
            )
        }
        return lastElement
    }

    // Returns true when the press was handled inside the screen and false when it reached the exit
    // logic. The first branch only closes the movie or series detail overlays and refreshes
    // favorites. It does not apply on the episodes screen, where back must pop the stack instead.
    fun onBackButtonClick(): Boolean {
        if (state.selectedContentAppContentType != AppContentType.XTREAM_SERIES_EPISODES && (
                    state.showMovieDetailsScreen ||
                            state.showSeriesDetailsScreen)
        ) {
            homeScreenView?.updateFavorites()
            updateState { copy(showMovieDetailsScreen = false, showSeriesDetailsScreen = false) }
            return true
        }
        // The listed types are pushed screens that go back through the stack. Every other type is
        // treated as a root section and uses the double-press exit.
        return when (state.selectedContentAppContentType) {
            AppContentType.XTREAM_SERIES_EPISODES -> goBack()
            AppContentType.XTREAM_MOVIE -> goBack()
            AppContentType.XTREAM_SERIES -> goBack()
            AppContentType.SEARCH -> goBack()
            AppContentType.NOTIFICATIONS -> goBack()
            // The menu unfreezes one second later, while the stack pops at once.
            AppContentType.NOTIFICATION_DETAILS ->{
                viewModelScope.launch {
                    delay(1000)
                    unFreezeMainMenu()
                }
                goBack()
            }
            AppContentType.SETTINGS -> goBack()
            AppContentType.XTREAM_SERIES_LIST -> goBack()
            AppContentType.XTREAM_MOVIES_LIST -> goBack()
            else -> {
                // Seconds come from whole-second integer division of the wall clock time.
                val nowEpochSec = Date().time / 1000
                if (nowEpochSec - lastTimeBackButtonEpochSec > DOUBLE_BACK_EXIT_TIMEOUT_SEC) {
                    lastTimeBackButtonEpochSec = nowEpochSec
                    homeScreenView?.showToast(com.ralteza.framework.R.string.press_back_again)
                } else {
                    // terminateApp runs later on the main thread, after this method has already
                    // returned false.
                    viewModelScope.launch(Dispatchers.Main) {
                        delay(1)
                        homeScreenView?.terminateApp()
                    }
                }
                false
            }
        }
    }

    // Pops the stack and switches to the popped type. If the popped type equals the current one,
    // it uses the root exit rule instead. For example, a stack of [XTREAM_MOVIES_LIST] while that
    // screen is shown returns the same type, so the press shows the toast or exits rather than
    // going back forever.
    private fun goBack(): Boolean {
        val prevType = popAppContentType()
        if (prevType == uiState.value.selectedContentAppContentType) {
            // prevent goBack() loop if appContentStack contains one in appContentStack
            val nowEpochSec = Date().time / 1000
            if (nowEpochSec - lastTimeBackButtonEpochSec > DOUBLE_BACK_EXIT_TIMEOUT_SEC) {
                lastTimeBackButtonEpochSec = nowEpochSec
                homeScreenView?.showToast(com.ralteza.framework.R.string.press_back_again)
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    delay(1)
                    homeScreenView?.terminateApp()
                }
            }
            return false
        }
        // This is reached only when the popped type differs from the current one.
        updateState(GoBackStateUpdate(prevType))
        return true
    }

    // Cancels the previous load first, so that a slower earlier load cannot later overwrite a
    // newer category.
    private fun setGroupAsAppContent(contentGroup: ContentCategoryInfoUI) {
        setGroupAsAppContentJob?.cancel()

        setGroupAsAppContentJob = viewModelScope.launch {
            // The category is stored before loading, so updateCurrentCategory can reload it even
            // if this load is later cancelled.
            updateState { copy(selectedCategory = contentGroup) }
            try {
                val key = contentGroup.key
                val groupInfo = when (contentGroup.contentType) {
                    // Movies and series categories load by key; any other content type is treated
                    // as channels.
                    SearchContentType.MOVIES -> getXtreamApiMoviesByCategoryUseCase.invoke(key)
                    SearchContentType.SERIES -> getXtreamApiSeriesByCategoryUseCase.invoke(key)
                    else -> {
                        val urlPrefix = getLogoServerUrlUseCase()
                        val isXtreamApiModeEnabled = getIsXtreamApiModeEnabledUseCase().first()
                        when {
                            // A null mode flag counts as not Xtream, because of the == true check.
                            isXtreamApiModeEnabled == true -> {
                                // Key 0 gives an empty channel list without any request.
                                if (key == 0) {
                                    emptyList()
                                } else {
                                    ensureActive()
                                    getXtreamApiChannelsByCategoryUseCase.invoke(key).map { it.toContentInfoUI() }
                                }
                            }
                            else -> {
                                // The user's 24-hour setting is pushed into the mapper before any
                                // label is built, because the channel labels below are built with
                                // that mapper.
                                epochTimeToLabelMapper.collectUserSettings(getUserTimeFormat24UseCase().first())
                                // The playlist channel query goes by category name, not by key.
                                val channels = getChannelsUseCase(contentGroup.categoryName).first()
                                channels.map {
                                    it.toChannelInfo(
                                        urlPrefix,
                                        SelectedGroupInfoLabel(this@TvHomeViewModel)
                                    )
                                }
                            }
                        }
                    }
                }
                // The category and its content are written together in one state update.
                updateState(SetGroupAsAppContentUpdate(contentGroup, groupInfo))
            } catch (e: CancellationException) {
                Log.d("LoadingChannels", "Cancelled before completion")
            }
        }
    }


    // For each of channels, movies and series, the section is marked loaded if it is already
    // downloaded. Otherwise its loader starts with a callback that marks it loaded. Null download
    // flags count as not downloaded.
    private fun checkIsXtreamContentNeedToLoad() =
        viewModelScope.launch {
            try {
                val isXtreamApiMode = getIsXtreamApiModeEnabledUseCase().first()
                // channels only need downloading in xtream api mode
                var isChannelsDownloaded = true
                if (isXtreamApiMode == true) {
                    isChannelsDownloaded = getIsXtreamChannelsDownloadedUseCase().first() == true
                }

                var isMoviesDownloaded = getIsXtreamMoviesDownloadedUseCase().first() == true
                var isSeriesDownloaded = getIsXtreamSeriesDownloadedUseCase().first() == true

                if (isChannelsDownloaded) {
                    updateState { copy(isChannelsLoaded = true) }
                } else {
                    ensureActive()
                    // Only channels have their flag reset to false before loading; movies and
                    // series keep whatever flag they had.
                    updateState { copy(isChannelsLoaded = false) }
                    loadXtreamChannelsUseCase {
                        updateState { copy(isChannelsLoaded = true) }
                        // After channels arrive, the open category is reloaded so that the list
                        // shown includes them.
                        updateCurrentCategory()
                    }
                }

                if (isMoviesDownloaded) {
                    updateState { copy(isMoviesLoaded = true) }
                } else {
                    ensureActive()
                    loadXtreamMoviesUseCase {
                        updateState { copy(isMoviesLoaded = true) }
                    }
                }

                if (isSeriesDownloaded) {
                    updateState { copy(isSeriesLoaded = true) }
                } else {
                    ensureActive()
                    loadXtreamSeriesUseCase {
                        updateState { copy(isSeriesLoaded = true) }
                    }
                }
            } catch (e: CancellationException) {
                // Job cancelled
            }
        }

    /**
     * Authenticates the user, then refreshes the notification list.
     */
    fun getNotificationsList(onFinish: (() -> Unit)? = null) = viewModelScope.launch {
        authenticateUserUseCase()
        updateState { copy(notifications = getNotificationListUseCase()) }
        onFinish?.let { it() }
    }

    fun setNotificationRead(id: Int) = viewModelScope.launch {
        setNotificationReadUseCase(id)
        // The refresh launches its own coroutine and is not awaited, so this Job completes before
        // the new list is in state.
        getNotificationsList()
    }

    private fun setTvId() = viewModelScope.launch {
        val tvId = getTvIdUseCase()
        // The TV id is fetched inside a coroutine and stored in one state update.
        updateState(SetTvIdUpdate(tvId))
    }

    // The QR code URLs are read inside the state update lambda, without a coroutine.
    private fun loadQrCodeUrls() = updateState { copy(qrCodeUrls = getQrCodesUseCase()) }

    // Passes the view model itself to the update object.
    private fun loadNotifications() = updateState(NotificationsListStateUpdate(this))
}
