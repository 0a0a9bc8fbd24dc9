package com.ralteza.androidtv

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A channel of home's grid plays; next/previous channel; favourite from the player. */
@RunWith(AppRunner::class)
class PlayChannelTest {

    @Test
    fun channelFromTheGridPlaysSwitchesAndBecomesFavourite() {
        val host = StartChain.standInHost()
        // An M3U device whose channels are live streams (home.m3u's .ts URLs open the plain video player).
        val shown = StartChain.run(host, "f6a7-b8c9-d0e1-f2a3-b4c5-d6e7") { it is TvHomeActivity }
        // The device's ad settings have no splash ad: no ImaVideoActivity on the way.
        assertEquals(listOf(LoadingTVActivity::class.java, TvHomeActivity::class.java), shown.map { it.javaClass })
        val home = shown.last()
        StartChain.await(home) { "Channels" in it }
        StartChain.click(home, "Channels")
        StartChain.settle(home) { "World Live" in it }
        StartChain.click(home, "City Live")
        val player = StartChain.next(home) as PlaybackVideoActivity
        StartChain.await(player) { title(player) == "City Live" }
        assertEquals("City Live", title(player))
        assertEquals("$host/media/city-live/live", playing(player))

        press(player, R.id.next_channel, "World Live")
        assertEquals("$host/media/world-live/live", playing(player))
        press(player, R.id.prev_channel, "City Live")
        assertEquals("$host/media/city-live/live", playing(player))

        player.findViewById<View>(R.id.favorite)!!.performClick()
        val cityLive = "{\"ChannelName\":\"City Live\",\"Category\":\"Live\"}"
        StartChain.await(player) { cityLive in favorites(host) }
        assertTrue(favorites(host), cityLive in favorites(host))
        // A second press removes it again.
        player.findViewById<View>(R.id.favorite)!!.performClick()
        StartChain.await(player) { cityLive !in favorites(host) }
        assertTrue(favorites(host), cityLive !in favorites(host))
    }

    /** Presses the player's button [id] until the player shows [name] (presses are ignored while it loads). */
    private fun press(player: Activity, id: Int, name: String) {
        repeat(30) {
            player.findViewById<View>(id)!!.performClick()
            StartChain.await(player, 1) { title(player) == name }
            if (title(player) == name) return
        }
        error("$name not shown")
    }

    /** The channel name in the player's bar (which the player leaves out on the test host's small screen). */
    private fun title(player: Activity) = player.findViewById<TextView>(R.id.channel_name)?.text?.toString()

    private fun views(activity: Activity) = generateSequence(listOf(activity.window.decorView)) { views ->
        views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
            .takeIf { it.isNotEmpty() }
    }.flatten()

    private fun playing(player: Activity): String? {
        val view = views(player).filterIsInstance<PlayerView>().first()
        return view.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    /** The favourites the stand-in keeps for the device. */
    private fun favorites(host: String): String {
        val connection = URL("$host/api/client/favorite/live").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "tv-token-0007")
        return connection.inputStream.bufferedReader().readText()
    }
}
