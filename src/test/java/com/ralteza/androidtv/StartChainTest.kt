/*
 * Tests of the start chain from the launcher, using StartChain.run with different hosts and TV
 * ids. Each test checks the last activity reached and the texts it shows.
 */
package com.ralteza.androidtv

import com.ralteza.androidtv.ui.components.error.ErrorActivity
import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * From the launcher: log-in, demo fallback, playlist load, home, error
 * screen, the warning on a device that is not a TV. Also the README's start command (-Dtv.id, -Dapi.host, -Dstandin.data).
 */
@RunWith(AppRunner::class)
class StartChainTest {

    @Test
    fun knownDeviceLoadsItsPlaylistAndOpensHomeWithChannels() {
        // The chain stops as soon as a TvHomeActivity is built.
        val shown = StartChain.run(StartChain.standInHost(), "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2") { it is TvHomeActivity }
        assertTrue(shown.last() is TvHomeActivity)
        assertTrue("Channels" in StartChain.await(shown.last()) { "Channels" in it })
    }

    @Test
    fun unknownDeviceLogsInAsTheDemoDevice() {
        // With this TV id the run still reaches home, whose drawer shows the demo device's
        // entries.
        val shown = StartChain.run(StartChain.standInHost(), "0000-0000-0000-0000-0000-0000") { it is TvHomeActivity }
        val menu = StartChain.await(shown.last()) { "Weather" in it }
        assertTrue(listOf("Add playlist", "How to start", "Weather").all { it in menu })
    }

    @Test
    fun withoutTheServerTheErrorScreenRetriesThroughTheLauncher() {
        // Nothing listens on closedHost's port, and a null id keeps whatever id is stored unless
        // -Dtv.id gives one. The chain ends at the error screen.
        val shown = StartChain.run(StartChain.closedHost(), null) { it is ErrorActivity }
        val error = shown.last()
        assertTrue("No internet connection" in StartChain.await(error) { "Retry" in it })
        StartChain.click(error, "Retry")
        // Retry restarts the launcher activity.
        assertEquals(LoadingTVActivity::class.java.name, shadowOf(error).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeWarnsOnADeviceWithoutLeanbackOnly() {
        val known = "a1b2-c3d4-e5f6-a7b8-c9d0-e1f2"
        // The test environment does not report FEATURE_LEANBACK, so home shows the wrong-version
        // dialog.
        val phone = StartChain.run(StartChain.standInHost(), known) { it is TvHomeActivity }.last()
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(phone.getString(com.ralteza.framework.R.string.tv__home_screen__wrong_version_dialog__title), alert.title)
        // reset clears the recorded dialog, so the null check below only sees the second run.
        ShadowAlertDialog.reset()
        // With the leanback feature on, the second run must reach home without any alert.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        StartChain.run(StartChain.standInHost(), known) { it is TvHomeActivity }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
