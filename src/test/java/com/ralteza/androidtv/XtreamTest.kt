package com.ralteza.androidtv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs 6 and 7 (and job 2's Xtream branch on the way) from the launcher with the Xtream device. */
@RunWith(AppRunner::class)
class XtreamTest {

    private val host = StartChain.standInHost()

    private fun home(): TvHomeActivity {
        val shown = StartChain.run(host, "b2c3-d4e5-f6a7-b8c9-d0e1-f2a3") { it is TvHomeActivity }
        assertTrue(shown.last() is TvHomeActivity)
        assertTrue(StartChain.await(shown.last()) { "Series" in it }.containsAll(listOf("Channels", "Movies", "Series")))
        return shown.last() as TvHomeActivity
    }

    @Test
    fun moviesListDetailsAndPlay() {
        val home = home()
        focus(home, "Movies")
        val list = waitFor(home) { "Harbour Chase" in it }
        // The provider's film categories, and the films of the first one only.
        assertTrue(list.toString(), list.containsAll(listOf("Action", "Comedy", "Harbour Chase")) && "The Wrong Suitcase" !in list)
        press(home, "Harbour Chase")
        val details = waitFor(home) { "Play" in it }
        assertTrue(details.toString(), details.containsAll(listOf("A chase through a night harbour.", "A. Director")))
        press(home, "Play")
        val player = StartChain.next(home)!!
        assertTrue(player is PlaybackVideoActivity)
        assertEquals("$host/movie/viewer/secret/2001.ts", player.intent.getStringExtra("playback.url"))
    }

    @Test
    fun seriesSeasonsEpisodesPrevAndResume() {
        val home = home()
        focus(home, "Series")
        waitFor(home) { "Lighthouse Keepers" in it }
        press(home, "Lighthouse Keepers")
        assertTrue("A family keeps an island lighthouse running." in waitFor(home) { "Play" in it })
        press(home, "Seasons")
        val episodes = waitFor(home) { "Lighthouse Keepers S01E02" in it }
        assertTrue(episodes.toString(), episodes.containsAll(listOf("1", "2", "Lighthouse Keepers S01E01")))
        press(home, "Lighthouse Keepers S01E02")
        val player = StartChain.next(home)!!
        assertEquals("$host/series/viewer/secret/4002.ts", player.intent.getStringExtra("playback.url"))
        // The player's previous-episode button opens the season's first episode.
        player.findViewById<View>(androidx.media3.ui.R.id.exo_prev)!!.performClick()
        assertEquals("$host/series/viewer/secret/4001.ts", shadowOf(player).nextStartedActivity.getStringExtra("playback.url"))
        // Back to the list; the series opens again at the episode last played.
        repeat(2) { home.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        waitFor(home) { "Drama" in it }
        press(home, "Lighthouse Keepers")
        assertTrue("Episode 2" in waitFor(home) { "Play" in it })
    }

    private fun focus(activity: Activity, label: String) = act(activity, label, SemanticsActions.RequestFocus)

    private fun press(activity: Activity, label: String) = act(activity, label, SemanticsActions.OnClick)

    /** Runs [action] on the enabled Compose node whose text is [label], as D-pad moves and presses do. */
    private fun act(activity: Activity, label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        val root = generateSequence(listOf<View>(activity.window.decorView)) { views ->
            views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<RootForTest>().first()
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { n -> n.config.getOrNull(action) != null && SemanticsProperties.Disabled !in n.config && label in texts(n) }
            .config[action].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app's clock run (its loaders wait on it) until [done] holds for what is shown. */
    private fun waitFor(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        repeat(300) {
            if (done(StartChain.texts(activity))) return StartChain.texts(activity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return StartChain.texts(activity)
    }
}
