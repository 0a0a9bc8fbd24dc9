package com.ralteza.presentation.mobile

import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The phone's Xtream movie and series details, and the watch progress of what its player plays (MobileExample's steps). */
@RunWith(AppRunner::class)
class PhoneXtreamTest {

    private fun phone() = MobileExample.loading(StartChain.standInHost(), MobileExample.XTREAM_DEVICE)

    @Test
    fun movieAndSeriesDetailsFromTheProvider() {
        val phone = phone()
        val movie = MobileExample.movie(phone)
        // get_vod_info's details; the year is the release date's first four characters.
        assertTrue(movie.toString(), movie.containsAll(listOf("Harbour Chase", "7.1", "2021, Action", "DE, 12", "Play", "A chase through a night harbour.", "A. Director")))
        val series = MobileExample.series(phone)
        // Nothing played yet: the play button starts the lowest season's first episode; seasons in number order.
        assertTrue(series.toString(), series.containsAll(listOf("Lighthouse Keepers", "2022, Drama", "Season 1 Episode 1", "Lighthouse Keepers S01E02", "C. Director")))
        assertEquals(listOf("1", "2"), series.subList(series.indexOf("Seasons") + 1, series.indexOf("Episode 1")))
    }

    @Test
    fun anEpisodePlayedSavesItsProgressWhichTheSeriesShows() {
        val phone = phone()
        MobileExample.series(phone)
        val series = MobileExample.play(phone)
        // Episode 1 was stopped at its end when episode 2 started; episode 2 still plays, so has nothing saved.
        assertEquals(mapOf("Episode 1" to 100), MobileExample.watched(phone))
        // The series now opens at the episode last played, and episode 2 started from its beginning.
        assertTrue(series.toString(), "Season 1 Episode 2" in series)
        assertEquals(listOf("seek to 0s"), seeks(phone, "4002.ts"))
    }

    @Test
    fun aFilmOrEpisodePlayedAgainResumesWhereItStopped() {
        val phone = phone()
        MobileExample.movie(phone)
        MobileExample.swipe(phone, -300f) { "Play" in it }
        StartChain.click(phone, "Play")
        MobileExample.played(phone, "Harbour Chase")
        // Back to the details and play again: the first play is saved when the second starts, which seeks to it.
        phone.onBackPressedDispatcher.onBackPressed()
        StartChain.settle(phone) { "Play" in MobileExample.swipe(phone) { "Play" in it } }
        assertEquals(listOf("seek to 1s"), playAgain(phone, "Play", "2001.ts"))
        // An episode played to its end, then played again after another one.
        MobileExample.series(phone)
        MobileExample.play(phone)
        MobileExample.swipe(phone) { "Episode 1" in it }
        assertEquals(listOf("seek to 1s"), playAgain(phone, "Episode 1", "4001.ts"))
    }

    /** Clicks [label] and returns the seeks asked for once the player has been asked to play [stream] again. */
    private fun playAgain(phone: MobileHost, label: String, stream: String): List<String> {
        val before = phone.asked.size
        StartChain.click(phone, label)
        StartChain.settle(phone) { phone.asked.drop(before).any { it.startsWith("play ") } && seeks(phone, stream).isNotEmpty() }
        return seeks(phone, stream).distinct()
    }

    /** The seeks the phone's player was asked for since it was last asked to play a URL ending in [stream]. */
    private fun seeks(phone: MobileHost, stream: String): List<String> {
        val start = phone.asked.indexOfLast { it.startsWith("play ") }
        if (start < 0 || !phone.asked[start].endsWith(stream)) return emptyList()
        return phone.asked.drop(start + 1).filter { it.startsWith("seek to") }
    }
}
