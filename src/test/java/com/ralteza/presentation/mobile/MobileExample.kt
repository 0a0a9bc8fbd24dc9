package com.ralteza.presentation.mobile

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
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
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.domain.interfaces.HomeScreenView
import com.ralteza.domain.interfaces.PlayerView
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeAppContentViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.LoadingViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.domain.viewmodel.RateUsViewModel
import com.ralteza.framework.interfaces.LoadingScreenView
import com.ralteza.presentation.mobile.features.group.GroupScreen
import com.ralteza.presentation.mobile.features.home.HomeChannelGroups
import com.ralteza.presentation.mobile.features.home.HomeContent
import com.ralteza.presentation.mobile.features.home.MostViewedTop10Content
import com.ralteza.presentation.mobile.features.loading.LoadingScreenContent
import com.ralteza.presentation.mobile.features.player.XtreamPlayerContent
import com.ralteza.presentation.mobile.features.search.SearchScreen
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreen
import com.ralteza.presentation.mobile.features.xtream.series.SeriesScreen
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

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
class MobileHost : ComponentActivity(), GeneratedComponentManagerHolder, LoadingScreenView, HomeScreenView, PlayerView {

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

    /** The phone's home: the tab or page that HomeScreenViewModel selects. */
    fun showHome() {
        val home = model<HomeScreenViewModel>()
        val player = model<PlayerViewModel>()
        home.setView(this)
        home.setHomeAppContentViewModel(model<HomeAppContentViewModel>())
        home.setPlayerScreenViewModel(player)
        home.setRateUsViewModel(model<RateUsViewModel>())
        home.setCastDevicesViewModel(model<CastDevicesViewModel>())
        player.setHomeScreenViewModel(home)
        player.setHomeScreenPlayerView(this)
        player.setCastDevicesViewModel(model<CastDevicesViewModel>())
        player.playingUrl.observe(this) { if (it != null && it.restart) startPlayUrl(it.playingUrl, it.urlTime, it.historyType, false) }
        onBackPressedDispatcher.addCallback(this) { home.onBackButtonClick() }
        home.startLoading()
        screen = { Home() }
    }

    @Composable
    private fun Home(home: HomeScreenViewModel = viewModel(), player: PlayerViewModel = viewModel()) {
        when (home.uiState.collectAsState().value.selectedContentAppContentType) {
            AppContentType.CATALOG -> HomeChannelGroups()
            AppContentType.GROUP -> GroupScreen(Modifier)
            AppContentType.MOST_VIEWED -> MostViewedTop10Content()
            AppContentType.SEARCH -> SearchScreen(Modifier)
            AppContentType.XTREAM_MOVIE -> MovieScreen()
            AppContentType.XTREAM_SERIES -> SeriesScreen { series, episode, episodes, season, index ->
                // As the movie screen's play button does: the player gets the episode, home shows the player.
                if (series != null && episode != null) {
                    player.startSeriesEpisodeFromHomeScreen(series, episode, episodes, season, index)
                    home.onContentPlayClick(series)
                }
            }
            AppContentType.XTREAM_PLAYER -> XtreamPlayerContent(exoPlayer = exoPlayer)
            else -> HomeContent()
        }
    }

    // LoadingScreenView: no intent and no install referrer on this phone.
    override fun processReferrerId(onFinish: () -> Unit) = onFinish()
    override fun processIntent(onFinish: () -> Unit): Boolean {
        onFinish()
        return false
    }
    override fun setupView() = ask("set up the loading view")
    override fun navigateToAddPlaylist() {
        if (asked.lastOrNull() != "add playlist") ask("add playlist")
    }
    override fun navigateToHomeScreen() {
        if (asked.lastOrNull() == "home") return
        ask("home")
        showHome()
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
    override fun openUnlockScreen(tvId: String?) = ask("unlock screen for $tvId")
    override fun showSystemUi(show: Boolean) = ask("system UI $show")
    override fun isInternetAvailable() = true
    override fun startAddPlaylistActivity(standalone: Boolean) = ask("add playlist")
    override fun showEraseAllConfirmation() = ask("confirm erase all data")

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
}

@RunWith(AppRunner::class)
class MobileExample {

    @Test
    fun showEachScreen() {
        val phone = loading(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2")
        home(phone)
        // The Xtream provider's films and series, on a phone logged in as the Xtream device.
        val xtream = loading(StartChain.standInHost(), XTREAM_DEVICE)
        movie(xtream)
        series(xtream)
        play(xtream)
    }

    companion object {
        private var shown: ActivityController<MobileHost>? = null

        /** Starts the host on the loading screen: log-in and playlist load through LoadingViewModel, then home. */
        fun loading(host: String, tvId: String?): MobileHost {
            StartChain.prepare(host, tvId)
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
            return show(phone, "group") { it.size > 2 }
        }

        /** The stand-in's device whose playlist is the Xtream provider (stubs/data/devices.json). */
        const val XTREAM_DEVICE = "b2c3-d4e5-f6a7-b8c9-d0e1-f2a3"

        /** Search (the bottom bar's tab of the phone app's scaffold): types [text] and waits for [result]. */
        fun search(phone: MobileHost, text: String, result: String): List<String> {
            phone.model<HomeScreenViewModel>().onTabPressed(AppContentType.SEARCH)
            StartChain.settle(phone) { "Search" in it }
            StartChain.nodes(phone.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            return show(phone, "search $text") { result in it }
        }

        /** Movie details: search finds the provider's film, which opens its details (get_vod_info). */
        fun movie(phone: MobileHost): List<String> {
            search(phone, "Harbour", "Harbour Chase")
            StartChain.click(phone, "Harbour Chase")
            StartChain.settle(phone) { "Action" in it }
            return swipe(phone).also { println("== movie: ${it.joinToString(" | ")}") }
        }

        /** Series details: search finds the provider's series, which opens its seasons and episodes (get_series_info). */
        fun series(phone: MobileHost): List<String> {
            search(phone, "Lighthouse", "Lighthouse Keepers")
            StartChain.click(phone, "Lighthouse Keepers")
            StartChain.settle(phone) { "Drama" in it }
            return swipe(phone).also { println("== series: ${it.joinToString(" | ")}") }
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

        /** Lets the phone run until [done] holds for what it shows, and prints it under [title]. */
        fun show(phone: Activity, title: String, seconds: Int = 30, done: (List<String>) -> Boolean): List<String> {
            val texts = StartChain.settle(phone, seconds, done)
            println("== $title: ${texts.joinToString(" | ")}")
            return texts
        }
    }
}
