/*
 * Tests of Xtream films and series. Each test reaches home with a TV id whose drawer offers
 * Channels, Movies and Series. Sections open on focus, while items open on click. The player is
 * checked through the "playback.url" extra of its intent, which is built from the local host.
 */
package com.ralteza.androidtv

import android.os.Looper
import android.view.View
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Xtream films and series (and the Xtream log-in on the way) from the launcher with the Xtream device. */
@RunWith(AppRunner::class)
class XtreamTest {

    /**
     * The first call starts the API server; later calls reuse its address.
     */
    private val host = StartChain.standInHost()

    private fun home(): TvHomeActivity {
        val shown = StartChain.run(host, "b2c3-d4e5-f6a7-b8c9-d0e1-f2a3") { it is TvHomeActivity }
        assertTrue(shown.last() is TvHomeActivity)
        // await returns the texts it waited for, and all three sections must be among them.
        assertTrue(StartChain.await(shown.last()) { "Series" in it }.containsAll(listOf("Channels", "Movies", "Series")))
        return shown.last() as TvHomeActivity
    }

    @Test
    fun moviesListDetailsAndPlay() {
        val home = home()
        // Focusing Movies is enough to open the section; it is not clicked.
        StartChain.focus(home, "Movies")
        val list = StartChain.settle(home) { "Harbour Chase" in it }
        // The provider's film categories, and the films of the first one only.
        assertTrue(list.toString(), list.containsAll(listOf("Action", "Comedy", "Harbour Chase")) && "The Wrong Suitcase" !in list)
        StartChain.click(home, "Harbour Chase")
        val details = StartChain.settle(home) { "Play" in it }
        assertTrue(details.toString(), details.containsAll(listOf("A chase through a night harbour.", "A. Director")))
        StartChain.click(home, "Play")
        // next returns the activity that Play started, and the !! fails if none starts within 30
        // seconds.
        val player = StartChain.next(home)!!
        assertTrue(player is PlaybackVideoActivity)
        // The film URL is the host plus the provider's movie path.
        assertEquals("$host/movie/viewer/secret/2001.ts", player.intent.getStringExtra("playback.url"))
    }

    @Test
    fun seriesSeasonsEpisodesPrevAndResume() {
        val home = home()
        StartChain.focus(home, "Series")
        StartChain.settle(home) { "Lighthouse Keepers" in it }
        StartChain.click(home, "Lighthouse Keepers")
        assertTrue("A family keeps an island lighthouse running." in StartChain.settle(home) { "Play" in it })
        // Seasons lists the season numbers "1" and "2" and the episodes of the first season.
        StartChain.click(home, "Seasons")
        val episodes = StartChain.settle(home) { "Lighthouse Keepers S01E02" in it }
        assertTrue(episodes.toString(), episodes.containsAll(listOf("1", "2", "Lighthouse Keepers S01E01")))
        StartChain.click(home, "Lighthouse Keepers S01E02")
        val player = StartChain.next(home)!!
        assertEquals("$host/series/viewer/secret/4002.ts", player.intent.getStringExtra("playback.url"))
        // The player's previous-episode button opens the season's first episode.
        player.findViewById<View>(androidx.media3.ui.R.id.exo_prev)!!.performClick()
        // The intent is only read from the queue, never built into an activity, so episode 2 stays
        // the episode last played.
        assertEquals("$host/series/viewer/secret/4001.ts", shadowOf(player).nextStartedActivity.getStringExtra("playback.url"))
        // Back to the list; the series opens again at the episode last played.
        repeat(2) { home.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        // "Drama" shows once the series list is back on screen.
        StartChain.settle(home) { "Drama" in it }
        StartChain.click(home, "Lighthouse Keepers")
        // The details now offer "Episode 2", the episode played before the previous-episode press.
        assertTrue("Episode 2" in StartChain.settle(home) { "Play" in it })
    }
}
