package com.ralteza.presentation.mobile

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.data.data.AppContentType
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.interfaces.HomeScreenView
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeAppContentViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.LoadingViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.domain.viewmodel.RateUsViewModel
import com.ralteza.domain.viewmodel.SettingsViewModel
import com.ralteza.framework.interfaces.LoadingScreenView
import com.ralteza.presentation.mobile.features.favorites.FavoritesScreen
import com.ralteza.presentation.mobile.features.group.GroupScreen
import com.ralteza.presentation.mobile.features.home.HomeChannelGroups
import com.ralteza.presentation.mobile.features.home.HomeContent
import com.ralteza.presentation.mobile.features.home.HomeScreenTopContent
import com.ralteza.presentation.mobile.features.home.MostViewedTop10Content
import com.ralteza.presentation.mobile.features.loading.LoadingScreenContent
import com.ralteza.presentation.mobile.features.navigation.BottomNavigationBar
import com.ralteza.presentation.mobile.features.search.SearchScreen
import com.ralteza.presentation.mobile.features.settings.SettingsScreen
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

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
class MobileHost : ComponentActivity(), GeneratedComponentManagerHolder, LoadingScreenView, HomeScreenView {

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
        rateUs.setView(this)
        model<SettingsViewModel>().setHomeScreenViewModel(home)
        home.startLoading()
        onBackPressedDispatcher.addCallback(this) { home.onBackButtonClick() }
        screen = { Home() }
    }

    /** The top bar, the page that HomeScreenViewModel selects, and the tab bar. */
    @Composable
    private fun Home(home: HomeScreenViewModel = viewModel(), player: PlayerViewModel = viewModel()) {
        val state = home.uiState.collectAsState().value
        Column {
            HomeScreenTopContent(state, player.uiState.collectAsState(PlayerUiState()).value, home, player)
            Box(Modifier.weight(1f)) {
                when (state.selectedContentAppContentType) {
                    AppContentType.CATALOG -> HomeChannelGroups()
                    AppContentType.GROUP -> GroupScreen(Modifier)
                    AppContentType.MOST_VIEWED -> MostViewedTop10Content()
                    AppContentType.FAVORITES -> FavoritesScreen()
                    AppContentType.SEARCH -> SearchScreen()
                    AppContentType.SETTINGS -> SettingsScreen(versionString = "1.9.4 (11)")
                    else -> HomeContent()
                }
            }
            BottomNavigationBar(type = state.selectedContentAppContentType, onTabPressed = home::onTabPressed)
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
    override fun showEraseAllConfirmation() {
        // The person confirms the phone app's dialog.
        ask("confirm erase all data: yes")
        model<HomeScreenViewModel>().eraseAllData()
    }
}

@RunWith(AppRunner::class)
class MobileExample {

    @Test
    fun showEachScreen() {
        val phone = loading(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2")
        home(phone)
        favourites(phone, "City News")
        search(phone, "news", "World News")
        settingsErase(phone)
    }

    companion object {
        /** Starts the host on the loading screen: log-in and playlist load through LoadingViewModel, then home. */
        fun loading(host: String, tvId: String?): MobileHost {
            StartChain.prepare(host, tvId)
            // The phone's id, as the app keeps it once found (-Dtv.id wins).
            val id = System.getProperty("tv.id") ?: tvId
            if (id != null) runBlocking { StartChain.singleton<UserPreferencesRepository>("provideUserSettingsRepositoryProvider").setString(UserPreferencesRepository.TV_ID_KEY, id) }
            val phone = Robolectric.buildActivity(MobileHost::class.java).setup().get()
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

        /** Favourites: the star of [channel] in the open group marks it, and the Favourites tab lists it. */
        fun favourites(phone: MobileHost, channel: String): List<String> {
            val row = StartChain.nodes(phone.window.decorView).indexOfFirst { channel in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            val star = StartChain.nodes(phone.window.decorView).drop(row).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
            star.config[SemanticsActions.OnClick].action!!.invoke()
            show(phone, "group, $channel marked") { "Favourites" in it }
            StartChain.click(phone, "Favourites")
            return show(phone, "favourites") { channel in it }
        }

        /** Search: the Search tab, [query] typed in its field; the results once typing has paused. */
        fun search(phone: MobileHost, query: String, expected: String): List<String> {
            StartChain.click(phone, "Search")
            show(phone, "search") { "Search" in it }
            StartChain.nodes(phone.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
            return show(phone, "search for $query") { expected in it }
        }

        /** Settings from the top bar's gear; "Delete data", confirmed, empties the stores, and the phone asks for a playlist. */
        fun settingsErase(phone: MobileHost): List<String> {
            StartChain.click(phone, "Home")
            show(phone, "home") { "Start watching" in it || "Most viewed" in it }
            // The top bar's icons have no label: the cast icon, then the gear.
            StartChain.nodes(phone.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }[1]
                .config[SemanticsActions.OnClick].action!!.invoke()
            show(phone, "settings") { "Linked TVs" in it }
            // Scrolled down to the row, as a person would.
            StartChain.nodes(phone.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
            show(phone, "settings, further down") { "Delete data" in it }
            phone.asked.clear()
            StartChain.click(phone, "Delete data")
            return show(phone, "after erase") { "add playlist" in phone.asked }
        }

        /** Lets the phone run until [done] holds for what it shows, and prints it under [title]. */
        fun show(phone: Activity, title: String, seconds: Int = 30, done: (List<String>) -> Boolean): List<String> {
            val texts = StartChain.settle(phone, seconds, done)
            println("== $title: ${texts.joinToString(" | ")}")
            return texts
        }
    }
}
