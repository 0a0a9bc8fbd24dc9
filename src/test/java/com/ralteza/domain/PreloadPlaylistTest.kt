package com.ralteza.domain

import com.ralteza.androidtv.AppRunner
import com.ralteza.androidtv.StartChain
import com.ralteza.androidtv.ui.components.error.ErrorActivity
import com.ralteza.androidtv.ui.home.TvHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** PreloadPlaylistTVUseCase: a logged-in device whose playlist request fails, from the launcher. */
@RunWith(AppRunner::class)
class PreloadPlaylistTest {

    @Test
    fun playlistNotFoundFallsBackToTheDemoPlaylist() {
        // devices.json: this device has no playlist, so /api/client/channels4 answers 404
        val shown = StartChain.run(StartChain.standInHost(), "c3d4-e5f6-a7b8-c9d0-e1f2-a3b4") { it is TvHomeActivity || it is ErrorActivity }
        assertTrue(shown.last() is TvHomeActivity)
        assertTrue("How to start" in StartChain.await(shown.last()) { "How to start" in it })
    }

    @Test
    fun playlistServerErrorShowsTheErrorScreen() {
        // devices.json: this device's playlist request answers 500
        val shown = StartChain.run(StartChain.standInHost(), "d4e5-f6a7-b8c9-d0e1-f2a3-b4c5") { it is TvHomeActivity || it is ErrorActivity }
        assertTrue(shown.last() is ErrorActivity)
    }
}
