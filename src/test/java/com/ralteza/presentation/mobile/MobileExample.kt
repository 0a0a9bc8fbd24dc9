package com.ralteza.presentation.mobile

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.mediarouter.media.MediaRouter
import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.data.data.AppContentType
import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.entity.Country
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.interfaces.HomeScreenView
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.interfaces.ToastSender
import com.ralteza.domain.interfaces.UnlockView
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.CountryPickerViewModel
import com.ralteza.domain.viewmodel.HomeAppContentViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.LoadingViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.domain.viewmodel.RateUsViewModel
import com.ralteza.domain.viewmodel.SettingsViewModel
import com.ralteza.domain.viewmodel.UnlockViewModel
import com.ralteza.framework.extensions.nowSeconds
import com.ralteza.framework.interfaces.AddPlaylistView
import com.ralteza.framework.interfaces.LoadingScreenView
import com.ralteza.framework.tools.NetworkManager
import com.ralteza.presentation.mobile.features.add_playlist.composable.AddPlaylistScreen
import com.ralteza.presentation.mobile.features.cast.composable.AddDeviceScreen
import com.ralteza.presentation.mobile.features.cast.composable.LinkedTVsScreen
import com.ralteza.presentation.mobile.features.country_picker.CountryPickerContent
import com.ralteza.presentation.mobile.features.errors.ConnectionErrorScreen
import com.ralteza.presentation.mobile.features.errors.ServerErrorContent
import com.ralteza.presentation.mobile.features.errors.UpdateRequiredScreen
import com.ralteza.presentation.mobile.features.favorites.FavoritesScreen
import com.ralteza.presentation.mobile.features.group.GroupScreen
import com.ralteza.presentation.mobile.features.home.HomeChannelGroups
import com.ralteza.presentation.mobile.features.home.HomeContent
import com.ralteza.presentation.mobile.features.home.HomeScreenTopContent
import com.ralteza.presentation.mobile.features.home.MostViewedTop10Content
import com.ralteza.presentation.mobile.features.loading.LoadingScreenContent
import com.ralteza.presentation.mobile.features.navigation.BottomNavigationBar
import com.ralteza.presentation.mobile.features.player.BottomPlayerBar
import com.ralteza.presentation.mobile.features.player.PortraitChannel
import com.ralteza.presentation.mobile.features.player.XtreamPlayerContent
import com.ralteza.presentation.mobile.features.rateus.RateUsScreen
import com.ralteza.presentation.mobile.features.search.SearchScreen
import com.ralteza.presentation.mobile.features.settings.SettingsScreen
import com.ralteza.presentation.mobile.features.unlock.UnlockScreen
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreen
import com.ralteza.presentation.mobile.features.xtream.series.SeriesScreen
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Example: the phone app's part for the phone screens of presentation/mobile, a library here (their
 * activity is the phone app's and is not in this project). [MobileHost] is a host activity of its own:
 * each screen's viewModel() gets the real view model from the app's Hilt component, through Hilt's
 * view-model factory, and the view interfaces that the view models call back are answered by printing
 * what they are asked to show or start. [MobileExample] shows the screens in turn against the API
 * stand-in, drives each as a person would, and prints what each shows.
 *
 *     mvn test -Dtest=MobileExample -Dquiet.tests=false [-Dtv.id=...] [-Dapi.host=...]
 */
class MobileHost : ComponentActivity(), GeneratedComponentManagerHolder, LoadingScreenView, HomeScreenView, PlayerView,
    AddPlaylistView, UnlockView, ToastSender {

    private val components by lazy { ActivityComponentManager(this) }
    override fun componentManager() = components
    override fun generatedComponent(): Any = components.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** The screen shown now, set as the phone app's navigation would. */
    var screen: @Composable () -> Unit by mutableStateOf({})

    /** What the view models asked this host to show or start, in order. */
    val asked = mutableListOf<String>()

    private fun ask(what: String) {
        asked += what
        println("-> $what")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        components.savedStateHandleHolder.apply { if (isInvalid) setExtras(defaultViewModelCreationExtras) }
        setContent { MobileAppMainTheme { screen() } }
    }

    inline fun <reified T : ViewModel> model(): T = ViewModelProvider(this)[T::class.java]

    /** The phone's player, which PlayerViewModel starts through [PlayerView]. */
    val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build().apply { addListener(playerEvents) } }
    private var durationSent = false
    private val playerEvents = object : Player.Listener {
        // Once per item, when the player knows the duration: the view model seeks to the saved progress.
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY && !durationSent) {
                durationSent = true
                model<PlayerViewModel>().tryVODVideoInit(exoPlayer.duration)
            }
        }
        override fun onIsPlayingChanged(isPlaying: Boolean) = model<PlayerViewModel>().onIsPlayingChanged(isPlaying)
    }

    /** The phone's home, wired as the phone app's activity does: the view models that HomeScreenViewModel calls on. */
    fun showHome() {
        val home = model<HomeScreenViewModel>()
        val player = model<PlayerViewModel>()
        val rateUs = model<RateUsViewModel>()
        home.setView(this)
        home.setPlayerScreenViewModel(player)
        home.setRateUsViewModel(rateUs)
        home.setCastDevicesViewModel(model<CastDevicesViewModel>())
        home.setHomeAppContentViewModel(model<HomeAppContentViewModel>())
        player.setHomeScreenViewModel(home)
        player.setHomeScreenPlayerView(this)
        player.setCastDevicesViewModel(model<CastDevicesViewModel>())
        // The player plays the URL that the player view model sets.
        player.playingUrl.observe(this) { if (it != null && it.restart) startPlayUrl(it.playingUrl, it.urlTime, it.historyType, false) }
        rateUs.init(this)
        rateUs.setView(this)
        model<SettingsViewModel>().setHomeScreenViewModel(home)
        home.setVersionName(getVersionName())
        home.startLoading()
        onBackPressedDispatcher.addCallback(this) { home.onBackButtonClick() }
        screen = { Home() }
    }

    /** Add playlist, as its activity: on its own ([hosted] false) or over home. */
    fun showAddPlaylist(hosted: Boolean) {
        val add = model<AddPlaylistViewModel>()
        add.setView(this)
        add.setHostedFlag(hosted)
        model<HomeScreenViewModel>().setCastDevicesViewModel(model<CastDevicesViewModel>())
        screen = { AddPlaylistScreen(onUnlockClick = { add.onUnlockClick() }) }
    }

    /** The screen the unlock screen covers, shown again when it closes. */
    private var underUnlock: (@Composable () -> Unit)? = null

    /** Set when the loading screen is to open the catalog once home shows. */
    private var catalogNext = false

    /** The top bar, the page that HomeScreenViewModel selects, and the tab bar. */
    @Composable
    private fun Home(home: HomeScreenViewModel = viewModel(), player: PlayerViewModel = viewModel()) {
        val state = home.uiState.collectAsState().value
        Box(Modifier.fillMaxSize()) {
            when {
                state.isUpdateRequired -> UpdateRequiredScreen(state.actualAppVersion)
                state.isInternetError -> ConnectionErrorScreen()
                state.serverError.isNotEmpty() -> ServerErrorContent()
                else -> Column {
                    HomeScreenTopContent(state, player.uiState.collectAsState(PlayerUiState()).value, home, player)
                    Box(Modifier.weight(1f)) {
                        when (state.selectedContentAppContentType) {
                            AppContentType.CATALOG -> HomeChannelGroups()
                            AppContentType.GROUP -> GroupScreen(Modifier)
                            AppContentType.MOST_VIEWED -> MostViewedTop10Content()
                            AppContentType.CHANNEL_PLAYER -> PortraitChannel()
                            AppContentType.FAVORITES -> FavoritesScreen()
                            AppContentType.SEARCH -> SearchScreen()
                            AppContentType.XTREAM_MOVIE -> MovieScreen()
                            AppContentType.XTREAM_SERIES -> SeriesScreen { series, episode, episodes, season, index ->
                                // As the movie screen's play button does: the player gets the episode, home shows the player.
                                if (series != null && episode != null) {
                                    player.startSeriesEpisodeFromHomeScreen(series, episode, episodes, season, index)
                                    home.onContentPlayClick(series)
                                }
                            }
                            AppContentType.XTREAM_PLAYER -> XtreamPlayerContent(exoPlayer = exoPlayer)
                            AppContentType.SETTINGS -> SettingsScreen(versionString = getVersionName())
                            AppContentType.LINKED_TVS -> LinkedTVsScreen()
                            else -> HomeContent()
                        }
                    }
                    if (player.uiState.collectAsState(PlayerUiState()).value.bottomPlayerVisible) BottomPlayerBar()
                    BottomNavigationBar(type = state.selectedContentAppContentType, onTabPressed = home::onTabPressed)
                }
            }
            // Over every screen, as the phone's home lays it.
            RateUsScreen()
            AddDeviceScreen()
        }
    }

    @Composable
    private fun CountryPicker(picker: CountryPickerViewModel = viewModel(), picked: (Country?) -> Unit) =
        CountryPickerContent(
            state = picker.uiState.collectAsState().value,
            onBackPressed = { picked(null) },
            onCountrySelected = picked,
            onSearchInputChanged = { picker.onSearchInputChanged(it) },
        )

    // LoadingScreenView: no intent and no install referrer on this phone.
    override fun processReferrerId(onFinish: () -> Unit) = onFinish()
    override fun processIntent(onFinish: () -> Unit): Boolean {
        onFinish()
        return false
    }
    override fun setupView() = ask("set up the loading view")
    override fun navigateToAddPlaylist() {
        if (asked.lastOrNull() == "add playlist") return
        ask("add playlist")
        showAddPlaylist(hosted = false)
    }
    override fun navigateToHomeScreen() {
        if (asked.lastOrNull() == "home") return
        ask("home")
        showHome()
        if (catalogNext) model<HomeScreenViewModel>().onTabPressed(AppContentType.CATALOG)
        catalogNext = false
    }

    // HomeScreenView
    override fun terminateApp() = ask("close the app")
    override fun showSystemRateDialog() = ask("the system's rate dialog")
    override fun showToast(textResId: Int) = ask("toast: ${getString(textResId)}")
    override fun toggleFullscreen(enable: Boolean) = ask("full screen $enable")
    override fun createPlayer() = ask("create the player")
    override fun destroyPlayer() = ask("destroy the player")
    override fun openUrl(url: String) = ask("open $url")
    override fun copyClipboard(text: String) = ask("copy $text")
    override fun openUnlockScreen(tvId: String?) {
        ask("unlock screen for $tvId")
        val unlock = model<UnlockViewModel>()
        unlock.setToastSender(this)
        unlock.setUnlockView(this)
        tvId?.let { unlock.setTvId(it) }
        unlock.onAdsLoaded(isError = true) // no ad loads on this phone
        underUnlock = screen
        screen = { UnlockScreen() }
    }
    override fun showSystemUi(show: Boolean) = ask("system UI $show")
    override fun isInternetAvailable() = NetworkManager(this).isConnected()
    override fun startAddPlaylistActivity(standalone: Boolean) {
        ask("add playlist")
        showAddPlaylist(hosted = !standalone)
    }
    override fun showEraseAllConfirmation() {
        // The person confirms the phone app's dialog.
        ask("confirm erase all data: yes")
        model<HomeScreenViewModel>().eraseAllData()
    }

    // PlayerView: the URL goes to the phone's ExoPlayer (the stand-in serves a short clip for each stream).
    override fun startPlayUrl(
        url: String, startTime: Long, historyType: Int, paused: Boolean,
        selectedChromecastRoute: MediaRouter.RouteInfo?, selectedTvDevice: PairedTvDevice?, metadata: Pair<String, String>?
    ) {
        if (url.isEmpty()) return
        ask("play $url")
        durationSent = false
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = !paused
    }
    override fun play() = exoPlayer.play()
    override fun pause() = exoPlayer.pause()
    override fun backward() = exoPlayer.seekBack()
    override fun forward() = exoPlayer.seekForward()
    override fun seekTo(position: Long) {
        ask("seek to ${position}s")
        exoPlayer.seekTo(position * 1000)
    }
    override fun release() = exoPlayer.stop()
    override fun castToDevice(device: PairedTvDevice, url: String?, isStream: Boolean?) = ask("cast to ${device.name}")
    override fun cast(route: MediaRouter.RouteInfo) = ask("cast to ${route.name}")
    override fun stopCasting() = ask("stop casting")
    private val routes = MutableStateFlow(emptySet<MediaRouter.RouteInfo>())
    override fun getRoutesList() = routes

    /** The file that the phone's file picker returns (a step picks it). */
    var pickedFile: File? = null

    // AddPlaylistView (copyClipboard and openUnlockScreen are HomeScreenView's).
    override fun requestReadExternalStoragePermission() = ask("ask for storage access")
    override fun isReadExternalStoragePermissionGranted() = false
    override fun chooseFile() {
        ask("choose a file: ${pickedFile?.name}")
        pickedFile?.let { model<AddPlaylistViewModel>().onFileSelected(it.name, Uri.fromFile(it)) }
    }
    override fun isPlaylistValid(uri: Uri) = contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readLine() }?.trim() == "#EXTM3U"
    override fun getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    override fun showButtonToast(textResId: Int, useTemplate: Boolean) = ask("toast: ${getString(textResId)}")
    override fun showCopyToast() = ask("toast: copied")
    override fun openUrlExternal(url: String) = ask("open $url")
    override fun getFileSize(uri: Uri) = File(uri.path!!).length()
    override fun closeActivity() = ask("close add playlist")
    override fun startMainActivity(hosted: Boolean, uploadSuccess: Boolean) {
        ask("main screen, upload success $uploadSuccess")
        showHome()
    }
    override fun requestSystemSettings(granted: List<Boolean>) = ask("system settings for $granted")
    override fun showErrorAlert(titleResId: Int, messageResId: Int) = ask("alert: ${getString(titleResId)}: ${getString(messageResId)}")
    override fun showErrorAlert(titleResId: Int, message: String) = ask("alert: ${getString(titleResId)}: $message")
    override fun startCountryPicker() {
        ask("country picker")
        val back = screen
        screen = {
            CountryPicker { country ->
                screen = back
                country?.let { model<AddPlaylistViewModel>().onCountryPickerResult(it.code to it.value) }
            }
        }
    }

    // UnlockView (ToastSender's showToast and terminateApp are HomeScreenView's): no ads are paid for here.
    override fun showAds() = ask("the unlock ad")
    override fun openLoadingScreen(openCatalog: Boolean) {
        ask("loading screen" + if (openCatalog) ", then the catalog" else "")
        underUnlock = null
        catalogNext = openCatalog
        model<LoadingViewModel>().userAuthenticate(this) {}
        screen = { LoadingScreenContent() }
    }
    override fun callRateUs() = ask("rate us")
    override fun onDismiss() {
        ask("close the unlock screen")
        underUnlock?.let { screen = it }
        underUnlock = null
    }
    override fun launchQrScanner() = ask("QR scanner")
}

@RunWith(AppRunner::class)
class MobileExample {

    @Test
    fun showEachScreen() {
        val host = StartChain.standInHost()
        val phone = loading(host, "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2")
        home(phone)
        favourites(phone, "City News")
        search(phone, "news", "World News")
        StartChain.click(phone, "Catalog")
        pinCode(phone)
        rateUs(phone, "Kids TV")
        settingsErase(phone)
        val own = ownPhone(host)
        unlock(own)
        addPlaylist(own, host)
        linkedTvs(own)
        // The Xtream provider's films and series, on a phone logged in as the Xtream device.
        val xtream = loading(host, XTREAM_DEVICE)
        movie(xtream)
        series(xtream)
        play(xtream)
        connectionError(host)
        updateRequired(host)
    }

    /** The phone started while the server is down: an app of its own, since the app's API address is fixed at its first call. */
    @Test
    fun showServerError() {
        serverError(StartChain.closedHost())
    }

    companion object {
        private var shown: ActivityController<MobileHost>? = null

        /** A phone whose server asks for an app version newer than this one (stubs/data/devices.json). */
        const val OUTDATED_PHONE = "8e7d-6c5b-4a3f-2e1d-0c9b-8a7f"

        /** Starts the host on the loading screen: log-in and playlist load through LoadingViewModel, then home. */
        fun loading(host: String, tvId: String?): MobileHost {
            StartChain.prepare(host, tvId)
            // A phone's screen.
            RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi")
            // The phone's id, as the app keeps it once found (-Dtv.id wins).
            val id = System.getProperty("tv.id") ?: tvId
            if (id != null) runBlocking { StartChain.singleton<UserPreferencesRepository>("provideUserSettingsRepositoryProvider").setString(UserPreferencesRepository.TV_ID_KEY, id) }
            // A second log-in in the same run sends the previous host to the background, as one phone shows one.
            shown?.takeIf { it.get().application === RuntimeEnvironment.getApplication() }?.pause()?.stop()
            val phone = Robolectric.buildActivity(MobileHost::class.java).setup().also { shown = it }.get()
            val model = phone.model<LoadingViewModel>()
            phone.screen = { LoadingScreenContent() }
            model.setView(phone, false)
            model.userAuthenticate(phone) {}
            show(phone, "loading") { "home" in phone.asked || "add playlist" in phone.asked }
            return phone
        }

        /** Home: no channel watched yet, so "Start watching" opens the channel groups; the first group opens its channels. */
        fun home(phone: MobileHost): List<String> {
            show(phone, "home") { "Start watching" in it }
            StartChain.click(phone, "Start watching")
            val groups = show(phone, "channel groups") { "Channel groups" in it && it.size > 3 }
            StartChain.click(phone, groups[groups.indexOf("Channel groups") + 1])
            // The group's name, then its channels above the tab bar.
            return show(phone, "group") { it.takeWhile { text -> text != "Home" }.size > 2 }
        }

        /** Favourites: the star of [channel] in the open group marks it, and the Favourites tab lists it. */
        fun favourites(phone: MobileHost, channel: String): List<String> {
            // The star after the channel's name.
            clickIcon(phone, channel, 1)
            show(phone, "group, $channel marked") { "Favourites" in it }
            StartChain.click(phone, "Favourites")
            return show(phone, "favourites") { channel in it }
        }

        /** Search: the Search tab, [query] typed in its field; the results once typing has paused. */
        fun search(phone: MobileHost, query: String, expected: String): List<String> {
            StartChain.click(phone, "Search")
            show(phone, "search") { "Search" in it }
            type(phone, null, query)
            return show(phone, "search for $query") { expected in it }
        }

        /** Settings from the top bar's gear; "Delete data", confirmed, empties the stores, and the phone asks for a playlist. */
        fun settingsErase(phone: MobileHost): List<String> {
            StartChain.click(phone, "Home")
            show(phone, "home") { "Start watching" in it || "Most viewed" in it }
            // The top bar's gear (its icons have no label).
            phone.model<HomeScreenViewModel>().onSettingsClick()
            show(phone, "settings") { "Linked TVs" in it }
            // Scrolled down to the row, as a person would.
            scrollDown(phone, "Linked TVs")
            show(phone, "settings, further down") { "Delete data" in it }
            phone.asked.clear()
            StartChain.click(phone, "Delete data")
            return show(phone, "after erase") { "add playlist" in phone.asked }
        }

        /**
         * The PIN screen, from a channel group: the phone locks the Kids group with a PIN (the player's lock
         * button), watches Sport, and back in Kids the PIN screen asks for it: a wrong PIN shows the error,
         * the right one plays the channel. Returns what the wrong PIN shows and what played once the PIN was asked.
         */
        fun pinCode(phone: MobileHost): Pair<List<String>, List<String>> {
            fun watch(group: String, channel: String, done: (List<String>) -> Boolean) {
                repeat(3) { if ("Channel groups" !in StartChain.texts(phone)) back(phone) }
                StartChain.click(phone, group)
                show(phone, group) { it.firstOrNull() == group && channel in it }
                // The channel in the group's list (the bottom player below it may show a channel's name too).
                clickFirst(phone, channel)
                show(phone, channel, done = done)
            }
            fun enter(pin: String) = pin.forEach { StartChain.click(phone, "$it") }
            watch("Kids", "Kids TV") { phone.asked.last().endsWith("/kids-tv/stream.ts") }
            // The player's buttons under the group's name: favourite, cast, lock.
            clickIcon(phone, "Kids", 3)
            show(phone, "lock") { "Set up a PIN for channel group protection" in it }
            enter("1234")
            show(phone, "PIN set") { "Set up a PIN for channel group protection" !in it }
            watch("Sport", "Sport One") { phone.asked.last().endsWith("/sport-one/stream.ts") }
            watch("Kids", "Kids TV") { "Please enter a valid PIN" in it }
            val asked = phone.asked.size
            enter("9999")
            val wrong = show(phone, "wrong PIN") { "Incorrect PIN" in it }
            enter("1234")
            // The player may ask to seek to the saved position before or after it plays.
            show(phone, "right PIN") { phone.asked.drop(asked).any { it.startsWith("play ") } }
            return wrong to phone.asked.drop(asked)
        }

        /**
         * Rate us, as the app asks when the bottom player is closed a week after install: back puts the
         * channel playing into the bottom player, whose close button brings the dialog; two stars lead to
         * the survey, a reason and Continue to the thanks. Returns what the survey shows.
         */
        fun rateUs(phone: MobileHost, channel: String): List<String> {
            runBlocking { StartChain.singleton<UserPreferencesRepository>("provideUserSettingsRepositoryProvider").setLong(UserPreferencesRepository.INSTALL_DATE_KEY, nowSeconds() - 8 * 24 * 3600) }
            back(phone)
            // The bottom player's buttons after the channel's name: play or pause, close.
            clickIcon(phone, channel, 2)
            show(phone, "rate us") { "Rate the app" in it }
            clickIcon(phone, "Tap a star to rate", 2)
            show(phone, "two stars") { "Bad" in it }
            StartChain.click(phone, "Continue")
            val survey = show(phone, "survey") { "Playback is poor" in it }
            StartChain.click(phone, "Playback is poor")
            StartChain.click(phone, "Continue")
            show(phone, "rated") { "Tell us more" !in it }
            return survey
        }

        /**
         * The connection-error screen: the phone is offline, so log-in stops and home shows the error; Try
         * again changes nothing while offline, and loads home once the phone is back online. Returns what
         * each Try again shows.
         */
        fun connectionError(host: String): Pair<List<String>, List<String>> {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val online = connectivity.activeNetworkInfo
            val network = shadowOf(connectivity)
            network.setActiveNetworkInfo(null)
            val phone = loading(host, "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2")
            show(phone, "offline") { "Try again" in it }
            StartChain.click(phone, "Try again")
            val offline = show(phone, "Try again, offline") { true }
            network.setActiveNetworkInfo(online)
            StartChain.click(phone, "Try again")
            return offline to show(phone, "Try again, online") { "Home" in it }
        }

        /** The server-error screen: with the server down, log-in fails and home shows the error; Dismiss tries again. */
        fun serverError(host: String): List<String> {
            val phone = loading(host, "9f8e-7d6c-5b4a-3f2e-1d0c-9b8a")
            val error = show(phone, "server error") { "Dismiss" in it }
            StartChain.click(phone, "Dismiss")
            show(phone, "Dismiss") { "Dismiss" in it }
            return error
        }

        /** The update-required screen: the server asks for a newer version than the phone's; Update opens the store. */
        fun updateRequired(host: String): MobileHost {
            val phone = loading(host, OUTDATED_PHONE)
            show(phone, "update required") { "Update" in it }
            StartChain.click(phone, "Update")
            phone.asked += "open ${shadowOf(phone).nextStartedActivity?.data}".also { println("-> $it") }
            return phone
        }

        /**
         * A phone on a device of its own, made on the stand-in (so no TV's playlist changes; -Dtv.id names the
         * first phone, not this one): its loading finds no playlist and opens add playlist on its own.
         */
        fun ownPhone(host: String): MobileHost {
            val id = UUID.randomUUID().toString().replace("-", "").take(24).chunked(4).joinToString("-")
            (URL("$host/api/client/create/$id").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                setRequestProperty("Authorization", "phone-token-0008")
                check(responseCode == 200) { "the stand-in made no device $id: $responseCode" }
            }
            val given = System.clearProperty("tv.id")
            try {
                val phone = loading(host, id)
                show(phone, "add playlist") { "Playlist URL" in it }
                return phone
            } finally {
                given?.let { System.setProperty("tv.id", it) }
            }
        }

        /**
         * Unlock, opened by add playlist as its settings' "Lifetime unlock" row does: a wrong code shows its error; the
         * TV's code unlocks it and, this phone having no playlist yet, loads the TV's playlist on it (uploaded for the
         * phone's own device).
         */
        fun unlock(phone: MobileHost, code: String = "K7M2QX"): List<String> {
            phone.model<AddPlaylistViewModel>().onUnlockClick()
            show(phone, "unlock") { "Unlock" in it }
            enterCode(phone, "WRONG1")
            show(phone, "unlock, wrong code") { "toast: Could not unlock. Please try again." in phone.asked }
            enterCode(phone, code)
            return show(phone, "unlocked: the TV's playlist on the phone") { "toast: Unlocked" in phone.asked && "Channel groups" in it }
        }

        /** Types [code] into the unlock screen's field and presses Unlock. */
        fun enterCode(phone: MobileHost, code: String) {
            type(phone, null, code)
            StartChain.click(phone, "Unlock")
        }

        /**
         * Add playlist (already open on a phone with no playlist, else from the bottom bar's tab): country from the
         * picker, email and policy; an empty URL is refused; a URL, then an M3U file, then an Xtream login, each uploaded for this
         * phone's device and loaded on it, whose channel groups then show.
         */
        fun addPlaylist(phone: MobileHost, host: String): List<String> {
            if ("Playlist URL" !in StartChain.texts(phone)) phone.model<HomeScreenViewModel>().onTabPressed(AppContentType.ADD_PLAYLIST)
            show(phone, "add playlist") { "Playlist URL" in it }
            StartChain.click(phone, "Country")
            show(phone, "country picker") { "Germany" in it }
            StartChain.click(phone, "Germany")
            type(phone, "Email", "viewer@example.com")
            StartChain.nodes(phone.window.decorView).first { SemanticsProperties.ToggleableState in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            show(phone, "add playlist, no URL") { "Enter the playlist URL" in it }
            StartChain.click(phone, "Enter the playlist URL")
            show(phone, "refused") { "toast: Enter the playlist URL" in phone.asked }
            type(phone, "Playlist URL", "$host/m3u/live.m3u")
            upload(phone, "channel groups of the URL's playlist") { "Live" in it }
            addPlaylistFile(phone)
            phone.model<HomeScreenViewModel>().onTabPressed(AppContentType.ADD_PLAYLIST)
            show(phone, "add playlist") { "Xtream" in it }
            StartChain.click(phone, "Xtream")
            type(phone, "Server address", host)
            type(phone, "Username", "viewer")
            type(phone, "Password", "secret")
            return upload(phone, "channel groups of the Xtream login") { "Live" !in it && "News" in it && "0" !in it }
        }

        /**
         * Add playlist's M3U File tab: a file that is not an M3U shows the file error and is not sent; an M3U file shows
         * its name and size, is uploaded for this phone's device and loaded on it, and its channel groups show.
         */
        fun addPlaylistFile(phone: MobileHost): List<String> {
            if ("M3U File" !in StartChain.texts(phone)) phone.model<HomeScreenViewModel>().onTabPressed(AppContentType.ADD_PLAYLIST)
            show(phone, "add playlist") { "M3U File" in it }
            StartChain.click(phone, "M3U File")
            phone.pickedFile = File(phone.cacheDir, "notes.txt").apply { writeText("not a playlist\n") }
            StartChain.click(phone, "Choose file")
            show(phone, "not an M3U file") { "notes.txt" in it && "The file is damaged or is not an M3U playlist" in it }
            // The email typed again after it leaves the button asking for an M3U file.
            phone.model<AddPlaylistViewModel>().run { onEmailChanged(state.userEmail) }
            phone.pickedFile = File(phone.cacheDir, "my-channels.m3u")
                .apply { writeText("#EXTM3U\n#EXTINF:-1 group-title=\"Uploaded\",My Own News\n/media/city-news/stream.ts\n") }
            StartChain.click(phone, "Upload an M3U file")
            show(phone, "an M3U file") { "my-channels.m3u" in it && "${phone.pickedFile!!.length()}B" in it }
            return upload(phone, "channel groups of the uploaded file") { "Uploaded" in it && "Live" !in it }
        }

        /** Presses Add playlist once it is enabled; once the upload has opened home, its catalog tab shows the channel groups. */
        private fun upload(phone: MobileHost, title: String, done: (List<String>) -> Boolean): List<String> {
            show(phone, "add playlist, filled in") { phone.model<AddPlaylistViewModel>().state.submitButtonEnabled }
            val before = phone.asked.size
            StartChain.click(phone, "Add playlist")
            show(phone, "uploaded") { phone.asked.drop(before).any { a -> a.startsWith("main screen") } }
            phone.model<HomeScreenViewModel>().onTabPressed(AppContentType.CATALOG)
            return show(phone, title) { "Channel groups" in it && done(it) }
        }

        /**
         * Linked TVs, opened as settings' "Linked TVs" row does: with none linked, "Link a TV" opens; the TV id pairs the TV, which
         * the list then shows (returned); its bin and Remove unpair it, and the list closes.
         */
        fun linkedTvs(phone: MobileHost, tvId: String = "b2c3-d4e5-f6a7-b8c9-d0e1-f2a3"): List<String> {
            phone.model<HomeScreenViewModel>().onLinkedTVsClick()
            show(phone, "link a TV") { "Enter code" in it }
            type(phone, "Enter code", tvId)
            type(phone, "Enter name", "Bedroom TV")
            scrollDown(phone, "How to link a TV")
            show(phone, "link a TV, filled in") { "Link TV" in it }
            StartChain.click(phone, "Link TV")
            val listed = show(phone, "linked TVs") { "Bedroom TV" in it }
            println("-> toast: ${ShadowToast.getTextOfLatestToast()}")
            val nodes = StartChain.nodes(phone.window.decorView)
            val row = nodes.first { "Bedroom TV" in StartChain.texts(it) }.boundsInRoot.center.y
            nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && StartChain.texts(it).isEmpty() } // the bin beside it
                .minBy { abs(it.boundsInRoot.center.y - row) }.config[SemanticsActions.OnClick].action!!.invoke()
            StartChain.settle(phone) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            println("== remove dialog: ${StartChain.texts(dialog).joinToString(" | ")}")
            StartChain.act(dialog, "Remove", SemanticsActions.OnClick)
            show(phone, "unlinked") { "Linked TVs" !in it && phone.model<CastDevicesViewModel>().state.pairedDevices.isEmpty() }
            println("-> toast: ${ShadowToast.getTextOfLatestToast()}")
            return listed
        }

        /** Scrolls the list showing [label] down to its end, as a swipe would. */
        fun scrollDown(phone: Activity, label: String) {
            StartChain.nodes(phone.window.decorView).last { SemanticsActions.ScrollBy in it.config && label in StartChain.texts(it) }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Types [text] into the text field showing [label] (the only one when null), as the keyboard would. */
        fun type(phone: Activity, label: String?, text: String) {
            StartChain.nodes(phone.window.decorView)
                .last { it.config.getOrNull(SemanticsActions.SetText) != null && (label == null || label in StartChain.texts(it)) }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The stand-in's device whose playlist is the Xtream provider (stubs/data/devices.json). */
        const val XTREAM_DEVICE = "b2c3-d4e5-f6a7-b8c9-d0e1-f2a3"

        /** Waits until home's load in the background has stored the provider's films and series, which search reads. */
        private fun xtreamStored(phone: Activity) = StartChain.settle(phone) {
            StartChain.singleton<XtreamMoviesBox>("provideXtreamMoviesBoxProvider").getAllMovies().isNotEmpty() &&
                StartChain.singleton<XtreamSeriesBox>("provideXtreamSeriesBoxProvider").getAllSeries().isNotEmpty()
        }

        /** Movie details: search finds the provider's film, which opens its details (get_vod_info). */
        fun movie(phone: MobileHost) = details(phone, "Harbour", "Harbour Chase", "Action", "movie")

        /** Series details: search finds the provider's series, which opens its seasons and episodes (get_series_info). */
        fun series(phone: MobileHost) = details(phone, "Lighthouse", "Lighthouse Keepers", "Drama", "series")

        /** Searches [query], opens the result [name] and returns all that its details screen shows (its [genre] first). */
        private fun details(phone: MobileHost, query: String, name: String, genre: String, title: String): List<String> {
            xtreamStored(phone)
            search(phone, query, name)
            StartChain.click(phone, name)
            StartChain.settle(phone) { genre in it }
            return swipe(phone).also { println("== $title: ${it.joinToString(" | ")}") }
        }

        /**
         * Plays episode 1 until the player has counted a second of it, goes back and plays episode 2, which
         * saves episode 1's progress; back on the series screen its tile shows it. Returns what the series shows.
         */
        fun play(phone: MobileHost): List<String> {
            swipe(phone) { "Episode 1" in it }
            StartChain.click(phone, "Episode 1")
            played(phone, "Lighthouse Keepers S01E01")
            phone.onBackPressedDispatcher.onBackPressed()
            StartChain.settle(phone) { "Lighthouse Keepers" in it }
            swipe(phone) { "Episode 2" in it }
            StartChain.click(phone, "Episode 2")
            show(phone, "player") { "Lighthouse Keepers S01E02" in it }
            phone.onBackPressedDispatcher.onBackPressed()
            StartChain.settle(phone) { "Lighthouse Keepers" in it }
            return swipe(phone) { watched(phone).isNotEmpty() }.also { println("== series: ${it.joinToString(" | ")}\n== watched: ${watched(phone)}") }
        }

        /** Waits until the player shows [name] and has counted a second of it against the duration its player gave. */
        fun played(phone: MobileHost, name: String): List<String> {
            val player = phone.model<PlayerViewModel>()
            return show(phone, "player") { name in it && runBlocking { player.uiState.first() }.let { p -> p.endTimeSec > 0 && p.playingTime >= 1 } }
        }

        /**
         * Swipes the screen's list [by] pixels at a time (down the list, or back up if negative) until [until]
         * holds for what it shows or the list's end shows; returns every text shown on the way.
         */
        fun swipe(phone: Activity, by: Float = 300f, until: (List<String>) -> Boolean = { false }): List<String> {
            val seen = StartChain.texts(phone).toMutableList()
            while (!until(StartChain.texts(phone))) {
                val list = StartChain.nodes(phone.window.decorView).firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config } ?: break
                val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
                if (if (by > 0) range.value() >= range.maxValue() else range.value() <= 0f) break
                list.config[SemanticsActions.ScrollBy].action!!(0f, by)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                StartChain.texts(phone).forEach { if (it !in seen) seen += it }
            }
            return seen
        }

        /** The progress bars of the series screen's episode tiles, in percent by tile title. */
        fun watched(phone: Activity): Map<String, Int> = StartChain.nodes(phone.window.decorView).mapNotNull { tile ->
            val bar = tile.children.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }
            val title = tile.children.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
            if (bar == null || title == null) null else title to (bar.current * 100).roundToInt()
        }.toMap()

        /** Presses the phone's back button and waits until the screen changes. */
        fun back(phone: MobileHost) {
            val before = StartChain.texts(phone)
            phone.onBackPressedDispatcher.onBackPressed()
            StartChain.settle(phone) { it != before }
        }

        /** Clicks the [n]th icon (a clickable node that shows no text; -1: the last) after the last node that shows [after]. */
        fun clickIcon(phone: Activity, after: String?, n: Int) {
            val nodes = StartChain.nodes(phone.window.decorView)
            val icons = nodes.drop(nodes.indexOfLast { after in StartChain.texts(it) } + 1).filter { it.clickable() && StartChain.texts(it).isEmpty() }
            click(phone, if (n < 0) icons[icons.size + n] else icons[n - 1])
        }

        /** Clicks the first (outermost) clickable node that shows [label]. */
        fun clickFirst(phone: Activity, label: String) =
            click(phone, StartChain.nodes(phone.window.decorView).first { it.clickable() && label in StartChain.texts(it) })

        private fun click(phone: Activity, node: SemanticsNode) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in config

        /** Lets the phone run until [done] holds for what it shows, and prints it under [title]. */
        fun show(phone: Activity, title: String, seconds: Int = 30, done: (List<String>) -> Boolean): List<String> {
            val texts = StartChain.settle(phone, seconds, done)
            println("== $title: ${texts.joinToString(" | ")}")
            return texts
        }
    }
}
