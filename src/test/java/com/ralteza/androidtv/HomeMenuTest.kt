/*
 * Tests of the TV home screen's drawer, driven through the StartChain helpers. Each test builds
 * home from the launcher chain with home(), moves the focus into the drawer and onto an item, then
 * checks the texts gathered from the views and the Compose semantics tree. The notifications test
 * also reads the log of the API server that StartChain starts. The erase test takes the app's Hilt
 * singletons to check that the store and the preferences are empty afterwards.
 */
package com.ralteza.androidtv

import android.app.Activity
import android.content.DialogInterface
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.ChannelsCategoriesBox
import com.ralteza.framework.tools.MethodUtils
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Weather, notifications, settings and erasing all data, from the home drawer of the known M3U device. */
@RunWith(AppRunner::class)
class HomeMenuTest {

    private fun home(): TvHomeActivity {
        // run returns the activities in the order they started, and the last one is home unless
        // the chain stopped earlier. In that case the cast on return throws a ClassCastException.
        val home = StartChain.run(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2") { it is TvHomeActivity }.last()
        // settle lets the screens' delays pass until the grid shows "Kids TV", so no test acts on
        // a home that is still loading.
        StartChain.settle(home) { "Kids TV" in it }
        return home as TvHomeActivity
    }

    /** Focus enters the drawer on the selected item, then moves to [item], which opens it. */
    private fun open(home: Activity, item: String) {
        StartChain.focus(home, "Channels")
        StartChain.focus(home, item)
    }

    @Test
    fun weatherShowsMyLocationThenTheChosenCitysForecast() {
        val home = home()
        open(home, "Weather")
        // "Paris, FR" is the forecast for My Location, which opens first.
        val mine = StartChain.settle(home) { "Paris, FR" in it }
        assertTrue(mine.toString(), listOf("My Location", "Germany", "Today", "Humidity", "Hourly forecast", "5-day forecast").all { it in mine })
        StartChain.focus(home, "My Location")
        // Focusing a country lists its cities, so settle waits for "Munich" before it is clicked.
        StartChain.focus(home, "Germany")
        StartChain.settle(home) { "Munich" in it }
        StartChain.click(home, "Munich")
        val city = StartChain.settle(home) { "Munich, DE" in it }
        // The chosen city's forecast replaces the first one: "Paris, FR" must be gone.
        assertTrue(city.toString(), "Hourly forecast" in city && "Paris, FR" !in city)
    }

    @Test
    fun notificationsListTheDevicesAndOneFocusedIsMarkedReadThenOpened() {
        val home = home()
        open(home, "Notifications")
        val list = StartChain.settle(home) { "New channel" in it }
        // indexOf gives -1 for a missing text, so the range holds only when both texts are shown
        // and Welcome comes first. For example, Welcome at 2 and New channel at 5 gives 2 in 0..4,
        // which is true.
        assertTrue(list.toString(), list.indexOf("Welcome") in 0 until list.indexOf("New channel"))
        // StartChain sends the server's output to this file.
        val log = File("target/api-stand-in.log")
        // Focus is requested again on every settle round until the log shows that the mark-as-read
        // request for notification 1 was answered with 200.
        StartChain.settle(home) { StartChain.focus(home, "Welcome"); "POST /api/client/notifications/mark-as-read/1 -> 200" in log.readText() }
        // Read notifications go after the unread ones.
        StartChain.settle(home) { it.indexOf("New channel") in 0 until it.indexOf("Welcome") }
        // The focus moves with the notification, so "New channel" is not marked read unseen.
        val focused = StartChain.nodes(home.window.decorView).last { it.config.getOrNull(SemanticsProperties.Focused) == true }
        // Of the two titles, the focused node must hold only Welcome, not both.
        assertEquals(listOf("Welcome"), StartChain.texts(focused).filter { it == "Welcome" || it == "New channel" })
        StartChain.click(home, "Welcome")
        // Opening Welcome leaves the list, so "New channel" disappearing marks the details screen.
        val details = StartChain.settle(home) { "New channel" !in it }
        assertTrue(details.toString(), "Welcome" in details && "Your playlist is ready." in details)
    }

    @Test
    fun settingsShowTheTvIdVersionAndQrDialogAndRestartAtTheLauncher() {
        val home = home()
        open(home, "Settings")
        val shown = StartChain.settle(home) { "TV ID" in it }
        // The expected id is derived from ANDROID_ID with the same helper the app uses, so the
        // test does not depend on the machine's id.
        val tvId = MethodUtils.getAndroidUniqueId(Settings.Secure.getString(home.contentResolver, Settings.Secure.ANDROID_ID))
        assertTrue(shown.toString(), tvId in shown && "Version 1.9.4 (11)" in shown)
        StartChain.click(home, "Mobile app")
        // The QR dialog has its own window, so its texts and its Close action are looked up under
        // that window's decor view rather than the activity's.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("Scan the QR code with your phone to get the mobile app." in StartChain.texts(dialog))
        StartChain.act(dialog, "Close", SemanticsActions.OnClick)
        StartChain.click(home, "Restart")
        // nextStartedActivity consumes the intent that Restart queued.
        assertEquals(LoadingTVActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun eraseAllDataEmptiesTheStoreAndPreferencesThenRestartsAtTheLauncher() {
        val home = home()
        // The singletons are read from the fields of ApplicationTV's Hilt component, so they are
        // the instances the app itself uses.
        val channels = StartChain.singleton<ChannelsBox>("provideChannelsBoxProvider")
        val categories = StartChain.singleton<ChannelsCategoriesBox>("provideChannelsCategoryBoxProvider")
        val prefs = StartChain.singleton<DataStore<Preferences>>("providePreferencesDataStoreProvider")
        // Blocks on the first value DataStore emits and reads playlist_hash from it.
        fun hash() = runBlocking { prefs.data.first()[stringPreferencesKey("playlist_hash")] }
        // Both stores hold data before the erase, so finding them empty afterwards shows the erase
        // ran.
        assertTrue(channels.getAllChannels().isNotEmpty() && hash()!!.isNotEmpty())
        // No TV screen offers it (TvSettingsScreen has no erase row), so it is called as the menu would.
        home.showEraseAllConfirmation()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peek leaves the restart intent queued, so the last assertion can still consume it.
        StartChain.settle(home) { shadowOf(home).peekNextStartedActivity() != null }
        assertTrue(channels.getAllChannels().isEmpty() && categories.getAllChannelCategories().isNullOrEmpty())
        // After the erase the key reads as an empty string; a removed key would read as null and
        // fail here.
        assertEquals("", hash())
        assertEquals(LoadingTVActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
