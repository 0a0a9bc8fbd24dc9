package com.ralteza.androidtv

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.framework.tools.MethodUtils
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 10, 11, 12 and 13 of ../shared/GUIDE.md §3, from the home drawer of the known M3U device. */
@RunWith(AppRunner::class)
class HomeMenuTest {

    private fun home(): TvHomeActivity {
        val home = StartChain.run(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2") { it is TvHomeActivity }.last()
        StartChain.await(home) { "Kids TV" in it }
        return home as TvHomeActivity
    }

    private fun root(view: View): RootForTest = generateSequence(listOf(view)) { views ->
        views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
            .takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<RootForTest>().first()

    private fun texts(view: View) = root(view).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs [action] of the innermost Compose node around the text [label]. */
    private fun act(view: View, label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        root(view).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .last { n -> n.config.getOrNull(action) != null && label in texts(n) }.config[action].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A D-pad move onto [label]; [click] is the centre press. */
    private fun focus(activity: Activity, label: String) = act(activity.window.decorView, label, SemanticsActions.RequestFocus)
    private fun click(activity: Activity, label: String) = act(activity.window.decorView, label, SemanticsActions.OnClick)

    /** Like StartChain.await, but the clock runs on as on a device, so the screens' delays pass. */
    private fun await(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(texts(activity.window.decorView)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return texts(activity.window.decorView).also { println("== ${activity.javaClass.simpleName}: ${it.joinToString(" | ")}") }
    }

    /** Focus enters the drawer on the selected item, then moves to [item], which opens it. */
    private fun open(home: Activity, item: String) {
        focus(home, "Channels")
        focus(home, item)
    }

    @Test
    fun weatherShowsMyLocationThenTheChosenCitysForecast() {
        val home = home()
        open(home, "Weather")
        val mine = await(home) { "Paris, FR" in it }
        assertTrue(mine.toString(), listOf("My Location", "Germany", "Today", "Humidity", "Hourly forecast").all { it in mine })
        focus(home, "My Location")
        focus(home, "Germany")
        await(home) { "Munich" in it }
        click(home, "Munich")
        val city = await(home) { "Munich, DE" in it }
        assertTrue(city.toString(), "Hourly forecast" in city && "Paris, FR" !in city)
    }

    @Test
    fun notificationsListTheDevicesAndOneFocusedIsMarkedReadThenOpened() {
        val home = home()
        open(home, "Notifications")
        val list = await(home) { "New channel" in it }
        assertTrue(list.toString(), list.indexOf("Welcome") in 0 until list.indexOf("New channel"))
        val log = File("target/api-stand-in.log")
        await(home) { focus(home, "Welcome"); "POST /api/client/notifications/mark-as-read/1 -> 200" in log.readText() }
        // Read notifications go after the unread ones.
        await(home) { it.indexOf("New channel") in 0 until it.indexOf("Welcome") }
        click(home, "Welcome")
        val details = await(home) { "New channel" !in it }
        assertTrue(details.toString(), "Welcome" in details && "Your playlist is ready." in details)
    }

    @Test
    fun settingsShowTheTvIdVersionAndQrDialogAndRestartAtTheLauncher() {
        val home = home()
        open(home, "Settings")
        val shown = await(home) { "TV ID" in it }
        val tvId = MethodUtils.getAndroidUniqueId(Settings.Secure.getString(home.contentResolver, Settings.Secure.ANDROID_ID))
        assertTrue(shown.toString(), tvId in shown && "Version 1.9.4 (11)" in shown)
        click(home, "Mobile app")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("Scan the QR code with your phone to get the mobile app." in texts(dialog))
        act(dialog, "Close", SemanticsActions.OnClick)
        click(home, "Restart")
        assertEquals(LoadingTVActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun eraseAllDataEmptiesTheStoreAndPreferencesThenRestartsAtTheLauncher() {
        val home = home()
        val singleton = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        fun <T> stored(provider: String): T = singleton.javaClass.getDeclaredField(provider).apply { isAccessible = true }
            .get(singleton).let { @Suppress("UNCHECKED_CAST") (it as Provider<T>).get() }
        val channels = stored<ChannelsBox>("provideChannelsBoxProvider")
        val categories = stored<ChannelsCategoriesBox>("provideChannelsCategoryBoxProvider")
        val prefs = stored<DataStore<Preferences>>("providePreferencesDataStoreProvider")
        fun hash() = runBlocking { prefs.data.first()[stringPreferencesKey("playlist_hash")] }
        assertTrue(channels.getAllChannels().isNotEmpty() && hash()!!.isNotEmpty())
        // No TV screen offers it (TvSettingsScreen has no erase row), so it is called as the menu would.
        home.showEraseAllConfirmation()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await(home) { shadowOf(home).peekNextStartedActivity() != null }
        assertTrue(channels.getAllChannels().isEmpty() && categories.getAllChannelCategories().isNullOrEmpty())
        assertEquals("", hash())
        assertEquals(LoadingTVActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
