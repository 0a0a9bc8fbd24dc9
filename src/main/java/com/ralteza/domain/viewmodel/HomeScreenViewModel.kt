/*
 * Holds the home screen's navigation and content state and publishes every change through
 * updateState on HomeScreenUiState. Navigation is a stack of AppContentType values: a push saves
 * the selected type on appContentStack before switching, and goBack or a pop restores it, and pops
 * never remove the bottom entry. Loading runs from startLoadModel through the playlist preload,
 * then a background check that downloads missing Xtream channels, movies and series. Clicks
 * resolve a group or item, fetch its contents through use cases and hand channels to
 * PlayerViewModel. The view and the player, rate-us and cast view models come in through setters
 * and must be set before the handlers that use them run.
 */
package com.ralteza.domain.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.AppContentType
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.rateus.RateUsDisplayLogic
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.client.usecase.AddFavoriteUseCase
import com.ralteza.domain.client.usecase.RemoveFavoriteUseCase
import com.ralteza.domain.interfaces.HomeScreenView
import com.ralteza.domain.interfaces.HomeScreenViewModelInterface
import com.ralteza.domain.local_favorite.usecase.AddLocalFavoriteUseCase
import com.ralteza.domain.local_favorite.usecase.RemoveLocalFavoriteUseCase
import com.ralteza.domain.most_viewed.usecase.MostViewedCounterIncrementUseCase
import com.ralteza.domain.most_viewed.usecase.XtreamMostViewedCounterIncrementUseCase
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase
import com.ralteza.domain.playback.usecase.SetSelectedPlayerContentUseCase
import com.ralteza.domain.playlist.usecase.EraseDataUseCase
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase
import com.ralteza.domain.playlist.usecase.GetChannelsUseCase
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistMobileUseCase
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.GetAppCurrentVersionUseCase
import com.ralteza.domain.user_preferences.usecase.GetAppMinimalVersionUseCase
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.domain.util.toContentCategory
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
import com.ralteza.framework.R
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.base.updateState
import com.ralteza.framework.tools.isVersionGreater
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
 * Members marked internal, among them playerViewModel and stopLoadingAnimation, can be reached
 * from other classes in this module, such as PlaylistPreloadCollector, which receives this
 * instance.
 */
class HomeScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val xtreamCodesApiRepository: XtreamCodesApiRepository,
    internal val getChannelGroupsUseCase: GetChannelGroupsUseCase,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    internal val getXtreamApiChannelCategoriesUseCase: GetXtreamApiChannelCategoriesUseCase,
    internal val getXtreamApiMoviesCategoriesUseCase: GetXtreamApiMoviesCategoriesUseCase,
    internal val getXtreamApiSeriesCategoriesUseCase: GetXtreamApiSeriesCategoriesUseCase,
    internal val getXtreamApiChannelsByCategoryUseCase: GetXtreamApiChannelsByCategoryUseCase,
    private val getXtreamApiMoviesByCategoryUseCase: GetXtreamApiMoviesByCategoryUseCase,
    private val getXtreamApiSeriesByCategoryUseCase: GetXtreamApiSeriesByCategoryUseCase,
    private val setSelectedPlayerContentUseCase: SetSelectedPlayerContentUseCase,
    private val getContentCategoryUseCase: GetContentCategoryUseCase,
    private val setPlayerPausedUseCase: SetPlayerPausedUseCase,
    private val preloadPlaylistMobileUseCase: PreloadPlaylistMobileUseCase,
    private val getSmartClubUrlUseCase: GetSmartClubUrlUseCase,
    private val mostViewedCounterIncrementUseCase: MostViewedCounterIncrementUseCase,
    private val xtreamMostViewedCounterIncrementUseCase: XtreamMostViewedCounterIncrementUseCase,
    private val eraseDataUseCase: EraseDataUseCase,
    internal val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
    private val resetPinCodesStateUseCase: ResetPinCodesStateUseCase,
    internal val addFavoriteUseCase: AddFavoriteUseCase,
    internal val removeFavoriteUseCase: RemoveFavoriteUseCase,
    internal val addLocalFavoriteUseCase: AddLocalFavoriteUseCase,
    internal val removeLocalFavoriteUseCase: RemoveLocalFavoriteUseCase,
    private val getSavedUnlockTvIdUseCase: GetSavedUnlockTvIdUseCase,
    private val getIsXtreamChannelsDownloadedUseCase: GetIsXtreamChannelsDownloadedUseCase,
    private val getIsXtreamMoviesDownloadedUseCase: GetIsXtreamMoviesDownloadedUseCase,
    private val getIsXtreamSeriesDownloadedUseCase: GetIsXtreamSeriesDownloadedUseCase,
    private val loadXtreamChannelsUseCase: LoadXtreamChannelsUseCase,
    private val loadXtreamMoviesUseCase: LoadXtreamMoviesUseCase,
    private val loadXtreamSeriesUseCase: LoadXtreamSeriesUseCase,
    private val getAppCurrentVersionUseCase: GetAppCurrentVersionUseCase,
    private val getAppMinimalVersionUseCase: GetAppMinimalVersionUseCase
) : MvvmViewModel<HomeScreenUiState>(savedStateHandle), HomeScreenViewModelInterface {

    companion object {

        /**
         * Seconds allowed between two back presses on a root screen for the second press to close
         * the app. The comparison uses whole-second timestamps.
         */
        const val DOUBLE_BACK_EXIT_TIMEOUT_SEC = 3
    }

    override fun getInitialState(): HomeScreenUiState {

        return HomeScreenUiState()
    }

    // Reading rateUsViewModel or playerViewModel before its setter has run throws
    // UninitializedPropertyAccessException. The try blocks in onBackButtonClick catch that, along
    // with any other exception.
    internal lateinit var rateUsViewModel: RateUsViewModel
    internal lateinit var playerViewModel: PlayerViewModel
    private lateinit var castDevicesViewModel: CastDevicesViewModel
    // Nullable rather than lateinit, so every call on it is skipped with ?. until
    // setHomeAppContentViewModel runs.
    internal var homeAppContentViewModel: HomeAppContentViewModel? = null
    // The Xtream download check that is running now, kept so that loadPlaylistData can cancel it
    // before it starts the next one.
    private var checkXtreamJob: Job? = null
    // Whole epoch seconds of the last back press that showed the exit toast. Starting at 0 makes
    // the first press always show the toast.
    private var lastTimeBackButtonEpochSec: Long = 0
    private var backButtonOnInternetErrorPressedOnce = false
    // Set once a swipe up has opened fullscreen, so later offsets in the same gesture do not fire
    // it again. onResume clears it.
    private var shotOnceFullScreen = false

    internal var homeScreenView: HomeScreenView? = null

    // The last item passed to setCurrentAppContent. It is kept even when the player step there is
    // skipped.
    var selectedContent: ContentInfoUi? = null
    // Stays -1 until a movie is opened. Opening content of another type leaves the last movie and
    // series ids as they were.
    var currentMovieId = -1
    var currentSeriesId = -1

    override fun toggleFullscreen(enable: Boolean) {

        homeScreenView?.toggleFullscreen(enable)
    }

    // Example: with stack [A] and HOME selected, opening a channel gives [A, HOME] with
    // CHANNEL_PLAYER selected. This click then closes the player back to HOME on [A] and pushes
    // GROUP, giving [A, HOME] with GROUP selected. Back therefore returns to the home screen
    // rather than to the player, and playback moves to the bottom mini player.
    override fun onContentCategoryClick(contentCategoryInfoUI: ContentCategoryInfoUI) {

        when (state.selectedContentAppContentType) {
            AppContentType.CHANNEL_PLAYER, AppContentType.XTREAM_PLAYER -> {

                playerViewModel.setBottomPlayerVisible(true)
                closePlayer()
            }

            else -> {}
        }

        pushAppContentType(appContentType = AppContentType.GROUP)
        setGroupAsAppContent(contentGroup = contentCategoryInfoUI)
    }

    // Runs as a coroutine because the group is looked up from the item by a suspending use case.
    // The returned Job lets the caller join or cancel it.
    override fun onContentCategoryClick(content: ContentInfoUi): Job {

        return viewModelScope.launch {
            when (state.selectedContentAppContentType) {

                AppContentType.CHANNEL_PLAYER, AppContentType.XTREAM_PLAYER -> {

                    playerViewModel.setBottomPlayerVisible(true)
                    closePlayer()
                }

                else -> {}
            }

            // Drops two levels. Because popping leaves the selected type as it was, the push
            // below saves that same type on top of the shortened stack.
            popAppContentType()
            popAppContentType()

            pushAppContentType(
                appContentType = AppContentType.GROUP
            )

            // The group's contents load in setGroupAsAppContent's own viewModelScope coroutine,
            // which is not a child of this one. This Job can finish before selectedGroupInfo is
            // updated.
            getContentCategoryUseCase.invoke(content = content).also { contentGroupInfo ->

                setGroupAsAppContent(contentGroup = contentGroupInfo)
            }
        }
    }

    // CATALOG is not among the types that onBackButtonClick pops. A back press while it is
    // selected falls through to the double-press exit branch.
    override fun onGroupsFoundedChannelClick(contentInfoUi: ContentInfoUi) {

        pushAppContentType(appContentType = AppContentType.CATALOG)
        setCurrentAppContent(content = contentInfoUi)
    }

    // Long clicks on a category are accepted and ignored.
    fun onContentCategoryLongClick() {
    }

    override fun showToast(textResId: Int) {

        homeScreenView?.showToast(textResId = textResId)
    }

    // Play and pause only set the shared paused flag through SetPlayerPausedUseCase. The bottom
    // player's visibility and the navigation stack are left unchanged.
    override fun onBottomPlayerPlayButton() {

        setPlayerPausedUseCase.invoke(paused = false)
    }

    override fun onBottomPlayerPauseButton() {

        setPlayerPausedUseCase.invoke(paused = true)
    }

    // The rate-us prompt is requested first, with the PLAYER display logic. Playback is then
    // paused and hidden before the player is stopped and the view destroys it. The navigation
    // stack is not touched here.
    override fun onBottomPlayerCloseButton() {

        rateUsViewModel.callRateUsScreen(displayLogic = RateUsDisplayLogic.PLAYER)
        setPlayerPausedUseCase.invoke(paused = true)
        playerViewModel.setBottomPlayerVisible(isVisible = false)
        playerViewModel.stopPlayer()
        homeScreenView?.destroyPlayer()
    }

    override fun onBottomPlayerTap() {

        restorePlayerFromBottomBar()
    }

    override fun showSystemUi(show: Boolean) {

        homeScreenView?.showSystemUi(show = show)
    }

    // Same as the category click, except that an open player is not closed first.
    override fun onSearchSearchGroupClick(contentCategoryInfoUI: ContentCategoryInfoUI) {

        pushAppContentType(appContentType = AppContentType.GROUP)
        setGroupAsAppContent(contentGroup = contentCategoryInfoUI)
    }

    // Series and movies open their details screens. Any other type goes straight to the channel
    // player.
    override fun onSearchSearchContentClick(content: ContentInfoUi) {

        val appContentType: AppContentType = when (content.contentType) {

            SearchContentType.SERIES -> AppContentType.XTREAM_SERIES
            SearchContentType.MOVIES -> AppContentType.XTREAM_MOVIE
            else -> AppContentType.CHANNEL_PLAYER
        }

        pushAppContentType(appContentType = appContentType)
        setCurrentAppContent(content = content)
    }

    // The toggled flag reaches the UI only when the call did not throw. Loading stops in both
    // cases.
    override fun onContentFavoriteButtonClick(content: ContentInfoUi) {

        startLoadingAnimation()
        viewModelScope.launch(Dispatchers.IO) {

            try {
                runContentFavoriteButtonClick(content)
            } catch (e: Exception) {

                e.printStackTrace()
            }

            stopLoadingAnimation()
        }
    }

    // Uses the same type mapping as the search click, so favorites open exactly where search
    // results would.
    override fun onFavoritesContentClick(content: ContentInfoUi) {

        val appContentType: AppContentType = when (content.contentType) {

            SearchContentType.SERIES -> AppContentType.XTREAM_SERIES
            SearchContentType.MOVIES -> AppContentType.XTREAM_MOVIE
            else -> AppContentType.CHANNEL_PLAYER
        }

        pushAppContentType(appContentType = appContentType)
        setCurrentAppContent(content = content)
    }

    // The player closes back to the screen it was opened from.
    override fun closePlayer() {

        playerViewModel.onClosePortraitPlayer()
        // goBack pops the stack. With a single entry left, it reselects that entry without
        // removing it.
        goBack()
    }

    // Public entry point for the full load. eraseAllData also calls it after wiping the data.
    fun startLoading() {

        startLoadModel()
    }

    // Passing null detaches the view. Every later call on homeScreenView is then skipped through
    // ?.
    fun setView(view: HomeScreenView?) {

        homeScreenView = view
    }

    fun setPlayerScreenViewModel(viewModel: PlayerViewModel) {

        playerViewModel = viewModel
    }

    fun setRateUsViewModel(viewModel: RateUsViewModel) {

        rateUsViewModel = viewModel
    }

    fun setCastDevicesViewModel(viewModel: CastDevicesViewModel) {

        castDevicesViewModel = viewModel
    }

    fun setHomeAppContentViewModel(viewModel: HomeAppContentViewModel) {

        homeAppContentViewModel = viewModel
    }

    // Nothing happens while the view still reports no connection, so the error stays shown. Once
    // online, both error fields are cleared before a full reload, which also refreshes the time
    // format. onBackButtonClick calls this as well.
    fun onInternetErrorDismissClick() {

        if (homeScreenView?.isInternetAvailable() == true) {

            updateState { currentState ->
                currentState.copy(
                    serverError = "",
                    isInternetError = false
                )
            }

            startLoadModel()
        }
    }

    // Reloads the playlist directly. This skips the connectivity check and the time-format refresh
    // that startLoadModel does.
    fun onServerErrorDismissClick() {

        updateState { currentState -> currentState.copy(serverError = "") }
        loadPlaylistData()
    }

    // Tabs replace the selected type without a push, so appContentStack stays as it was. Tapping
    // the tab that is already open does nothing. ADD_PLAYLIST only opens the add-playlist activity
    // and keeps the current selection. HOME refreshes the channel group counts and the home
    // content before it is shown.
    fun onTabPressed(appContentType: AppContentType) {

        if (appContentType == state.selectedContentAppContentType) {

            return
        }

        if (appContentType == AppContentType.ADD_PLAYLIST) {

            homeScreenView?.startAddPlaylistActivity()
            return
        }

        if (appContentType == AppContentType.HOME) {

            updateChannelGroups()
            homeAppContentViewModel?.updateData()
        }

        updateState { currentState -> currentState.copy(selectedContentAppContentType = appContentType) }
    }

    // Handles back in priority order and stops at the first layer that consumes the press: rate-us
    // dialog, add-device screen, cast selector, Chromecast selector, player error, then the
    // current content type. An internet error is retried first but does not stop the chain.
    fun onBackButtonClick() {

        if (state.isInternetError) {

            onInternetErrorDismissClick()
        }

        try {

            if (rateUsViewModel.state.showRatingDialog) {

                rateUsViewModel.onCloseClick()
                return
            }
        } catch (_: Exception) {
        }

        if (castDevicesViewModel.state.displayAddDevice) {

            castDevicesViewModel.dismissAddDeviceScreen()
            return
        }

        if (castDevicesViewModel.state.displayCastSelector) {

            castDevicesViewModel.dismissCastSelector()
            playerViewModel.closeCastTypePopupSelector()
            return
        }

        if (castDevicesViewModel.state.displayChromecastSelector) {

            playerViewModel.closeChromecastSelector()
            return
        }

        try {

            // A true result from dismissError means an error was closed, which consumes the press.
            if (playerViewModel.dismissError()) {

                return
            }
        } catch (_: Exception) {
        }

        when (state.selectedContentAppContentType) {

            // Leaving the player shows the bottom mini player before popping, so playback stays
            // reachable from there.
            AppContentType.CHANNEL_PLAYER, AppContentType.XTREAM_PLAYER -> {

                playerViewModel.setBottomPlayerVisible(isVisible = true)
                closePlayer()
            }

            AppContentType.SETTINGS, AppContentType.GROUP, AppContentType.MOST_VIEWED, AppContentType.LINKED_TVS,
            AppContentType.XTREAM_MOVIE, AppContentType.XTREAM_SERIES, AppContentType.XTREAM_SERIES_EPISODES -> goBack()

            // Pops the type that was current when fullscreen was pushed. It then returns the
            // player and the view to windowed mode and shows the system bars again.
            AppContentType.PLAYER_FULLSCREEN -> {

                val previousAppContentType = popAppContentType()
                updateState { currentState ->
                    currentState.copy(
                        selectedContentAppContentType = previousAppContentType
                    )
                }

                playerViewModel.setFullscreen(false)
                homeScreenView?.toggleFullscreen(enable = false)
                showSystemUi(show = true)
            }

            else -> {

                // The app exits only when back is pressed twice within the timeout
                val currentTimeEpochSec = Date().time / 1000
                // Example: a press at second 100 with the stored 0 gives 100 > 3, so it stores 100
                // and shows the toast. A press at 102 gives 2, which is not above 3, so the app
                // exits. A press at 104 instead gives 4 and restarts the window at 104.
                if (currentTimeEpochSec - lastTimeBackButtonEpochSec > DOUBLE_BACK_EXIT_TIMEOUT_SEC) {

                    lastTimeBackButtonEpochSec = currentTimeEpochSec
                    homeScreenView?.showToast(textResId = R.string.press_back_again)
                } else {

                    // terminateApp runs in a new main-thread coroutine after a 1 ms delay, so it
                    // happens after this handler has returned.
                    viewModelScope.launch(Dispatchers.Main) {

                        delay(1)
                        homeScreenView?.terminateApp()
                    }
                }
            }
        }
    }

    // Same type mapping as search and favorites: series and movies go to their details screens,
    // and everything else goes to the channel player.
    fun onGroupContentClick(content: ContentInfoUi) {

        val appContentType: AppContentType = when (content.contentType) {

            SearchContentType.SERIES -> AppContentType.XTREAM_SERIES
            SearchContentType.MOVIES -> AppContentType.XTREAM_MOVIE
            else -> AppContentType.CHANNEL_PLAYER
        }

        pushAppContentType(appContentType = appContentType)
        setCurrentAppContent(content = content)
    }

    // Unlike the group and search clicks, series and movies both go straight to the Xtream player
    // instead of their details screens.
    fun onContentPlayClick(content: ContentInfoUi) {

        val appContentType: AppContentType = when (content.contentType) {

            SearchContentType.SERIES, SearchContentType.MOVIES -> AppContentType.XTREAM_PLAYER
            else -> AppContentType.CHANNEL_PLAYER
        }

        pushAppContentType(appContentType = appContentType)
        setCurrentAppContent(content = content)
    }

    // Both branches pop back to the type that was current before this one. Only leaving the normal
    // player shows the bottom mini player. Leaving fullscreen returns to whatever was selected
    // when fullscreen opened.
    fun onPlayerMinimize() {

        if (uiState.value.selectedContentAppContentType == AppContentType.PLAYER_FULLSCREEN) {

            val previousAppContentType = popAppContentType()
            updateState { currentState ->
                currentState.copy(
                    selectedContentAppContentType = previousAppContentType
                )
            }
        } else {

            playerViewModel.setBottomPlayerVisible(isVisible = true)
            val previousAppContentType = popAppContentType()
            updateState { currentState ->
                currentState.copy(
                    selectedContentAppContentType = previousAppContentType
                )
            }
        }
    }

    // Toggles fullscreen and returns the new state: true after entering, false after leaving.
    // Entering pushes PLAYER_FULLSCREEN so that back or minimize can pop to the type before it.
    // The system bars are hidden before the push and shown after the pop.
    fun onPlayerFullScreen(): Boolean {

        var newFullscreenState = true
        if (uiState.value.selectedContentAppContentType == AppContentType.PLAYER_FULLSCREEN) {

            val previousAppContentType = popAppContentType()
            updateState { currentState ->
                currentState.copy(
                    selectedContentAppContentType = previousAppContentType
                )
            }

            showSystemUi(show = true)
            newFullscreenState = false
            toggleFullscreen(enable = newFullscreenState)
            playerViewModel.setFullscreen(isFullscreen = newFullscreenState)
        } else {

            showSystemUi(show = false)
            pushAppContentType(
                appContentType = AppContentType.PLAYER_FULLSCREEN
            )

            toggleFullscreen(enable = newFullscreenState)
            playerViewModel.setFullscreen(isFullscreen = newFullscreenState)
        }

        return newFullscreenState
    }

    // A null or false result changes nothing. On success the model reloads, the server error is
    // cleared and the current player is stopped.
    fun onAddPlaylistResult(result: Boolean?) {

        if (result == true) {

            startLoadModel()
            updateState { currentState -> currentState.copy(serverError = "") }
            playerViewModel.stopPlayer()
        }
    }

    fun onSettingsClick() {

        pushAppContentType(appContentType = AppContentType.SETTINGS)
    }

    // With no paired devices and force not set, the add-device screen opens with openLinkedTVs
    // set. Otherwise, a given callback runs in place of pushing LINKED_TVS.
    fun onLinkedTVsClick(force: Boolean = false, openLinkedTVsScreen: (() -> Unit)? = null) {

         if (castDevicesViewModel.state.pairedDevices.isEmpty() && !force) {
            castDevicesViewModel.showAddDeviceScreen(openLinkedTVs = true)
        } else {
            if (openLinkedTVsScreen != null) {
                openLinkedTVsScreen()
            } else {
                pushAppContentType(appContentType = AppContentType.LINKED_TVS)
            }
        }
    }

    fun onCopyClipboard(text: String) {

        homeScreenView?.showToast(textResId = R.string.settings_screen__copy_toast_text)
        homeScreenView?.copyClipboard(text = text)
    }

    // An empty url is dropped before it reaches the view.
    fun onUrlClick(url: String) {

        if (url.isEmpty()) {

            return
        }

        homeScreenView?.openUrl(url = url)
    }

    // Only the first id emitted by the flow is used. The Job finishes once the view has been asked
    // to open the unlock screen.
    fun onUnlockClick(): Job {

        return viewModelScope.launch {
            getSavedUnlockTvIdUseCase.invoke().first().also { tvId ->

                homeScreenView?.openUnlockScreen(tvId = tvId)
            }
        }
    }

    fun onCloseToolbar() {

        updateState { currentState -> currentState.copy(showGroupToolbar = false) }
    }

    // An update is required only when isVersionGreater(minimal, running) is true, and a null
    // minimal version means not required. The stored current version is shown on the update
    // screen.
    fun setVersionName(versionName: String) {

        // The three reads run one after another inside one coroutine, and the state is updated
        // once with all of them.
        viewModelScope.launch {

            val smartClubUrl = getSmartClubUrlUseCase.invoke()
            val currentVersion = getAppCurrentVersionUseCase.invoke().first()
            val minimalVersion = getAppMinimalVersionUseCase.invoke().first()

            val showUpdateRequired = minimalVersion?.let {

                it.isVersionGreater(
                    second = versionName
                )
            } ?: false

            updateState(VersionNameUpdate(currentVersion, showUpdateRequired, versionName, smartClubUrl))
        }
    }

    fun setFirstVisibleChannelIndex(index: Int) {

        updateState { currentState -> currentState.copy(firstVisibleChannelIndex = index) }
    }

    // Opens the store page through an ACTION_VIEW intent on the passed context. Nothing in the
    // state changes.
    @Suppress("unused")
    fun onUpdateButtonClick(context: Context) {

        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.ralteza_club.android_mobile")
            )
        )
    }

    // Stores the list scroll position as given. The value is not checked against the list size.
    fun setFirstVisibleGroupIndex(index: Int) {

        updateState { currentState -> currentState.copy(firstVisibleGroupIndex = index) }
    }

    // 50 is the threshold in both directions. Example: 60 closes the player into the bottom bar,
    // and -60 asks the player to go fullscreen once. A later -70 does nothing until onResume
    // clears shotOnceFullScreen. Values between -50 and 50 are ignored.
    fun onPlayerYOffsetChanged(offset: Float) {

        if (offset >= 50f) {

            playerViewModel.setBottomPlayerVisible(isVisible = true)
            closePlayer()
        } else if (offset <= -50f && !shotOnceFullScreen) {

            shotOnceFullScreen = true
            playerViewModel.onPlayerFullScreenClick()
        }
    }

    // Only an upward drag of at least 50 restores the player. Downward offsets are ignored here.
    fun onBottomBarPlayerYOffsetChanged(offset: Float) {

        if (offset <= -50f) {

            restorePlayerFromBottomBar()
        }
    }

    fun onResume() {

        shotOnceFullScreen = false
    }

    fun onContentLockButtonClick(content: ContentInfoUi) {

        playerViewModel.onContentLockButtonClick(content = content)
    }

    fun onSeeAllMostViewedClick() {

        pushAppContentType(appContentType = AppContentType.MOST_VIEWED)
    }

    // Only asks the view for confirmation. eraseAllData does the actual work.
    fun onEraseData() {

        homeScreenView?.showEraseAllConfirmation()
    }

    // The player stops before the data is erased. The full load starts only after the erase use
    // case returns.
    fun eraseAllData() {

        viewModelScope.launch {

            playerViewModel.stopPlayer()
            eraseDataUseCase.invoke().also {

                startLoading()
            }
        }
    }

    // The indices may be null and are passed to loadXtreamEpgs as they are. The returned Job lets
    // the caller cancel a run when the visible range changes.
    fun updateXtreamChannelsEpgs(firstVisibleIndex: Int?, lastVisibleIndex: Int?): Job {

        return viewModelScope.launch {

            loadXtreamEpgs(firstVisibleIndex, lastVisibleIndex)
        }
    }

    // The time format is read in its own coroutine, so playlist loading does not wait for it.
    // Without a connection nothing loads: the internet error is raised and the spinner is stopped,
    // and onInternetErrorDismissClick retries later.
    private fun startLoadModel() {

        viewModelScope.launch {

            getUserTimeFormat24UseCase.invoke().first().also { format24 ->

                epochTimeToLabelMapper.collectUserSettings(timeFormat24 = format24)
            }
        }

        if (homeScreenView?.isInternetAvailable() == true) {

            loadPlaylistData()
        } else {

            backButtonOnInternetErrorPressedOnce = false
            updateState { currentState ->

                currentState.copy(
                    isInternetError = true,
                    isLoading = false
                )
            }
        }
    }

    // Reads all three flags first, then starts each needed download in this order: channels,
    // movies, series. A null flag counts as not downloaded, and only the channel flag depends on
    // the API mode. ensureActive before each step stops the sequence once loadPlaylistData cancels
    // this job. The caught CancellationException is the class that coroutine cancellation uses on
    // the JVM, so cancellation ends the job quietly.
    private fun checkIsXtreamContentNeedToLoad(): Job = viewModelScope.launch {

        try {

            // Channels count as downloaded when the Xtream API mode is off
            val isXtreamChannelsDownloaded = if (
                getIsXtreamApiModeEnabledUseCase.invoke().first() == true
            ) {

                getIsXtreamChannelsDownloadedUseCase.invoke().first() == true
            } else {
                true
            }

            val isXtreamMoviesDownloaded = getIsXtreamMoviesDownloadedUseCase.invoke().first() == true
            val isXtreamSeriesDownloaded = getIsXtreamSeriesDownloadedUseCase.invoke().first() == true
            if (!isXtreamChannelsDownloaded) {

                ensureActive()
                // The channel download's callback refreshes the channel group counts. The movie
                // and series callbacks refresh the home content instead.
                loadXtreamChannelsUseCase.invoke {

                    updateChannelGroups()
                }
            }

            if (!isXtreamMoviesDownloaded) {

                ensureActive()
                loadXtreamMoviesUseCase.invoke {

                    homeAppContentViewModel?.updateData()
                }
            }

            if (!isXtreamSeriesDownloaded) {

                ensureActive()
                loadXtreamSeriesUseCase.invoke {

                    homeAppContentViewModel?.updateData()
                }
            }
        } catch (_: CancellationException) {
        }
    }

    // PlaylistPreloadCollector publishes the categories or the server error. The Xtream check
    // starts only after that flow completes. Any earlier check is cancelled so at most one runs.
    private fun loadPlaylistData() {

        startLoadingAnimation()
        viewModelScope.launch {

            preloadPlaylistMobileUseCase.invoke().collect(PlaylistPreloadCollector(this@HomeScreenViewModel))

            checkXtreamJob?.cancel()
            checkXtreamJob = checkIsXtreamContentNeedToLoad()
        }
    }

    // Example: with GROUP selected on [HOME], pushing CHANNEL_PLAYER gives [HOME, GROUP] with
    // CHANNEL_PLAYER selected, and a later pop returns GROUP and leaves [HOME]. Only
    // CHANNEL_PLAYER resumes the player. It resets the EPG position unless the caller passes
    // false, as the bottom bar restore does.
    private fun pushAppContentType(appContentType: AppContentType, resetEpgPositionOnResumePlayer: Boolean = true) {

        updateState { currentState ->

            currentState.copy(
                appContentStack = state.appContentStack + state.selectedContentAppContentType,
                selectedContentAppContentType = appContentType
            )
        }

        if (appContentType == AppContentType.CHANNEL_PLAYER) {

            playerViewModel.onResumeHomeScreenActivity(resetEpgPosition = resetEpgPositionOnResumePlayer)
        }
    }

    // The logo server URL and the user's time format are fetched first, so channel labels use the
    // current format. Movies and series always come from the Xtream API by the group's key. Other
    // groups come from the Xtream API when that mode is on, and otherwise from the stored channels
    // by group name. PIN code state is reset before the list and the group name are published.
    private fun setGroupAsAppContent(contentGroup: ContentCategoryInfoUI) {

        viewModelScope.launch {

            val logoUrl = getLogoServerUrlUseCase.invoke()
            epochTimeToLabelMapper.collectUserSettings(
                timeFormat24 = getUserTimeFormat24UseCase.invoke().first()
            )

            (when (contentGroup.contentType) {

                SearchContentType.MOVIES -> getXtreamApiMoviesByCategoryUseCase.invoke(categoryId = contentGroup.key)
                SearchContentType.SERIES -> getXtreamApiSeriesByCategoryUseCase.invoke(categoryId = contentGroup.key)
                else -> {

                    if (getIsXtreamApiModeEnabledUseCase.invoke().first() == true) {

                        getXtreamApiChannelsByCategoryUseCase.invoke(categoryId = contentGroup.key).map { channelBoxEntity ->

                            channelBoxEntity.toContentInfoUI()
                        }
                    } else {

                        getChannelsUseCase.invoke(groupName = contentGroup.categoryName).first().map { channel ->

                            channel.toChannelInfo(
                                logoServerUrl = logoUrl,
                                timeToString = EpochTimeLabel(this@HomeScreenViewModel)
                            )
                        }
                    }
                }
            }).also { selectedGroup ->

                resetPinCodesStateUseCase.invoke()
                updateState { currentState ->

                    currentState.copy(
                        selectedGroupInfo = selectedGroup,
                        selectedGroup = contentGroup.categoryName
                    )
                }
            }
        }
    }

    // Returns the top type and removes it, except when only one entry is left. Then that entry is
    // returned and kept, so repeated pops keep giving the same type. An empty stack makes last()
    // throw NoSuchElementException.
    private fun popAppContentType(): AppContentType {

        val appContentType: AppContentType

        if (state.appContentStack.size == 1) {

            appContentType = state.appContentStack[0]
        } else {

            appContentType = state.appContentStack.last()
            updateState { currentState ->

                currentState.copy(
                    appContentStack = state.appContentStack.dropLast(1)
                )
            }
        }

        return appContentType
    }

    // Example: with CHANNEL_PLAYER selected on [HOME, GROUP], goBack selects GROUP and leaves
    // [HOME]. The type that was selected is dropped, not saved anywhere.
    private fun goBack() {

        val previousAppContentType = popAppContentType()
        updateState { currentState ->

            currentState.copy(
                selectedContentAppContentType = previousAppContentType
            )
        }
    }

    private fun setCurrentAppContent(content: ContentInfoUi) {

        // The movie and series screens read the selection from these fields.
        selectedContent = content
        if (content.contentType == SearchContentType.MOVIES) currentMovieId = content.id
        if (content.contentType == SearchContentType.SERIES) currentSeriesId = content.id
        // Reads the first value of the player's state twice. Example: if channel 42 is showing in
        // a visible bottom bar and is tapped again, the counter, the selection and the player are
        // all left alone. With the bottom bar hidden, the same tap goes through.
        viewModelScope.launch {

            // Nothing to do when this content is already playing in the bottom player
            if (playerViewModel.uiState.first().selectedContent.channel.id != content.id ||
                !playerViewModel.uiState.first().bottomPlayerVisible) {

                startLoadingAnimation()
                viewModelScope.launch {

                    // Local channels count views by id and group name. Xtream content counts them
                    // by id and category id.
                    if (!content.isXtreamChannel()) {

                        mostViewedCounterIncrementUseCase.invoke(channelId = content.id, categoryName = content.categoryName)
                    } else {

                        xtreamMostViewedCounterIncrementUseCase.invoke(channelId = content.id, categoryId = content.categoryId)
                    }

                    updateState { currentState -> currentState.copy(selectedContent = content) }
                    // The player selects what it starts: a channel from here, movies and series from their
                    // details screens, whose selection a selection made here would replace.
                    if (content.contentType != SearchContentType.MOVIES && content.contentType != SearchContentType.SERIES) playerViewModel.startChannelFromHomeScreen(content)
                    stopLoadingAnimation()
                }
            }
        }
    }

    // Does nothing when there are no groups yet, or when every group already has a non-zero
    // itemsCount. Counts are fetched only while at least one group shows zero.
    private fun updateChannelGroups(): Job {

        return viewModelScope.launch {

            if (state.channelGroups.isEmpty()) {

                return@launch
            }

            if (state.channelGroups.all { itGroup -> itGroup.itemsCount != 0 }) {

                return@launch
            }

            val channelGroups = getChannelGroupsUseCase.invoke().first()
            val xtreamCategories: List<CategoryXtream> = getXtreamApiChannelCategoriesUseCase.invoke()
            if (channelGroups.isNullOrEmpty() && xtreamCategories.isEmpty()) {

                // When neither source has any groups, the add-playlist activity opens standalone.
                // The coroutine still continues and publishes the empty lists.
                homeScreenView?.startAddPlaylistActivity(standalone = true)
            }

            // channelGroups is built from Xtream categories, or from the M3U groups when there are
            // none. Each count fetches that category's full channel list, so this makes one call
            // per category.
            val list = mutableListOf<ContentCategoryInfoUI>()
            for (item in xtreamCategories) {

                // Each count is the size of the category's full channel list, fetched one category
                // at a time.
                val itemCount = getXtreamApiChannelsByCategoryUseCase(categoryId = item.categoryId).size
                list.add(item.toContentCategory(itemCount))
            }

            updateState(UpdateChannelGroupsUpdate(list, channelGroups))
        }
    }

    // A null selection, or any type other than series and movies, returns to the channel player.
    // Both paths push without resetting the EPG position and then hide the bottom bar.
    private fun restorePlayerFromBottomBar() {

        uiState.value.selectedContent?.contentType.also { contentType ->

            if (contentType == SearchContentType.SERIES || contentType == SearchContentType.MOVIES) {

                pushAppContentType(
                    appContentType = AppContentType.XTREAM_PLAYER,
                    resetEpgPositionOnResumePlayer = false
                )
                playerViewModel.setBottomPlayerVisible(isVisible = false)
            }
            else {

                pushAppContentType(
                    appContentType = AppContentType.CHANNEL_PLAYER,
                    resetEpgPositionOnResumePlayer = false
                )
                playerViewModel.setBottomPlayerVisible(isVisible = false)
            }
        }
    }

    // A single stop clears isLoading, so with two overlapping starts the first stop already ends
    // the animation for both.
    private fun startLoadingAnimation() {

        updateState { currentState ->

            currentState.copy(
                isLoading = true
            )
        }
    }

    internal fun stopLoadingAnimation() {

        updateState { currentState ->

            currentState.copy(
                isLoading = false
            )
        }
    }

    // Both favorite and localFavorite get the same value, and mostViewed is taken from the
    // passed content. Items are matched by id.
    internal fun updateFavorite(content: ContentInfoUi, isFavorite: Boolean) {

        // Only selectedGroupInfo is touched. Example: updateFavorite(item 7, true) sets favorite
        // and localFavorite on item 7 in the open group and copies its mostViewed. Items with
        // other ids are unchanged, and if item 7 is not in the group nothing changes.
        updateState { currentState ->

            currentState.copy(
                selectedGroupInfo = state.selectedGroupInfo.map { contentInfoUi ->

                    if (content.id == contentInfoUi.id) {

                        contentInfoUi.copy(
                            favorite = isFavorite,
                            mostViewed = content.mostViewed,
                            localFavorite = isFavorite
                        )
                    } else {

                        contentInfoUi
                    }
                }
            )
        }
    }
}
