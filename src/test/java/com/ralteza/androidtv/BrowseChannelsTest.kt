package com.ralteza.androidtv

import com.ralteza.androidtv.ui.home.TvHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the home drawer: the stored playlist's categories and the channels of one. */
@RunWith(AppRunner::class)
class BrowseChannelsTest {

    @Test
    fun channelsMenuShowsThePlaylistsChannels() {
        val home = StartChain.run(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2") { it is TvHomeActivity }.last()
        StartChain.await(home) { "Channels" in it }
        StartChain.focus(home, "Channels")
        // The categories of the stored playlist, and the channels of the first one only.
        val shown = StartChain.settle(home) { "Kids TV" in it }
        assertTrue(shown.toString(), listOf("Kids", "News", "Sport").all { it in shown } && "City News" !in shown)
    }
}
