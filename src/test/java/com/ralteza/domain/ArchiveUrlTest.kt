package com.ralteza.domain

import android.app.Activity
import android.content.Intent
import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.playback.PlaybackStreamFragment
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity
import com.ralteza.androidtv.ui.tv_program.TVProgramActivity
import com.ralteza.data.data.Channel
import com.ralteza.framework.extensions.nowSeconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The URL the player opens for a programme chosen in the TV program, from its begin and end. */
@RunWith(AppRunner::class)
class ArchiveUrlTest {

    @Test
    fun pastProgrammePlaysFromItsBeginAndAComingOneLive() {
        val host = StartChain.standInHost()
        val home = StartChain.run(host, "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2") { it is TvHomeActivity }.last()
        val live = "$host/media/city-news/stream.ts"
        // The channel player, as home starts it (TvHomeActivity.startChannelPlayer).
        PlaybackVideoActivity.start(home, Channel(id = 1, name = "City News", epgName = "news.city", url = live, historyType = 1).toChannelInfo("") { "" }, false)
        val player = StartChain.next(home) as PlaybackVideoActivity
        fun fragment() = player.supportFragmentManager.fragments.filterIsInstance<PlaybackStreamFragment>().firstOrNull()
        fun playing() = fragment()?.player?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
        StartChain.await(player) { playing() != null }
        val fragment = fragment()!!

        // The TV program's answer (TVProgramFragment.selectEpisode), as the player receives it.
        fun chosen(begin: Long, end: Long): String? {
            val before = playing()
            fragment.selectedEpisodeResult.launch(Intent(player, TVProgramActivity::class.java))
            val request = shadowOf(player).nextStartedActivityForResult.intent
            shadowOf(player).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("begin_time", begin).putExtra("end_time", end))
            StartChain.await(player, 10) { playing() != before }
            return playing()
        }
        val begin = nowSeconds() - 7200
        assertTrue(chosen(begin, begin + 3600)!!.startsWith("$live?utc=$begin&lutc="))
        assertEquals(live, chosen(nowSeconds() + 600, nowSeconds() + 4200))
        // A flussonic channel (history type 3, set from the channel as updateChannel does) names the archive in the path.
        fragment.player!!.historyType = 3
        assertEquals("$host/media/city-news/archive-$begin-3600.ts", chosen(begin, begin + 3600))
    }
}
