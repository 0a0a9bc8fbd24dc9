package com.ralteza.androidtv

import com.ralteza.androidtv.ui.home.TvHomeActivity
import com.ralteza.androidtv.ui.ima.ImaVideoActivity
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.framework.ads.AdTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A device whose ad settings enable the splash ad goes through ImaVideoActivity,
 * which (the IMA stand-in loading no ads) returns to the launcher, which opens home; the ad gate then
 * holds the next splash ad back.
 */
@RunWith(AppRunner::class)
class AdsTest {

    @Test
    fun splashAdOfTheDevicesSettingsPlaysBeforeHome() {
        val shown = StartChain.run(StartChain.standInHost(), "e5f6-a7b8-c9d0-e1f2-a3b4-c5d6") { it is ImaVideoActivity }
        assertEquals(listOf(LoadingTVActivity::class.java, ImaVideoActivity::class.java), shown.map { it.javaClass })
        val (loading, ad) = shown
        assertEquals(AdTag.SPLASH, ad.intent.getSerializableExtra("ads_creative_type"))
        StartChain.await(ad) { ad.isFinishing }
        assertTrue(ad.isFinishing)
        shadowOf(loading).receiveResult(ad.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        assertTrue(StartChain.next(loading) is TvHomeActivity)
        // The AdTimerManager gate: a restart within the ad interval shows no splash ad.
        val again = StartChain.run(StartChain.standInHost(), "e5f6-a7b8-c9d0-e1f2-a3b4-c5d6") { it is TvHomeActivity }
        assertEquals(listOf(LoadingTVActivity::class.java, TvHomeActivity::class.java), again.map { it.javaClass })
    }
}
