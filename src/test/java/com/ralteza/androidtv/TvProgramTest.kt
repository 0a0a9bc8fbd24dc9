package com.ralteza.androidtv

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.playback.PlaybackStreamFragment
import com.ralteza.androidtv.ui.player.StreamPlayerViewState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The player's EPG, the TV program by day, and a past programme played from the archive. */
@RunWith(AppRunner::class)
class TvProgramTest {

    @Test
    fun pastProgrammePlaysTheArchive() {
        val player = playKidsReplay()
        val epgAsked = { File("target/api-stand-in.log").readText().contains("GET /api/epg/schedule/kids.tv?") }
        StartChain.await(player, 10) { epgAsked() }
        assertTrue(epgAsked())
        // The player's programme button opens the TV program: the day's programmes of the channel's EPG.
        player.findViewById<View>(R.id.exo_program)!!.performClick()
        val program = StartChain.next(player)!!
        val titles = listOf("Off Air", "Cartoons", "Story Time", "Science Club", "Goodnight Show")
        val tabs = { program.findViewById<RecyclerView>(R.id.days_tabs_rv) }
        val days = StartChain.await(program) { "Today" in it }
        assertTrue(days.toString(), "Kids Replay" in days)
        // The day tabs reach back the four days the server sends: four earlier days stand before "Today".
        assertEquals(days.toString(), 4, days.indexOf("Today") - days.indexOf("Kids Replay") - 1)
        // The focus on today's tab shows its programmes, the one on air marked NOW.
        tabs()!!.let { t -> (0 until t.childCount).map(t::getChildAt).first { StartChain.texts(it) == listOf("Today") } }.requestFocus()
        val shown = StartChain.await(program) { "NOW" in it }
        assertTrue(shown.toString(), titles.count { it in shown } >= 2)
        // D-pad centre on the day tab picks its focused programme, the one on air, which has begun.
        tabs()!!.focusedChild.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        StartChain.await(program, 10) { program.isFinishing }
        val result = shadowOf(program)
        assertTrue(program.isFinishing)
        val begin = result.resultIntent!!.getLongExtra("begin_time", 0)
        assertTrue(begin in 1..System.currentTimeMillis() / 1000)
        // The player gets the result and plays the channel's flussonic archive from that start.
        shadowOf(player).receiveResult(shadowOf(player).peekNextStartedActivityForResult()!!.intent, result.resultCode, result.resultIntent)
        val playing = { (player.supportFragmentManager.fragments.first() as PlaybackStreamFragment).player?.player
            ?.currentMediaItem?.localConfiguration?.uri.toString() }
        StartChain.await(player, 10) { "archive" in playing() }
        assertEquals("${StartChain.standInHost()}/media/kids-replay/archive-$begin-3600", playing())
    }

    @Test
    fun theBufferingLabelShowsWhileATimeLabelWaitsAndStaysOneWhenThePlayerIsRebuilt() {
        val activity = playKidsReplay()
        val fragment = activity.supportFragmentManager.fragments.first() as PlaybackStreamFragment
        val player = fragment.player!!
        val buffering = activity.getString(com.ralteza.framework.R.string.buffering_title_label)
        val labels = { (0 until player.childCount).map(player::getChildAt).filterIsInstance<TextView>().filter { it.text == buffering } }
        // The fragment's onStop releases the player and its onStart prepares a new one.
        player.releasePlayer()
        player.preparePlayer()
        assertEquals(1, labels().size)
        player.handleState(StreamPlayerViewState())
        assertEquals(View.GONE, labels().single().visibility)
        // Buffering while a time label waits for the playback to go on.
        player.handleState(StreamPlayerViewState(requestCurrentTimeLabel = "10:00:00", buffering = true))
        assertEquals(View.VISIBLE, labels().single().visibility)
    }

    /** Starts the M3U device's home and plays its Kids Replay channel, whose EPG has an archive. */
    private fun playKidsReplay(): FragmentActivity {
        val home = StartChain.run(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2") { it is TvHomeActivity }.last()
        StartChain.settle(home) { "Kids Replay" in it }
        StartChain.click(home, "Kids Replay")
        return StartChain.next(home) as FragmentActivity
    }
}
