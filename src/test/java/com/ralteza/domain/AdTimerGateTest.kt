package com.ralteza.domain

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ralteza.data.data_sources.DataStoreSource
import com.ralteza.domain.di.PlayerModule
import com.ralteza.framework.ads.usecase.GetAdsIntervalUseCase
import com.ralteza.framework.ads.usecase.GetCanShowAdsUseCase
import com.ralteza.framework.ads.usecase.SetAdsIntervalUseCase
import com.ralteza.framework.ads.usecase.SetCanShowAdsUseCase
import com.ralteza.framework.di.AdsModule
import com.ralteza.framework.util.AdTimerManager
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The AdTimerManager gate, over the app's ad preferences in a DataStore, built as AdsModule builds it. */
class AdTimerGateTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val ads = PlayerModule.provideAdsPreferencesRepository(DataStoreSource(PreferenceDataStoreFactory.create(scope = scope) {
        File(Files.createTempDirectory("ads").toFile(), "ads.preferences_pb")
    }))
    private var gate: AdTimerManager? = null

    /** The gate after one ad, with the server's interval (minutes; null: none sent) and its answer. */
    private fun afterAnAd(intervalMin: Int?, serverAllows: Boolean): AdTimerManager {
        runBlocking {
            intervalMin?.let { SetAdsIntervalUseCase(ads)(it) }
            SetCanShowAdsUseCase(ads)(serverAllows)
        }
        val timer = AdsModule.provideAdTimerManager(scope, GetAdsIntervalUseCase(ads), GetCanShowAdsUseCase(ads)).also { gate = it }
        Thread.sleep(500) // the interval is read in the background
        assertTrue(timer.canShowAd)
        timer.adHasShown()
        Thread.sleep(1000)
        return timer
    }

    @After
    fun stop() {
        // The gate's checks end first: one still running would schedule on the stopped timer.
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        gate?.cancel()
    }

    @Test
    fun shutUntilTheIntervalPasses() = assertFalse(afterAnAd(null, true).canShowAd)

    @Test
    fun afterTheIntervalOpensWhenTheServerAllows() = assertTrue(afterAnAd(0, true).canShowAd)

    @Test
    fun afterTheIntervalStaysShutWhenTheServerRefuses() = assertFalse(afterAnAd(0, false).canShowAd)
}
