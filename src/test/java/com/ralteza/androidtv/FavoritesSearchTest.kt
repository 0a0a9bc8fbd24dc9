package com.ralteza.androidtv

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralteza.androidtv.ui.home.TvHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Favourites and search, from the home drawer of the known M3U device. */
@RunWith(AppRunner::class)
class FavoritesSearchTest {

    /** One start of the app for both jobs. */
    @Test
    fun favouritesToggleFromTheContentMenuAndSearchShowsMatchingChannels() {
        val home = home()
        toggleFavourite(home, "Kids TV")
        open(home, "Channels", "Favourites")
        // The screen's title and the drawer's item, and the channel now kept there.
        val favourites = StartChain.settle(home) { it.count("Favourites"::equals) == 2 && "Kids TV" in it }
        assertTrue(favourites.toString(), "Kids TV" in favourites)
        toggleFavourite(home, "Kids TV")

        open(home, "Favourites", "Search")
        StartChain.settle(home) { it.count("Channels"::equals) == 2 }
        StartChain.nodes(home.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NEWS"))
        // The screen searches once typing has paused for 3 s; then the loader's empty label goes.
        val found = StartChain.settle(home) { "World News" in it && "" !in it }
        assertTrue(found.toString(), "City News" in found && "World News" in found && "Sport One" !in found && "" !in found)

        open(home, "Search", "Favourites")
        val shown = StartChain.settle(home, 5) { false }
        assertTrue(shown.toString(), "Favourites" in shown && "Kids TV" !in shown)
    }

    private fun home(): Activity {
        val home = StartChain.run(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2") { it is TvHomeActivity }.last()
        StartChain.settle(home) { "Kids TV" in it }
        return home
    }

    /** Focus enters the closed drawer on its selected item [from], then moves to [item], which opens it. */
    private fun open(home: Activity, from: String, item: String) {
        // A closed drawer shows no labels: its items are the last focusable nodes, in menu order.
        val menu = listOf("Search", "Favourites", "Channels", "Weather", "Notifications", "Settings")
        val drawer = StartChain.nodes(home.window.decorView).filter { it.config.getOrNull(SemanticsActions.RequestFocus) != null }.takeLast(menu.size)
        drawer[menu.indexOf(from)].config[SemanticsActions.RequestFocus].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        StartChain.focus(home, item)
    }

    /** Holds D-pad centre on the card [label], then presses the star of the menu that opens, and its back arrow. */
    private fun toggleFavourite(activity: Activity, label: String) {
        StartChain.focus(activity, label)
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        activity.dispatchKeyEvent(down)
        activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, SystemClock.uptimeMillis(), 1))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()
        for (button in 0..1) {
            StartChain.nodes(ShadowDialog.getLatestDialog().window!!.decorView)
                .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[button]
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
